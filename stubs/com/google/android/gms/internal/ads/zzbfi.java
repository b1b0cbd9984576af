/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its ad size parcel). */
package com.google.android.gms.internal.ads;

public class zzbfi {
    public static zzbfi f() {
        return new zzbfi();
    }
}
