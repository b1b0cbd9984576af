/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its native ad options parcel). */
package com.google.android.gms.internal.ads;

public class zzbnw {
    /**
     * Every argument is dropped, whereas the SDK's parcel keeps them.
     */
    public zzbnw(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                 int adChoicesPlacement, Object videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio) {
    }
}
