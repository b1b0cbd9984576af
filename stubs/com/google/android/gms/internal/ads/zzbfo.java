/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its orientation parcel). */
package com.google.android.gms.internal.ads;

public class zzbfo {
    public final int a;

    public zzbfo(int orientation) {
        this.a = orientation;
    }
}
