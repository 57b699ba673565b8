// Stand-in for a settable ListenableFuture: set once (i), then runs its listeners on their executors.
package future;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class ResultFuture {
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private Object value;
    private boolean done;

    public void i(Object result) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return;
            }
            value = result;
            done = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    /**
     * Returns null at once before i(), while a ListenableFuture's get blocks until the value is
     * set.
     */
    public synchronized Object get() {
        return value;
    }

    public void whenDone(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }
}
