// Stand-in for Room's InvalidationTracker: a log table marked by triggers on the tracked tables.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import collection.EntryIterator;

public final class InvalidationTracker {
    /** Told the names of its tables that changed. */
    public interface Observer {
        void onInvalidated(Set<String> tables);
    }

    public final RoomDatabase database;
    public final AtomicBoolean refreshPending = new AtomicBoolean(false);
    public final Observers observers = new Observers();
    public final SQLiteStatement cleanupStatement;

    /** Creates the log with one row per table (its index) and an insert trigger that marks it. */
    public InvalidationTracker(RoomDatabase database, String... tables) {
        this.database = database;
        SQLiteDatabase db = database.openHelper.getWritableDatabase().delegate;
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tables.length; id++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", new Object[]{id});
            db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS room_table_modification_trigger_" + tables[id] + "_INSERT AFTER INSERT ON `"
                    + tables[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id
                    + " AND invalidated = 0; END");
        }
        cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
    }

    public boolean isOpen() {
        return database.openHelper.getWritableDatabase().delegate.isOpen();
    }

    /** Stand-in for SafeIterableMap: observer to wrapper. */
    public static final class Observers {
        public final LinkedHashMap<Object, ObserverWrapper> map = new LinkedHashMap<>();

        public EntryIterator iterator() {
            return new EntryIterator(map);
        }
    }

    /** One registered observer. */
    public static final class ObserverWrapper {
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
}
