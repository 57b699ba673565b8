// Stand-in for kotlinx.coroutines' SafeCollector: the collector handed to a flow block, bound to the collecting context.
package flowinternal;

import flow.ValueCollector;
import kotlin.coroutines.CoroutineContext;

public final class CheckedCollector {
    public final CoroutineContext collectContext;
    /** Null once released. */
    public ValueCollector downstream;

    public CheckedCollector(ValueCollector downstream, CoroutineContext collectContext) {
        this.downstream = downstream;
        this.collectContext = collectContext;
    }

    public void release() {
        downstream = null;
    }
}
