package ads;

import android.app.Activity;

import consent.ConsentStartRequest;
import app.tasks.AdFinishedCallback;

import java.util.function.Supplier;

import app.tasks.TaskRunner;
import common.Binding;
import consent.ConsentCallback;
import consent.ConsentError;
import consent.InstanceProvider;
import consent.LazyProvider;
import form.FormResultHandler;

/**
 * Splash starter and the merged consent callbacks of TaskRunner kind 3. Made with an activity,
 * start() runs the consent check and calls back when it is done. Kind 25 passes a form-load
 * failure to its FormResultHandler, 27 provides what its InstanceProvider holds, and 28 is the
 * form source whose provider is set once.
 */
public final class InterstitialAds implements ConsentCallback, Supplier<Object> {
    public final int kind;
    public final Object target;
    public LazyProvider provider;

    public InterstitialAds(Activity activity) {
        this(0, activity);
    }

    public InterstitialAds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Asks for consent (showing the form when one is needed), then runs the callback. */
    public void start(AdFinishedCallback callback) {
        Activity activity = (Activity) target;
        Binding binding = new Binding(activity, 14, new FormResultHandler(callback));
        new TaskRunner(3, new ConsentStartRequest(binding, callback)).run();
    }

    @Override
    public void onFailure(ConsentError error) {
        ((FormResultHandler) target).onResult(error);
    }

    @Override
    public Object get() {
        return kind == 27 ? ((InstanceProvider) target).get() : create();
    }

    public Object create() {
        return provider.get();
    }
}
