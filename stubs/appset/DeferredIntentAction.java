// Stand-in for the app-set-id store of Play services (renamed): the context and the "app_set_id_storage" preferences.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public final class DeferredIntentAction {
    public final Context context;

    public DeferredIntentAction(Context context) {
        this.context = context;
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
