// Stand-in for kotlinx.coroutines' CompletedExceptionally: a job's final state after a failure.
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FailedState {
    /** 1 once someone (the parent) took the failure over. */
    public static final AtomicIntegerFieldUpdater<FailedState> HANDLED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(FailedState.class, "handled");

    public final Throwable cause;
    private volatile int handled;

    public FailedState(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "FailedState[" + cause + ']';
    }
}
