// Stand-in for the consent SDK's form loader: loads the form page, with a time-out, and shows the form.
package consent;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import ads.InterstitialAds;
import app.tasks.TaskRunner;
import common.Binding;
import form.FormResultHandler;

public final class FormLoader {
    public static final long TIMEOUT_MS = 10000;
    /** The pending failure callback; whoever takes it first (page ready or time-out) answers the load. */
    public final AtomicReference<Object> callbackRef = new AtomicReference<>();
    final SharedPreferences store;
    final Executor executor;
    final Supplier<?> presenter;
    Binding onLoaded;

    FormLoader(SharedPreferences store, Executor executor, Supplier<?> presenter) {
        this.store = store;
        this.executor = executor;
        this.presenter = presenter;
    }

    public void load(Binding onLoaded, InterstitialAds onFailed) {
        this.onLoaded = onLoaded;
        callbackRef.set(onFailed);
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(2, this), TIMEOUT_MS);
        executor.execute((Runnable) presenter.get());
    }

    void onPageLoaded() {
        if (callbackRef.getAndSet(null) != null) {
            onLoaded.onFormLoaded(this);
        }
    }

    /** Shows the form; with no consent UI here, the answer is recorded as given at once. */
    public void show(Activity activity, FormResultHandler handler) {
        store.edit().putInt(ConsentStatus.KEY, ConsentStatus.OBTAINED).apply();
        handler.onResult(null);
    }
}
