// Stand-in for kotlinx.coroutines' internal helpers: the thread's current context and resuming through its event loop.
package app.coroutines.internal;

import app.coroutines.EventLoopHolder;
import app.coroutines.context.Continuation;
import app.coroutines.context.CoroutineContext;

public final class CoroutineInternals {
    private static final ThreadLocal<Object> CURRENT = new ThreadLocal<>();

    private CoroutineInternals() {
    }

    /** Makes the context the thread's current one; returns the one it replaces. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        Object previous = CURRENT.get();
        CURRENT.set(context);
        return previous;
    }

    public static void restoreThreadContext(CoroutineContext context, Object previous) {
        CURRENT.set(previous);
    }

    /** Resumes on the thread's event loop, after any resume that loop is already running. */
    public static void resumeCancellableWith(Continuation continuation, Object result) {
        EventLoopHolder.currentEventLoop().execute(() -> continuation.resumeWith(result));
    }
}
