// Stand-in for kotlinx.coroutines' JobSupport: a job's completion state machine and the list of its running children.
package app.coroutines;

import app.coroutines.context.ContextElement;
import app.coroutines.internal.LinkedNode;
import app.errors.NoBranchException;

public abstract class JobCore implements Job, ContextElement {
    /** An IncompleteState while running (an ActiveNodeList once children attach), then the final value or FailedState. */
    private Object state;
    private boolean completing;
    /** The value handed to makeCompletingOnce while children still run. */
    private Object proposed;
    /** The first failure a child passed up. */
    private Throwable childFailure;
    private JobCore parent;
    /** This job's entry in its parent's list. */
    private LinkedNode node;

    protected JobCore(boolean active) {
        state = new EmptyState(active);
    }

    @Override
    public final Object getKey() {
        return JobKey.INSTANCE;
    }

    /** Joins the parent's list of children, so the parent completes only after this job. */
    protected final void initParentJob(Job parentJob) {
        if (parentJob == null) {
            return;
        }
        JobCore p = (JobCore) parentJob;
        synchronized (p) {
            if (!(p.state instanceof IncompleteState)) {
                return;
            }
            ActiveNodeList list = ((IncompleteState) p.state).getList();
            if (list == null) {
                list = new ActiveNodeList();
                p.state = list;
            }
            node = new LinkedNode();
            list.addLast(node);
        }
        parent = p;
    }

    /**
     * Completes with the proposed value (a FailedState for a failure) and returns the final state, or
     * JobHelpers.WAITING_CHILDREN when children still run: the last one to finish completes the job
     * and calls afterCompletion. A second call throws.
     */
    protected final Object makeCompletingOnce(Object proposedState) {
        synchronized (this) {
            if (completing || !(state instanceof IncompleteState)) {
                throw new IllegalStateException("Job " + this + " is already complete or completing");
            }
            completing = true;
            proposed = proposedState;
            ActiveNodeList list = ((IncompleteState) state).getList();
            if (list != null && !list.isEmpty()) {
                return JobHelpers.WAITING_CHILDREN;
            }
        }
        return finish();
    }

    private Object finish() {
        Object done;
        synchronized (this) {
            done = proposed;
            if (childFailure != null && !(done instanceof FailedState)) {
                done = new FailedState(childFailure, false);
            }
            state = done;
        }
        if (parent != null && done instanceof FailedState && parent.childCancelled(((FailedState) done).cause)) {
            FailedState.HANDLED_UPDATER.set((FailedState) done, 1);
        }
        onCompletionInternal(done);
        if (parent != null) {
            try {
                parent.childCompleted(node);
            } catch (Throwable t) {
                handleOnCompletionException(new NoBranchException("Exception in completion handler of " + this, t));
            }
        }
        return done;
    }

    private void childCompleted(LinkedNode child) {
        synchronized (this) {
            child.remove();
            if (!completing || !((IncompleteState) state).getList().isEmpty()) {
                return;
            }
        }
        afterCompletion(finish());
    }

    /** A child failed: true takes its failure over (this job then ends failed), false leaves it with the child. */
    public boolean childCancelled(Throwable cause) {
        synchronized (this) {
            if (childFailure == null) {
                childFailure = cause;
            }
        }
        return true;
    }

    /** Called when telling the parent about this job's completion threw. */
    public void handleOnCompletionException(NoBranchException exception) {
        throw exception;
    }

    /** Called once with the final state. */
    public void onCompletionInternal(Object finalState) {
    }

    /** Called with the final state when the job completed after its last child. */
    protected void afterCompletion(Object finalState) {
    }

    /** Called with the final state when the job completed right on resume. */
    protected void afterResume(Object finalState) {
        afterCompletion(finalState);
    }

    /** The message a cancelled job's exception would carry. */
    public String cancellationExceptionMessage() {
        return "Job was cancelled";
    }
}
