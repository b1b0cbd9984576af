/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its NativeAd). */
package w3;

public abstract class a_2 {
    /** The star rating, or null. */
    public abstract Double a();

    /** Told of each native ad that loads. */
    public interface OnLoadedListener {
        void a(a_2 ad);
    }
}
