/*
 * Adapts a DisposableHandle into a Function1 and a JobState. Invoking it with any Throwable cause,
 * including null, ignores the cause, disposes the handle and returns Unit.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DisposeOnCancel implements JobState, Function1 {
    public final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle handle) {
        this.handle = handle;
    }

    public final void dispose(Throwable th) {
        this.handle.dispose();
    }

    @Override
    public final Object invoke(Object obj) {
        dispose((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final String toString() {
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
