/*
 * Feeds a grid from either photo paths or stickers, and every adapter method branches on kind. A
 * photo cell is inflated fresh on each call and its path is loaded through Glide; a click starts
 * LargeImageActivity for that path. A sticker cell reuses a recycled view through a StickerHolder
 * tag. It loads a drawable resource through a lazily built Picasso singleton and toggles a
 * selection mark. The context field does double duty: in photo mode it holds the MyPhotos owner,
 * and in sticker mode it holds the holder of the cell being bound.
 */
package app.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Dispatcher;
import com.squareup.picasso.PicassoExecutorService;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Stats;
import com.squareup.picasso.PicassoThreadFactory;
import app.stickers.StickerHolder;
import app.stickers.StickerItem;
import app.support.ContextComponent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.telvivo.creationlibrary.MyPhotos;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The adapter has two modes, fixed by the constructor. kind 0 shows photo paths from an
 * ArrayList<String> with Glide. kind 1 shows a StickerItem array through Picasso. The runtime
 * types of context and items follow kind.
 */
public final class MediaGridAdapter extends BaseAdapter {
    /**
     * Any value other than 0 takes the sticker branch in every switch.
     */
    public final int kind;
    /**
     * In photo mode this is the MyPhotos owner, which PhotoClickListener reads back. In sticker
     * mode each getView call overwrites it with the current cell's holder, so it only means
     * something during that call.
     */
    public Object context;
    /**
     * In photo mode this is an ArrayList of path strings that starts empty. In sticker mode it is
     * a StickerItem array that the constructor leaves null, so it must be assigned before getCount
     * is called.
     */
    public Object items;
    /**
     * Only the photo constructor sets this. Sticker mode needs it assigned from outside before
     * getView runs.
     */
    public LayoutInflater inflater;

    /**
     * owner is kept for Glide and for starting activities. layoutContext only supplies the
     * LayoutInflater.
     */
    public MediaGridAdapter(MyPhotos owner, MyPhotos layoutContext) {
        super();
        this.kind = 0;
        this.context = owner;
        this.items = new ArrayList<String>();
        this.inflater = LayoutInflater.from(layoutContext);
    }

    /**
     * Sets only kind. items and inflater stay null until the caller fills them.
     */
    public MediaGridAdapter() {
        super();
        this.kind = 1;
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return ((StickerItem[]) this.items).length;
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return ((StickerItem[]) this.items)[i];
        }
    }

    @Override
    public final long getItemId(int i) {
        // Both modes use the position itself as the id.
        switch (this.kind) {
            case 0:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        switch (this.kind) {
            // Photo mode ignores the recycled view and inflates a new cell every time.
            case 0:
                final View inflate = this.inflater.inflate(R.layout.grid_item2, parent, false);
                final ImageView imageView = (ImageView) inflate.findViewById(R.id.img_id);
                // The listener captures this position so that a click opens the path at that
                // index.
                imageView.setOnClickListener(new PhotoClickListener(this, position));
                final MyPhotos photos = (MyPhotos) this.context;
                // Glide request manager retrieved for the MyPhotos owner.
                final RequestManager requestManager = Glide.get(photos).requestManagerRetriever.get(photos);
                final String path = (String) ((ArrayList) this.items).get(position);
                // Loads the path as a Drawable into this cell's image view.
                new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(path).into(imageView);
                return inflate;
            default:
                final View itemView;
                // A null view means there is nothing to recycle. Inflate a cell, build a holder
                // for its two image views and store the holder as the tag. Otherwise reuse the
                // holder from the tag.
                if (view == null) {
                    itemView = this.inflater.inflate(R.layout.sticker_grid_item, null);
                    final StickerHolder holder = new StickerHolder();
                    this.context = holder;
                    holder.image = (ImageView) itemView.findViewById(R.id.imageView);
                    ((StickerHolder) this.context).selectedMark = (ImageView) itemView.findViewById(R.id.image_view_item_selected);
                    itemView.setTag((StickerHolder) this.context);
                }
                else {
                    this.context = (StickerHolder) view.getTag();
                    itemView = view;
                }
                // Double-checked creation of the shared Picasso instance. The outer check skips
                // locking once it exists, and the inner check under the Picasso class lock stops
                // two threads from both building it.
                if (Picasso.singleton == null) {
                    synchronized (Picasso.class) {
                        if (Picasso.singleton == null) {
                            final Context providerContext = PicassoProvider.context;
                            // The application context comes from PicassoProvider. Without it no
                            // instance can be built, so this throws.
                            if (providerContext == null) {
                                throw new IllegalStateException("context == null");
                            }
                            final Context applicationContext = providerContext.getApplicationContext();
                            // ContextComponent with argument 2 serves as the downloader, and with
                            // argument 1 as the cache. The same cache object goes to Stats and to
                            // the Dispatcher.
                            final ContextComponent downloader = new ContextComponent(applicationContext, 2);
                            final ContextComponent cache = new ContextComponent(applicationContext, 1);
                            // Fixed pool of three threads with no keep-alive, fed from a priority
                            // queue.
                            final PicassoExecutorService executor = new PicassoExecutorService(3, 3, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(), new PicassoThreadFactory(0));
                            final Stats stats = new Stats(cache);
                            final Dispatcher dispatcher = new Dispatcher(applicationContext, executor, Picasso.HANDLER, downloader, cache, stats);
                            Picasso.singleton = new Picasso(applicationContext, dispatcher, cache, stats);
                        }
                    }
                }
                final Picasso loader = Picasso.singleton;
                // A zero resource id is rejected before any request is built.
                final int resId = ((StickerItem[]) this.items)[position].resId;
                if (resId == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                // Request for the sticker's drawable with placeholder and error images, loaded
                // into the image view of the holder currently in context.
                final RequestCreator request = new RequestCreator(loader, null, resId);
                request.placeholderResId = R.drawable.placeholder;
                request.errorResId = R.drawable.error;
                request.into(((StickerHolder) this.context).image);
                if (((StickerItem[]) this.items)[position].selectedCount > 0) {
                    // The mark shows when selectedCount is above zero. Visibility is changed only
                    // when it differs, and any other state is left alone.
                    if (((StickerHolder) this.context).selectedMark.getVisibility() == View.INVISIBLE) {
                        ((StickerHolder) this.context).selectedMark.setVisibility(View.VISIBLE);
                    }
                } else if (((StickerHolder) this.context).selectedMark.getVisibility() == View.VISIBLE) {
                    ((StickerHolder) this.context).selectedMark.setVisibility(View.INVISIBLE);
                }
                return itemView;
        }
    }
}
