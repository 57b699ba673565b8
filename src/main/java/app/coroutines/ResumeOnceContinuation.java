/*
 * Scoped coroutine whose completion is settled against one atomic decision int, shared by
 * afterCompletion and afterResume. The first resume marks the int as resumed. If the int already
 * says suspended, the result is sent on to the wrapped continuation instead.
 */
package app.coroutines;

import app.coroutines.context.CoroutineContext;
import app.coroutines.impl.ContinuationImpl;
import app.coroutines.internal.CoroutineInternals;
import app.coroutines.internal.ScopedCoroutine;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnceContinuation extends ScopedCoroutine {
    /**
     * Starts at 0. afterResume moves it from 0 to 2 by compare-and-set, and 1 routes the result to
     * the waiting continuation. Change it only through DECISION_UPDATER.
     */
    private volatile int _decision$volatile;
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation.class, "_decision$volatile");

    public ResumeOnceContinuation(CoroutineContext coroutineContext, ContinuationImpl continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public final void afterCompletion(Object obj) {
        afterResume(obj);
    }

    /**
     * Loops until the compare-and-set wins. A value still at 0 becomes 2 and nothing is dispatched
     * here. Any value other than 0 or 1, including an earlier 2, throws, so a second resume fails.
     */
    @Override
    public final void afterResume(Object obj) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        do {
            atomicIntegerFieldUpdater = DECISION_UPDATER;
            int decision = atomicIntegerFieldUpdater.get(this);
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                // Already suspended: resume the waiting continuation here.
                CoroutineInternals.resumeCancellableWith(com.bumptech.glide.d.r(this.continuation), JobHelpers.toState(obj));
                return;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }
}
