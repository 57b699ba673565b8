/*
 * Failed state for a cancelled CancellableContinuationImpl. A null cause is replaced by a
 * CancellationException naming the continuation, and a resumed int is exposed through an atomic
 * updater.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends FailedState {
    private volatile int _resumed$volatile = 0;
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");

    public CancelledContinuation(CancellableContinuationImpl continuation, Throwable th, boolean handled) {
        super(th == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : th, handled);
    }
}
