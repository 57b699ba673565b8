/*
 * Scanner client that scans one file once its MediaScannerConnection connects, then disconnects
 * when the scan completes. path and connection are public and must be set before the connection is
 * started, because the connect callback uses both.
 */
package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public String path;
    public MediaScannerConnection connection;
    public final int kind;

    public MediaScanClient(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onMediaScannerConnected() {
        switch (kind) {
            case 0:
                // A null MIME type leaves the scanner to infer the type from the file extension.
                this.connection.scanFile(this.path, null);
                return;
            default:
                this.connection.scanFile(this.path, null);
                return;
        }
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        switch (kind) {
            case 0:
                // Disconnects after the single scan, so scanning another path needs a new
                // connection.
                this.connection.disconnect();
                return;
            default:
                this.connection.disconnect();
                return;
        }
    }
}
