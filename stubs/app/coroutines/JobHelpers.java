// Stand-in for kotlinx.coroutines' job helpers: the waiting-for-children marker, state-to-result and uncaught handling.
package app.coroutines;

import app.coroutines.context.CoroutineContext;
import app.result.ResultFailures;

public final class JobHelpers {
    /** Returned by makeCompletingOnce while children still run. */
    public static final Object WAITING_CHILDREN = new Object();

    private JobHelpers() {
    }

    /** The contexts here carry no exception handler, so it goes to the thread's uncaught handler. */
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /** A job's final state as a continuation result: a FailedState becomes a failure, a value stays. */
    public static Object toState(Object state) {
        return state instanceof FailedState ? ResultFailures.createFailure(((FailedState) state).cause) : state;
    }
}
