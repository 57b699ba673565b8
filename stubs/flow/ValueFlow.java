// Stand-in for kotlinx.coroutines' Flow: a suspend collect into a collector.
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ValueFlow {
    Object collect(ValueCollector downstream, Continuation<? super Unit> completion);
}
