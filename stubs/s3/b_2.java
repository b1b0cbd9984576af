/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its InterstitialAdLoadCallback). */
package s3;

import i3.l_2;

public abstract class b_2 {
    public void a(l_2 error) {
    }

    public void b(a_2 ad) {
    }
}
