// Stand-in for Dagger's DoubleCheck as the consent SDK uses it: asks its source once and keeps the result.
package consent;

import java.util.function.Supplier;

public final class LazyProvider implements Supplier<Object> {
    private Supplier<?> source;
    private Object value;

    private LazyProvider(Supplier<?> source) {
        this.source = source;
    }

    public static LazyProvider of(Supplier<?> source) {
        return new LazyProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
