/*
 * Runs a pending request on a background executor, or falls back when the request gate refuses it.
 * The gate check and any fallback run on the calling thread; only an accepted request is queued as
 * a RequestTask.
 */
package app.tasks;

import android.content.Context;

import com.google.android.gms.internal.ads.a41;

import core.Services;

public final class ExecutorTask implements Runnable {
    public final int kind;
    public final a41 executor;
    public final TaskRequest request;

    public ExecutorTask(TaskRequest request, a41 executor, int kind) {
        this.kind = kind;
        this.request = request;
        this.executor = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches are identical except for the kind given to RequestTask: kind 0 queues a
        // RequestTask of kind 4, and every other kind, negatives included, queues kind 3.
        switch (this.kind) {
            case 0: {
                Services services = Services.INSTANCE;
                RequestGate gate = services.requestGate;
                TaskRequest pending = this.request;
                Context context = pending.context;
                // When canHandle returns false, handleFallback runs synchronously on this thread
                // with the same context, payload and extras, and nothing is handed to the
                // executor.
                if (!gate.canHandle(context, pending.payload, pending.extras)) {
                    services.requestGate.handleFallback(context, pending.payload, pending.extras);
                    return;
                } else {
                    this.executor.execute(new RequestTask(pending, 4));
                    return;
                }
            }
            default: {
                Services services = Services.INSTANCE;
                RequestGate gate = services.requestGate;
                TaskRequest pending = this.request;
                Context context = pending.context;
                if (!gate.canHandle(context, pending.payload, pending.extras)) {
                    services.requestGate.handleFallback(context, pending.payload, pending.extras);
                    return;
                } else {
                    this.executor.execute(new RequestTask(pending, 3));
                    return;
                }
            }
        }
    }
}
