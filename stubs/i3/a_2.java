/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its AdError). */
package i3;

/**
 * Keeps no domain or cause, both of which the SDK's AdError reports.
 */
public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
