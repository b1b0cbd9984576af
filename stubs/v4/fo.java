/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its ad manager). A load never fills. */
package v4;

import com.google.android.gms.internal.ads.zzbfo;

import i3.l_2;

public class fo {
    private ei callback;

    public void k3(zzbfo orientation) {
    }

    public void s3(ei callback) {
        this.callback = callback;
    }

    public void d3(up request) {
        ei target = callback;
        l_2.later(() -> {
            if (target != null && target.a != null) {
                target.a.a(l_2.noFill());
            }
        });
    }
}
