/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its client factory). */
package v4;

public class kn {
    public static final kn f = new kn();

    /** The ad service client. */
    public final Object b = new Object();
}
