// Stand-in for an ads SDK request: its context, payload and extras.
package app.tasks;

import android.content.Context;

public final class TaskRequest {
    public final Context context;
    public final Object payload;
    public final Object extras;

    public TaskRequest(Context context, Object payload, Object extras) {
        this.context = context;
        this.payload = payload;
        this.extras = extras;
    }
}
