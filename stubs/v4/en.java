/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its ad loader builder). */
package v4;

import android.content.Context;

public class en {
    public en(Object client, Context context, String adUnitId, j00 adapters) {
    }

    public Object d(Context context, boolean remote) {
        return new bo();
    }
}
