// Stand-in for the Google Mobile Ads SDK's loaded NativeAd (obfuscated wp): its texts, icon, rating and delegate.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class wp {
    /** The ad's icon image. */
    public static class Image {
        public final Drawable i;

        public Image(Drawable drawable) {
            i = drawable;
        }
    }

    /** The delegate; a test may swap in one without media content. */
    public xk a;
    public final Image c;
    private final String headline, body, callToAction, price, store, advertiser;
    private final Double starRating;

    /** An image ad (no video); null stands for an asset the ad lacks. */
    public wp(String headline, String body, String callToAction, Drawable icon, String price, String store,
            Double starRating, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon == null ? null : new Image(icon);
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.advertiser = advertiser;
        this.a = new xk(new xj(null));
    }

    public String getHeadline() { return headline; }
    public String getBody() { return body; }
    public String getCallToAction() { return callToAction; }
    public String getPrice() { return price; }
    public String getStore() { return store; }
    public Double getStarRating() { return starRating; }
    public String getAdvertiser() { return advertiser; }
}
