// Stand-in for Kotlin's CoroutineContext.Element: an entry of a context, stored under its key.
package app.coroutines.context;

public interface ContextElement {
    Object getKey();
}
