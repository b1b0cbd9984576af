/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its request builder). */
package v4;

import java.util.ArrayList;
import java.util.List;

public class tp {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
