// Stand-in for kotlinx.coroutines' flow builder block: emits into the collector it is given.
package block;

import flowinternal.CheckedCollector;

public interface CollectBlock {
    void execute(CheckedCollector collector);
}
