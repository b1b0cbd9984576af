/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its Preconditions). */
package h4;

public class h_2 {
    public static <T> T i(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
