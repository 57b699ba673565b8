// Stand-in for Kotlin's CoroutineContext: an immutable set of elements, one per key.
package app.coroutines.context;

import java.util.HashMap;
import java.util.Map;

public final class CoroutineContext {
    public static final CoroutineContext EMPTY = new CoroutineContext(new HashMap<>());

    private final Map<Object, ContextElement> elements;

    private CoroutineContext(Map<Object, ContextElement> elements) {
        this.elements = elements;
    }

    public ContextElement get(Object key) {
        return elements.get(key);
    }

    /** A new context with the element in place of any other under its key. */
    public CoroutineContext plus(ContextElement element) {
        Map<Object, ContextElement> copy = new HashMap<>(elements);
        copy.put(element.getKey(), element);
        return new CoroutineContext(copy);
    }
}
