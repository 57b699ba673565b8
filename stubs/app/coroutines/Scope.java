// Stand-in for kotlinx.coroutines' CoroutineScope: what owns a coroutine context.
package app.coroutines;

import app.coroutines.context.CoroutineContext;

public interface Scope {
    CoroutineContext getCoroutineContext();
}
