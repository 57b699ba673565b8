// Stand-in for Room's InvalidationTracker.ObserverWrapper: one registered observer.
package tracking;

import java.util.HashSet;
import java.util.Set;

public final class ObserverWrapper {
    /** Room's InvalidationTracker.Observer: told the names of its tables that changed. */
    public interface Observer {
        void onInvalidated(Set<String> tables);
    }

    final int[] tableIds;
    final String[] tableNames;
    final Observer observer;

    public ObserverWrapper(int[] tableIds, String[] tableNames, Observer observer) {
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        this.observer = observer;
    }

    /** Tells the observer which of its tables are among the invalidated ids, if any are. */
    public void notifyByTableInvalidStatus(Set<Integer> invalidatedIds) {
        Set<String> tables = new HashSet<>();
        for (int i = 0; i < tableIds.length; i++) {
            if (invalidatedIds.contains(tableIds[i])) {
                tables.add(tableNames[i]);
            }
        }
        if (!tables.isEmpty()) {
            observer.onInvalidated(tables);
        }
    }
}
