// Stand-in for Glide's RequestBuilder: decodes a file, downsampled to the target's size, into an ImageView (synchronously).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public final class RequestBuilder<T> {
    public final Glide glide;
    public final RequestManager manager;
    public final Class<T> resourceClass;
    public final Context context;
    private String path;

    public RequestBuilder(Glide glide, RequestManager manager, Class<T> resourceClass, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder<T> load(String path) {
        this.path = path;
        return this;
    }

    /** Shows the decoded file in the view, or clears the view when the file cannot be decoded. */
    public void into(ImageView view) {
        if (path == null) {
            view.setImageDrawable(null);
            return;
        }
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        int width = view.getWidth() > 0 ? view.getWidth() : screen.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : screen.heightPixels;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // This decodes on the calling thread and caches nothing, unlike Glide, which decodes in
        // the background and sets the view later.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        view.setImageDrawable(bitmap == null ? null : new BitmapDrawable(view.getResources(), bitmap));
    }
}
