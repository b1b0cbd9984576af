/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its RewardedAd). A load never fills, unless a test's own call sets fill; the ad it then
   gives grants its reward when shown, and is dismissed. */
package z3;

import android.app.Activity;

import i3.f_2;
import i3.k_2;
import i3.l_2;
import i3.o;

public class b_2 {
    /** Set only by tests. */
    public static boolean fill = false;

    private k_2 callback;

    public static void a(Activity activity, String adUnitId, f_2 request, c_2 callback) {
        l_2.later(() -> {
            if (fill) {
                callback.b(new b_2());
            } else {
                callback.a(l_2.noFill());
            }
        });
    }

    public void b(k_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: the reward and the dismissal come on the main thread, as the SDK reports them. */
    public void c(Activity activity, o listener) {
        l_2.later(() -> {
            // Always grants 1, unlike the SDK, whose reward amount comes from the ad unit's
            // settings.
            listener.a(1);
            if (callback != null) {
                callback.a();
            }
        });
    }
}
