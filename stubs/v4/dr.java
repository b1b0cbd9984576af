/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its flags). */
package v4;

import android.content.Context;

public class dr {
    /** The flag that says whether initialization may run. */
    public static final Object n3 = new Object();

    public static void c(Context context) {
    }
}
