/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its app-open load callback wrapper). */
package v4;

import k3.a_2;

public class ei {
    public final a_2.a_3 a;
    public final String b;

    public ei(a_2.a_3 callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }
}
