/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its adapter registry). */
package v4;

import android.content.Context;

public class g00 {
    public static g00 b;

    public void a(Context context, Object settings) {
    }
}
