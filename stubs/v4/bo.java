/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its ad loader builder service). */
package v4;

import com.google.android.gms.internal.ads.zzbnw;

public class bo extends eq {
    public void z2(f30 loadedListener) {
    }

    public void Y2(zzbnw options) {
    }

    public void t2(km adListener) {
        this.listener = adListener;
    }

    public dq a() {
        return new dq(this);
    }
}
