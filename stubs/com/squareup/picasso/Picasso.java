// Stand-in for Picasso's Picasso singleton: the shared dispatcher, memory cache and stats; HANDLER is the main thread's.
package com.squareup.picasso;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.support.ContextComponent;

public class Picasso {
    public static volatile Picasso singleton;
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final Context context;
    public final Dispatcher dispatcher;
    public final ContextComponent cache;
    public final Stats stats;

    public Picasso(Context context, Dispatcher dispatcher, ContextComponent cache, Stats stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.stats = stats;
    }
}
