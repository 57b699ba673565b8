// Stand-in for WorkManager's ConstraintTrackingWorker: runs a delegate worker once its constraints are met (TaskRunner kind 10).
package androidx.work.impl.workers;

import android.content.Context;

import app.tasks.TaskRunner;
import future.ResultFuture;
import work.Worker;

public final class ConstraintTrackingWorker extends Worker {
    public static final String q = "ConstraintTrkngWrkr";
    public final Object m = new Object();
    /** Set when the constraints became unmet. */
    public boolean n;
    public final ResultFuture o = new ResultFuture();
    public Worker p;

    public ConstraintTrackingWorker(Context context, Params params) {
        super(context, params);
    }

    @Override
    public ResultFuture startWork() {
        getBackgroundExecutor().execute(new TaskRunner(10, this));
        return o;
    }
}
