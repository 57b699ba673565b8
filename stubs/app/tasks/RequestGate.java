// Stand-in for the ads SDK's request gate: accepts requests while open, keeps refused and handled payloads.
package app.tasks;

import android.content.Context;

import java.util.ArrayList;

public final class RequestGate {
    public volatile boolean open = true;
    public final ArrayList<Object> handled = new ArrayList<>();
    public final ArrayList<Object> fallbacks = new ArrayList<>();

    public boolean canHandle(Context context, Object payload, Object extras) {
        return open;
    }

    public synchronized void handle(Context context, Object payload, Object extras) {
        handled.add(payload);
    }

    public synchronized void handleFallback(Context context, Object payload, Object extras) {
        fallbacks.add(payload);
    }
}
