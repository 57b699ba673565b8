// Stand-in for the Google Mobile Ads SDK's AdRequest: the built request, holding its builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public final Builder a;

    public AdRequest(Builder builder) {
        a = builder;
    }

    /** Collects network extras. */
    public static class Builder {
        public final int kind;
        public final Bundle extras = new Bundle();

        public Builder(int kind) {
            this.kind = kind;
        }

        /** Adds the extras (e.g. "collapsible") to the request. */
        public Builder addNetworkExtrasBundle(Bundle more) {
            extras.putAll(more);
            return this;
        }
    }
}
