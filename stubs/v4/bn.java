/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its app-open ad manager builder). */
package v4;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbfi;

public class bn {
    public bn(Object client, Context context, zzbfi size, String adUnitId, j00 adapters) {
    }

    public Object d(Context context, boolean remote) {
        return new fo();
    }
}
