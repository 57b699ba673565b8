// Stand-in for Kotlin's ContinuationImpl: the base of a compiled suspend block, one step per resume.
package app.coroutines.impl;

import app.coroutines.context.Continuation;
import app.coroutines.context.CoroutineContext;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.result.ResultFailures;

public abstract class ContinuationImpl implements Continuation {
    /** Resumed with the block's outcome. */
    public final Continuation completion;

    protected ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    /** A fresh instance of the block bound to its receiver and completion. */
    public abstract Continuation create(Object receiver, Continuation completion);

    /** Runs the block on to its next suspension (returning COROUTINE_SUSPENDED) or its end. */
    protected abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            outcome = ResultFailures.createFailure(t);
        }
        completion.resumeWith(outcome);
    }
}
