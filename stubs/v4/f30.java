/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its native-ad-loaded wrapper). */
package v4;

import w3.a_2;

public class f30 {
    public final a_2.OnLoadedListener a;

    public f30(a_2.OnLoadedListener listener) {
        this.a = listener;
    }
}
