// Stand-in for kotlinx.coroutines' FlowCollector: where a flow's values go.
package flow;

public interface ValueCollector {
}
