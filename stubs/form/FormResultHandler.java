// Stand-in for the consent SDK's form-dismissed listener: logs an error and calls the app back.
package form;

import android.util.Log;

import androidx.fragment.app.w0_2;

public final class FormResultHandler {
    final w0_2 listener;

    public FormResultHandler(w0_2 listener) {
        this.listener = listener;
    }

    public void onResult(Object error) {
        if (error != null) {
            Log.w("Consent", "Consent form: " + error);
        }
        listener.run();
    }
}
