/*
 * A SimpleJob whose childCancelled returns false for every cause.
 */
package app.coroutines;

public final class NeverCancelling extends SimpleJob {
    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }
}
