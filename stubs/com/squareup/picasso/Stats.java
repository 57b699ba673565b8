// Stand-in for Picasso's Stats: counts memory-cache hits, finished loads and failures.
package com.squareup.picasso;

import app.support.ContextComponent;

public class Stats {
    public int cacheHits;
    public int loads;
    public int failures;

    /** The cache is the one whose hits are counted. */
    public Stats(ContextComponent cache) {
    }
}
