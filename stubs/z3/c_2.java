/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its RewardedAdLoadCallback). */
package z3;

import i3.l_2;

public abstract class c_2 {
    public void a(l_2 error) {
    }

    public void b(Object ad) {
    }
}
