// Stand-in for Dagger's InstanceFactory as the consent SDK uses it: provides one fixed instance.
package consent;

import java.util.function.Supplier;

public final class InstanceProvider implements Supplier<Object> {
    final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
