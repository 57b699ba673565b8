// Stand-in for an R8-merged two-argument lambda class: 14 = consent form loaded, 15 = presenter provider.
package common;

import android.app.Activity;

import java.util.function.Supplier;

import consent.FormLoader;
import form.FormResultHandler;

public final class Binding implements Supplier<Object> {
    public final Object first;
    final Object second;

    public Binding(Object first, int kind, Object second) {
        this.first = first;
        this.second = second;
    }

    /** Kind 14: shows the loaded form on the activity, reporting to the handler. */
    public void onFormLoaded(FormLoader form) {
        form.show((Activity) first, (FormResultHandler) second);
    }

    /** Kind 15: a new presenter from the factory. */
    @Override
    public Object get() {
        return ((Supplier<?>) second).get();
    }
}
