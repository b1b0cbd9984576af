/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its initialization status, when initialization is unavailable). */
package v4;

public class i11 {
    public final yp a;

    public i11(yp manager) {
        this.a = manager;
    }
}
