/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its AdLoader). */
package i3;

import android.content.Context;

import v4.dq;
import v4.rm;

public class e_2 {
    public final rm a;
    public final Context b;
    public final dq c;

    public e_2(Context context, dq loader, rm requests) {
        this.a = requests;
        this.b = context;
        this.c = loader;
    }
}
