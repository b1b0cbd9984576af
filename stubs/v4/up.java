/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its ad request). */
package v4;

import java.util.ArrayList;
import java.util.List;

public class up {
    public final List<String> testDevices;

    public up(tp builder) {
        this.testDevices = new ArrayList<>(builder.d);
    }
}
