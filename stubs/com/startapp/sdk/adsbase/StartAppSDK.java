/* Stand-in for the StartApp SDK, which cannot be had here: it fetches nothing and shows no ad. */
package com.startapp.sdk.adsbase;

import android.app.Activity;

public class StartAppSDK {
    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}
