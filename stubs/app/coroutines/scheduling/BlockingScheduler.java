// Stand-in for kotlinx.coroutines' DefaultIoScheduler (Dispatchers.IO): only its singleton is read.
package app.coroutines.scheduling;

public final class BlockingScheduler {
    public static final BlockingScheduler INSTANCE = new BlockingScheduler();

    private BlockingScheduler() {
    }
}
