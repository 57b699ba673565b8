// Stand-in for the consent SDK's form-dismissed listener: logs an error and calls the app back.
package form;

import android.util.Log;

import app.tasks.AdFinishedCallback;

public final class FormResultHandler {
    final AdFinishedCallback listener;

    public FormResultHandler(AdFinishedCallback listener) {
        this.listener = listener;
    }

    public void onResult(Object error) {
        if (error != null) {
            Log.w("Consent", "Consent form: " + error);
        }
        listener.run();
    }
}
