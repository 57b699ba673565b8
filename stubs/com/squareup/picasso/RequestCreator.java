// Stand-in for Picasso's RequestCreator: one image (a content uri or a drawable id) to load into a view.
package com.squareup.picasso;

import android.net.Uri;
import android.widget.ImageView;

public class RequestCreator {
    public final Picasso loader;
    public final Uri uri;
    public final int resId;
    public int placeholderResId;
    public int errorResId;

    public RequestCreator(Picasso loader, Uri uri, int resId) {
        this.loader = loader;
        this.uri = uri;
        this.resId = resId;
    }

    String key() {
        return uri != null ? uri.toString() : "res:" + resId;
    }

    public void into(ImageView view) {
        loader.dispatcher.dispatch(this, view);
    }
}
