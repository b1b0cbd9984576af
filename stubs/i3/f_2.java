/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its AdRequest): a request that carries nothing. */
package i3;

public class f_2 {
    /**
     * Ignores the builder, unlike the SDK's AdRequest, which keeps the builder's keywords and
     * extras.
     */
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
