/*
 * Starts LargeImageActivity for one photo cell. It reads the path at the captured position from
 * the adapter's list and sends it as the iimage extra, started from the adapter's MyPhotos
 * context. It only works with photo-mode adapters, since it casts to those types. The path is read
 * at click time, not when the cell was bound.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import com.telvivo.creationlibrary.LargeImageActivity;
import com.telvivo.creationlibrary.MyPhotos;

import java.util.ArrayList;

public final class PhotoClickListener implements View.OnClickListener {
    public final MediaGridAdapter adapter;
    public final int position;

    public PhotoClickListener(MediaGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final MediaGridAdapter mediaGridAdapter = this.adapter;
        final Intent intent = new Intent((MyPhotos) mediaGridAdapter.context, LargeImageActivity.class);
        intent.putExtra("iimage", (String) ((ArrayList) mediaGridAdapter.items).get(this.position));
        ((MyPhotos) mediaGridAdapter.context).startActivity(intent);
    }
}
