// Stand-in for kotlinx.coroutines' ScopeCoroutine: a coroutine that hands its result to the continuation that started it.
package app.coroutines.internal;

import app.coroutines.AbstractCoroutine;
import app.coroutines.context.CoroutineContext;
import app.coroutines.impl.ContinuationImpl;

public class ScopedCoroutine extends AbstractCoroutine {
    public final ContinuationImpl continuation;

    public ScopedCoroutine(CoroutineContext context, ContinuationImpl continuation) {
        super(context, true);
        this.continuation = continuation;
    }
}
