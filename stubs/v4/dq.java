/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its ad loader). A load never fills. */
package v4;

import i3.l_2;

public class dq {
    private final eq service;

    public dq(eq service) {
        this.service = service;
    }

    public void w1(up request) {
        l_2.later(() -> {
            if (service.listener != null) {
                service.listener.a.c(l_2.noFill());
            }
        });
    }
}
