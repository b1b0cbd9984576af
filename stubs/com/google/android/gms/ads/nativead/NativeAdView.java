// Stand-in for Google Mobile Ads' NativeAdView (the SDK can't be used here): a plain FrameLayout
// that the ads_native layout can have as its root, holding the asset views it is given and its ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View iconView, headlineView, priceView, starRatingView, storeView, callToActionView;
    private w3.a_2 nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    /**
     * Only stores the ad. Google Mobile Ads' NativeAdView registers the ad with its asset views
     * for impressions and clicks.
     */
    public void setNativeAd(w3.a_2 ad) {
        nativeAd = ad;
    }
}
