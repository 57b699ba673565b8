// Stand-in for WorkManager's WorkConstraintsTracker: checks records' charging constraints and tells the worker when unmet.
package constraints;

import android.content.Context;
import android.os.BatteryManager;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import records.WorkRecord;

public final class ConstraintsTracker {
    final Context context;
    final ConstraintTrackingWorker callback;
    final HashSet<String> unmet = new HashSet<>();

    public ConstraintsTracker(Context context, Executor taskExecutor, ConstraintTrackingWorker callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Checks only charging, once; WorkManager's tracker also watches battery, storage and network
     * and reports later changes.
     */
    public void replace(List<WorkRecord> records) {
        boolean charging = ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).isCharging();
        unmet.clear();
        for (WorkRecord record : records) {
            if (record.requiresCharging && !charging) {
                unmet.add(record.id);
            }
        }
        if (!unmet.isEmpty()) {
            synchronized (callback.m) {
                callback.n = true;
            }
        }
    }

    public boolean areAllConstraintsMet(String id) {
        return !unmet.contains(id);
    }
}
