// Stand-in for the ads SDK's queued request: handles the accepted request through the gate on the executor.
package app.tasks;

import core.Services;

public final class RequestTask implements Runnable {
    final TaskRequest request;

    public RequestTask(TaskRequest request, int kind) {
        this.request = request;
    }

    @Override
    public void run() {
        Services.INSTANCE.requestGate.handle(request.context, request.payload, request.extras);
    }
}
