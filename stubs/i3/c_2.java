/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its AdListener). */
package i3;

public abstract class c_2 {
    /** The ad failed to load. */
    public void c(l_2 error) {
    }
}
