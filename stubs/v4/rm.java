/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its request parcel factory). */
package v4;

import android.content.Context;

public class rm {
    public static final rm a = new rm();

    public up a(Context context, up request) {
        return request;
    }
}
