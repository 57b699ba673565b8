// Stand-in for Room's RoomDatabase: an SQLite database, its close lock and its journal mode.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.emoji2.text.s_2;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final OpenHelper openHelper;
    public final boolean writeAheadLogging;

    public RoomDatabase(SQLiteOpenHelper helper, boolean writeAheadLogging) {
        this.openHelper = new OpenHelper(helper);
        this.writeAheadLogging = writeAheadLogging;
    }

    public Cursor query(s_2 query) {
        // Runs on any thread, unlike Room, which throws IllegalStateException on the main thread
        // unless main-thread queries were allowed.
        return openHelper.getWritableDatabase().delegate.rawQuery(query.sql, null);
    }

    /** Stand-in for SupportSQLiteOpenHelper: opens the database once. */
    public static final class OpenHelper {
        final SQLiteOpenHelper helper;
        SupportSQLiteDatabase database;

        OpenHelper(SQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public synchronized SupportSQLiteDatabase getWritableDatabase() {
            SQLiteDatabase db = helper.getWritableDatabase();
            if (database == null || database.delegate != db) {
                database = new SupportSQLiteDatabase(db);
            }
            return database;
        }
    }
}
