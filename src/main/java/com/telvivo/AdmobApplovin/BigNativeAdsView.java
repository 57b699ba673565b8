/*
 * Shows the native ad held in the static AdsHelper.nativeAd as a full-size view as soon as this
 * layout is inflated. When an ad is cached, the constructor inflates a NativeAdView template and
 * registers each asset view with it. It fills each view from the ad, hiding views whose asset is
 * missing, and attaches the ad. It attaches a VideoCallback only when the ad's media content
 * reports a video, then places the view in the full container. With no cached ad, both inner
 * layouts are hidden. In either case, a set AdsHelper.pendingLoad flag is cleared and a new load
 * is started through AdsHelper.loadNativeAd.
 */
package com.telvivo.AdmobApplovin;

import adsupport.VideoCallback;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.xj;
import com.google.android.gms.internal.ads.xk;
import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import i4.n2_2;

import m4.j_2;

import nativeads.AdsHelper;

public class BigNativeAdsView extends LinearLayout {
    public BigNativeAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.admob_bignativelayout, this);
        LinearLayout ll_rjd_full = (LinearLayout) view.findViewById(R.id.rjd_linear_llnative_full);
        LinearLayout ll_rjd_line_full = (LinearLayout) view.findViewById(R.id.rjd_linear_llline_full);

        // The line layout stays hidden in both branches below.
        ll_rjd_line_full.setVisibility(GONE);

        // This view only displays an ad already cached in AdsHelper; it starts a load only through
        // the pendingLoad check at the end.
        if (AdsHelper.nativeAd != null) {
            NativeAdView adView;
            wp nativeAd = AdsHelper.nativeAd;
            LayoutInflater adInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The template is inflated with a null parent because it is attached later with
            // addView, after its contents are filled.
            adView = (NativeAdView) adInflater.inflate(R.layout.admob_nativeads_view, null);

            ll_rjd_line_full.setVisibility(GONE);
            ll_rjd_full.setVisibility(VISIBLE);

            // The registrations must come before the getters below, since getHeadlineView and the
            // others return the views set here; without them the casts and setText calls would act
            // on null.
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            // A missing text asset is made INVISIBLE, so its view keeps its space and the layout
            // does not shift.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            // Unlike the text assets, a null nativeAd.c removes the icon view from layout with
            // GONE.
            if (nativeAd.c == null) {
                adView.getIconView().setVisibility(GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.c.i);
                adView.getIconView().setVisibility(VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(VISIBLE);
            }
            // The ad is handed to the view only after every asset view has been registered and
            // filled.
            adView.setNativeAd(nativeAd);

            // mediaContent stays null when nativeAd.a.B() returns null or throws RemoteException;
            // the exception is only logged, and the video step below is then skipped.
            n2_2 mediaContent = null;
            try {
                xk nativeAdDelegate = nativeAd.a;
                if (nativeAdDelegate.B() != null) {
                    mediaContent = new n2_2(nativeAdDelegate.B());
                }
            } catch (RemoteException e) {
                j_2.f("", e);
            }
            // An ad without media content has no video controller to look at.
            if (mediaContent != null) {
                VideoController videoController = mediaContent.b;
                try {
                    xj mediaContentDelegate = mediaContent.a;
                    if (mediaContentDelegate.g() != null) {
                        // Passes mediaContent.a.g() to the controller only when it is non-null; a
                        // RemoteException here is logged and the check below still runs.
                        videoController.b(mediaContentDelegate.g());
                    }
                } catch (RemoteException e) {
                    j_2.f("Exception occurred while getting video controller", e);
                }
                boolean hasVideoContent;
                // Reads videoController.b while holding the lock on videoController.a, so the
                // check sees the same value as code that updates it under that lock.
                synchronized (videoController.a) {
                    hasVideoContent = videoController.b != null;
                }
                if (hasVideoContent) {
                    // The lifecycle callback is registered only when the check above found video
                    // content.
                    videoController.setVideoLifecycleCallbacks(new VideoCallback());
                }
            }

            Log.e("NativeFull_Show", "admob Native ad show : ");
            // Clears the container so it holds exactly one ad view, even if something was placed
            // there before.
            ll_rjd_full.removeAllViews();
            ll_rjd_full.addView(adView);
        } else {
            ll_rjd_line_full.setVisibility(GONE);
            ll_rjd_full.setVisibility(GONE);
        }

        // This runs whether or not an ad was shown; clearing the flag before loading means later
        // constructions start no further load until something sets the flag again.
        if (AdsHelper.pendingLoad) {
            AdsHelper.pendingLoad = false;
            AdsHelper.loadNativeAd(context);
        }
    }
}
