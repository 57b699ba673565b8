// Stand-in for kotlinx.coroutines' Job.Key: the context key under which a job is stored.
package app.coroutines;

public final class JobKey {
    public static final JobKey INSTANCE = new JobKey();

    private JobKey() {
    }
}
