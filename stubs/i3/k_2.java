/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its FullScreenContentCallback). */
package i3;

public abstract class k_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad showed. */
    public void d() {
    }
}
