/* Stand-in for the Unity Ads SDK (3.x API), which cannot be had here: it fetches nothing, so no placement is ever ready and initialization reports a failure. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    /**
     * The listener is ignored here, so none of its callbacks ever come; Unity Ads registers it for
     * placement events.
     */
    public static void addListener(IUnityAdsListener listener) {
    }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "No network for ads."));
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    /** Shows nothing: no placement is ever ready. */
    public static void show(Activity activity, String placementId) {
    }
}
