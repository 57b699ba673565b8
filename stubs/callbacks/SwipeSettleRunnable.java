// Stand-in for ConstraintTrackingWorker's delegate-future listener: passes the result on, or retries when constraints became unmet.
package callbacks;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import future.ResultFuture;
import work.RetryResult;

public final class SwipeSettleRunnable implements Runnable {
    final ConstraintTrackingWorker worker;
    final ResultFuture future;

    public SwipeSettleRunnable(ConstraintTrackingWorker worker, ResultFuture future, int kind, boolean unused) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        synchronized (worker.m) {
            worker.o.i(worker.n ? new RetryResult() : future.get());
        }
    }
}
