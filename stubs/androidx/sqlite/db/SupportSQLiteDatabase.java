// Stand-in for AndroidX's SupportSQLiteDatabase: wraps a framework SQLiteDatabase.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * A final class here; in AndroidX, an interface.
 */
public final class SupportSQLiteDatabase {
    public final SQLiteDatabase delegate;

    public SupportSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }
}
