/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its InterstitialAd). A load never fills. */
package s3;

import android.app.Activity;
import android.content.Context;

import i3.f_2;
import i3.k_2;
import i3.l_2;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        // Never requests an ad and always reports no fill on the main thread, whatever the ad unit
        // or request, unlike the SDK.
        l_2.later(() -> callback.a(l_2.noFill()));
    }

    public abstract void b(k_2 callback);

    public abstract void d(Activity activity);
}
