// Stand-in for WorkManagerImpl: one per application, with its store of work records.
package runtime;

import android.content.Context;

import java.util.HashMap;

import records.WorkRecord;

public final class WorkRuntime {
    private static WorkRuntime instance;
    final Context context;
    public final Records database = new Records();

    private WorkRuntime(Context context) {
        this.context = context;
    }

    public static synchronized WorkRuntime getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkRuntime(app);
        }
        return instance;
    }

    /** The work database and its WorkSpec DAO in one: records by id. */
    public static final class Records {
        public final HashMap<String, WorkRecord> rows = new HashMap<>();

        public Records recordDao() {
            return this;
        }

        public synchronized WorkRecord getRecord(String id) {
            return rows.get(id);
        }
    }
}
