/*
 * A DisposableHandle that also exposes its parent Job and an isCancelling check that takes a
 * cause.
 */
package app.coroutines;

public interface DisposableParent extends DisposableHandle {
    boolean isCancelling(Throwable th);
    Job getParent();
}
