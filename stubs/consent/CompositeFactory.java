// Stand-in for the consent SDK's generated factories: 6 makes the form page presenter, 5 the form loader.
package consent;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

import ads.InterstitialAds;

public final class CompositeFactory implements Supplier<Object> {
    final Object a, b, c, d, e, f;
    final int kind;

    public CompositeFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 6) {
            // The page has no UI here: once run it tells the loader (from the form source e) it is ready.
            InterstitialAds formSource = (InterstitialAds) e;
            return (Runnable) () -> ((FormLoader) formSource.create()).onPageLoaded();
        }
        return new FormLoader((SharedPreferences) ((Supplier<?>) b).get(), (Executor) ((Supplier<?>) d).get(), (Supplier<?>) f);
    }
}
