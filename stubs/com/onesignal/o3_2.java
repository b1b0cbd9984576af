// Stand-in for OneSignal's SDK log, a push service not rebuilt here: writes the entry to the
// Android log under the tag "OneSignal".
package com.onesignal;

import android.util.Log;

public class o3_2 {
    public static void h(String first, String second, int level) {
        Log.i("OneSignal", first + " " + second + " (" + level + ")");
    }
}
