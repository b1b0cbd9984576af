/* Stand-in for the StartApp SDK, which cannot be had here: it fetches nothing and shows no ad. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static void disableAutoInterstitial() {
    }

    public static void disableSplash() {
    }

    /** Returns whether an ad showed: never, here. */
    public static boolean showAd(Context context) {
        return false;
    }
}
