// Stand-in for Room's InvalidationTracker: a log table marked by triggers on the tracked tables.
package tracking;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import collection.EntryIterator;

public final class ChangeTracker {
    public final DatabaseHandle database;
    public final AtomicBoolean refreshPending = new AtomicBoolean(false);
    public final Observers observers = new Observers();
    public final SQLiteStatement cleanupStatement;

    /** Creates the log with one row per table (its index) and an insert trigger that marks it. */
    public ChangeTracker(DatabaseHandle database, String... tables) {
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
}
