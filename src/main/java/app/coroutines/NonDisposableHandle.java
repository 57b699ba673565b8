/*
 * Singleton handle where dispose does nothing, it never reports cancelling, and it has no parent
 * Job. It can be passed wherever a handle is required.
 */
package app.coroutines;

public final class NonDisposableHandle implements DisposableHandle, DisposableParent {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isCancelling(Throwable th) {
        return false;
    }

    @Override
    public final Job getParent() {
        return null;
    }

    public final String toString() {
        return "NonDisposableHandle";
    }
}
