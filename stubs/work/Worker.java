// Stand-in for WorkManager's ListenableWorker with its WorkerParameters and WorkerFactory.
package work;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import future.ResultFuture;

/**
 * Holds a worker's context and parameters; the task and background executors are the same one
 * here, unlike WorkManager.
 */
public abstract class Worker {
    public final Context context;
    public final Params l;

    public Worker(Context context, Params params) {
        this.context = context;
        this.l = params;
    }

    public abstract ResultFuture startWork();

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public Params getInputData() {
        return l;
    }

    public UUID getId() {
        return l.id;
    }

    public Executor getTaskExecutor() {
        return l.executor;
    }

    public Executor getBackgroundExecutor() {
        return l.executor;
    }

    /**
     * Builds a fresh factory on each call instead of reading it from the parameters.
     */
    public Factory getWorkerFactory() {
        return new Factory();
    }

    /** WorkerParameters: the work's id, input data (b reads a key) and executor. */
    public static final class Params {
        public final UUID id;
        public final Map<String, String> input;
        public final Executor executor;

        public Params(UUID id, Map<String, String> input, Executor executor) {
            this.id = id;
            this.input = input;
            this.executor = executor;
        }

        public String b(String key) {
            return input.get(key);
        }
    }

    /** WorkerFactory: builds a worker from its class name, or null when that fails. */
    public static final class Factory {
        public Worker a(Context context, String className, Params params) {
            try {
                return (Worker) Class.forName(className).getConstructor(Context.class, Params.class).newInstance(context, params);
            } catch (ReflectiveOperationException | ClassCastException e) {
                return null;
            }
        }
    }
}
