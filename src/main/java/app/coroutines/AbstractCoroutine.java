/*
 * Base for coroutines that are at once a job and their own continuation. The constructor attaches
 * to the parent Job found in the given context and then adds itself to that context. runWithMode
 * starts the body according to a StartMode. resumeWith turns the body's outcome into a completion
 * state, wrapping failures in FailedState before makeCompletingOnce. When the job still waits for
 * children, afterResume is skipped for that resume.
 */
package app.coroutines;

import app.coroutines.context.Continuation;
import app.coroutines.context.CoroutineContext;
import app.coroutines.impl.ContinuationImpl;
import app.coroutines.internal.CoroutineInternals;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.errors.NoBranchException;
import kotlin.jvm.functions.Function2;
import app.lang.Result;
import kotlin.Unit;
import app.result.ResultFailures;
import app.typecheck.TypeChecks;

public abstract class AbstractCoroutine extends JobCore implements Continuation, Scope {
    /**
     * The parent context plus this coroutine as an element, so code running inside sees this job.
     * It is fixed at construction.
     */
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);
        // Looks up the parent Job under JobKey and links this job to it. This must happen before
        // this.context is built.
        initParentJob((Job) parentContext.get(JobKey.INSTANCE));
        this.context = parentContext.plus(this);
    }

    @Override
    public final void handleOnCompletionException(NoBranchException exception) {
        JobHelpers.handleCoroutineException(this.context, exception);
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        if (obj instanceof FailedState) {
            FailedState failedState = (FailedState) obj;
            FailedState.HANDLED_UPDATER.get(failedState);
        }
    }

    /**
     * Branches on the StartMode ordinal. 0 hands block to c_2.s, 1 starts nothing, 2 builds a
     * continuation from block and resumes it with Unit, and 3 runs block directly on the calling
     * thread. Any other ordinal throws NoBranchException.
     */
    public final void runWithMode(StartMode startMode, AbstractCoroutine receiver, Function2 block) {
        int ordinal = startMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoBranchException(0, 0);
                    }
                    // Ordinal 3 runs block with this coroutine's thread context installed. The
                    // previous context is restored in finally, even when block throws.
                    Object result;
                    try {
                        CoroutineContext coroutineContext = this.context;
                        Object previousState = CoroutineInternals.updateThreadContext(coroutineContext, null);
                        try {
                            // Confirms that block takes two arguments, receiver and this
                            // continuation, before the direct invoke.
                            TypeChecks.checkArity(2, block);
                            result = block.invoke(receiver, this);
                        } finally {
                            CoroutineInternals.restoreThreadContext(coroutineContext, previousState);
                        }
                    } catch (Throwable th) {
                        resumeWith(ResultFailures.createFailure(th));
                        return;
                    }
                    // COROUTINE_SUSPENDED means block will resume this continuation itself later,
                    // so only an immediate value completes it here.
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        resumeWith(result);
                    }
                    return;
                }
                // Ordinal 2 treats block as a ContinuationImpl and binds it to this and receiver
                // through create. The result, passed through d.r, is resumed with Unit.
                com.bumptech.glide.d.r(((ContinuationImpl) block).create(this, receiver)).resumeWith(Unit.INSTANCE);
                return;
            }
            // Ordinal 1 starts nothing.
            return;
        }
        com.bumptech.glide.c_2.s(block, receiver, this);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        // A Result failure becomes a FailedState that is not yet marked handled. A success value
        // passes through unchanged as the completion state.
        Throwable exception = Result.exceptionOrNull(obj);
        Object state = makeCompletingOnce(exception != null ? new FailedState(exception, false) : obj);
        // While the job waits for children it is not complete yet, so afterResume is not called
        // for this resume.
        if (state == JobHelpers.WAITING_CHILDREN) {
            return;
        }
        afterResume(state);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final String cancellationExceptionMessage() {
        // Built from the runtime subclass name. A subclass named Foo gives "Foo was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }
}
