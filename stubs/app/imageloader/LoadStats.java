// Stand-in for Picasso's Stats: counts memory-cache hits, finished loads and failures.
package app.imageloader;

import app.support.ContextComponent;

public class LoadStats {
    public int cacheHits;
    public int loads;
    public int failures;

    /** The cache is the one whose hits are counted. */
    public LoadStats(ContextComponent cache) {
    }
}
