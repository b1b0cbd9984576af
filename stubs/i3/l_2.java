/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its LoadAdError). Every load here ends in noFill(). */
package i3;

import android.os.Handler;
import android.os.Looper;

public class l_2 extends a_2 {
    public l_2(int code, String message) {
        super(code, message);
    }

    /** Runs a report on the main thread, as the SDK does, after the caller returns. */
    public static void later(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    public static l_2 noFill() {
        return new l_2(3, "No fill.");
    }
}
