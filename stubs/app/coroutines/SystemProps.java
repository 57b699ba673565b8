// Stand-in for kotlinx.coroutines' system properties: the blocking pool's thread count.
package app.coroutines;

public final class SystemProps {
    public static int threadCount = Integer.getInteger("app.coroutines.io.parallelism",
            Math.max(64, Runtime.getRuntime().availableProcessors()));

    private SystemProps() {
    }
}
