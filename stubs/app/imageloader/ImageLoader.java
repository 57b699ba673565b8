// Stand-in for Picasso's Picasso singleton: the shared dispatcher, memory cache and stats; handler is the main thread's.
package app.imageloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.support.ContextComponent;

public class ImageLoader {
    public static volatile ImageLoader instance;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final Context context;
    public final LoadDispatcher dispatcher;
    public final ContextComponent cache;
    public final LoadStats stats;

    public ImageLoader(Context context, LoadDispatcher dispatcher, ContextComponent cache, LoadStats stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.stats = stats;
    }
}
