/* Stand-in for the Unity Ads SDK (3.x API), which cannot be had here. */
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {
    public final int width;
    public final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static UnityBannerSize getDynamicSize(Context context) {
        // Always 320 by 50 here; Unity Ads picks the size by screen width.
        return new UnityBannerSize(320, 50);
    }
}
