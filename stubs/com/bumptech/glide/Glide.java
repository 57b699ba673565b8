// Stand-in for Glide's entry point: one instance per process, handing out a RequestManager per context.
package com.bumptech.glide;

import android.content.Context;

import java.util.WeakHashMap;

public final class Glide {
    private static Glide instance;

    public final Context appContext;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    private Glide(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide(context.getApplicationContext());
        }
        return instance;
    }

    /** Gives each context (activity) its own RequestManager. */
    public static final class RequestManagerRetriever {
        private final Glide glide;
        private final WeakHashMap<Context, RequestManager> managers = new WeakHashMap<>();

        RequestManagerRetriever(Glide glide) {
            this.glide = glide;
        }

        /**
         * Each context gets its own manager, kept in a weak map, unlike Glide, which ties an
         * activity's manager to that activity's lifecycle.
         */
        public synchronized RequestManager get(Context context) {
            RequestManager manager = managers.get(context);
            if (manager == null) {
                manager = new RequestManager(glide, context);
                managers.put(context, manager);
            }
            return manager;
        }
    }
}
