/*
 * Single-method callback through which a Status result is handed to the implementer.
 */
package app.callbacks;

import app.status.Status;

public interface RootCallback {

    void onRootResult(Status status);
}
