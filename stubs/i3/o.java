/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its OnUserEarnedRewardListener). */
package i3;

public interface o {
    void a(Object reward);
}
