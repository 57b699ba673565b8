/*
 * Holds shared scheduler singletons. UNDEFINED is the CPU scheduler and DEFAULT_SCOPE is the
 * blocking scheduler, which the static initializer assigns.
 */
package app.coroutines;

import app.coroutines.scheduling.BlockingScheduler;
import app.coroutines.scheduling.CpuScheduler;

public abstract class CoroutineConstants {
    public static final CpuScheduler UNDEFINED = CpuScheduler.INSTANCE;
    public static final BlockingScheduler DEFAULT_SCOPE;

    static {
        int threadCount = SystemProps.threadCount;
        DEFAULT_SCOPE = BlockingScheduler.INSTANCE;
    }
}
