// Stand-in for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default): only its singleton is read.
package app.coroutines.scheduling;

public final class CpuScheduler {
    public static final CpuScheduler INSTANCE = new CpuScheduler();

    private CpuScheduler() {
    }
}
