// Stand-in for Picasso's Dispatcher: runs loads on the executor and hands results to their views on the main thread.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import java.util.WeakHashMap;

import app.support.ContextComponent;

public class Dispatcher {
    public final Context context;
    private final PicassoExecutorService executor;
    private final Handler mainHandler;
    private final ContextComponent downloader;
    private final ContextComponent cache;
    private final Stats stats;
    /** The request each view waits for (main thread only); older results are dropped. */
    private final WeakHashMap<ImageView, RequestCreator> targets = new WeakHashMap<>();

    public Dispatcher(Context context, PicassoExecutorService executor, Handler mainHandler, ContextComponent downloader,
            ContextComponent cache, Stats stats) {
        this.context = context;
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }

    /** Shows a cached bitmap at once; otherwise the placeholder until the load ends. */
    void dispatch(RequestCreator request, ImageView view) {
        Bitmap cached = cache.get(request.key());
        if (cached != null) {
            targets.remove(view);
            stats.cacheHits++;
            view.setImageBitmap(cached);
            return;
        }
        targets.put(view, request);
        if (request.placeholderResId != 0) {
            view.setImageResource(request.placeholderResId);
        }
        executor.execute(() -> {
            Bitmap bitmap = downloader.load(request.uri, request.resId);
            mainHandler.post(() -> complete(request, view, bitmap));
        });
    }

    private void complete(RequestCreator request, ImageView view, Bitmap bitmap) {
        if (targets.get(view) != request) {
            return;
        }
        targets.remove(view);
        if (bitmap != null) {
            stats.loads++;
            cache.set(request.key(), bitmap);
            view.setImageBitmap(bitmap);
        } else {
            stats.failures++;
            if (request.errorResId != 0) {
                view.setImageResource(request.errorResId);
            }
        }
    }
}
