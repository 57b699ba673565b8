// Stand-in for the consent SDK's component graph: one per application, backed by the "consent" preferences.
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentComponents {
    private static ConsentComponents instance;
    public final InstanceProvider contextProvider;
    public final LazyProvider storeProvider;
    public final LazyProvider statusProvider;
    public final LazyProvider infoProvider;
    public final LazyProvider executorProvider;
    public final LazyProvider formManagerProvider;
    public final ConsentSettings settings = new ConsentSettings();

    private ConsentComponents(Context app) {
        contextProvider = new InstanceProvider(app);
        storeProvider = LazyProvider.of(() -> app.getSharedPreferences("consent", Context.MODE_PRIVATE));
        statusProvider = LazyProvider.of(() -> new ConsentStatus((SharedPreferences) storeProvider.get()));
        infoProvider = statusProvider;
        executorProvider = LazyProvider.of(() -> (Executor) new Handler(Looper.getMainLooper())::post);
        formManagerProvider = LazyProvider.of(() -> new FormManager((SharedPreferences) storeProvider.get(),
                new InstanceProvider(new FormBuilder(this))));
    }

    public static synchronized ConsentComponents get(Activity activity) {
        Context app = activity.getApplicationContext();
        if (instance == null || instance.contextProvider.get() != app) {
            instance = new ConsentComponents(app);
        }
        return instance;
    }
}
