/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its AppOpenAd). */
package k3;

import android.app.Activity;

import i3.k_2;
import i3.l_2;

public abstract class a_2 {
    public abstract void a(k_2 callback);

    public abstract void b(Activity activity);

    public abstract static class a_3 {
        public void a(l_2 error) {
        }

        public void b(a_2 ad) {
        }
    }
}
