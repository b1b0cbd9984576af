/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its ad listener wrapper). */
package v4;

import i3.c_2;

public class km {
    public final c_2 a;

    public km(c_2 listener) {
        this.a = listener;
    }
}
