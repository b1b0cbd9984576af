/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its banner AdView): a view that never fills. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import i3.c_2;
import i3.f_2;
import i3.g_2;
import i3.l_2;

public class AdView extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;
    private c_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Setting the id again just replaces it here. The Google Mobile Ads AdView throws
     * IllegalStateException when the ad unit id is set twice.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public g_2 getAdSize() {
        return adSize;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public c_2 getAdListener() {
        return adListener;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad: reports no fill to the listener set by then. */
    public void a(f_2 request) {
        l_2.later(() -> {
            if (adListener != null) {
                adListener.c(l_2.noFill());
            }
        });
    }
}
