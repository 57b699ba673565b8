// Stand-in for Picasso's downloader and LruCache (merged as app.support.ContextComponent): kind 2 decodes images, kind 1 caches them in memory.
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import java.io.InputStream;

public class ContextComponent {
    public final Context context;
    public final int kind;
    private final LruCache<String, Bitmap> cache;

    public ContextComponent(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        // The cache holds up to a seventh of the heap, in bytes.
        int maxBytes = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 7);
        cache = kind == 1 ? new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        } : null;
    }

    /** Downloader: decodes the image at uri, or else the drawable resId; null when it cannot. */
    public Bitmap load(Uri uri, int resId) {
        if (uri == null) {
            return BitmapFactory.decodeResource(context.getResources(), resId);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** Cache: the bitmap kept under key, or null. */
    public Bitmap get(String key) {
        return cache.get(key);
    }

    public void set(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }
}
