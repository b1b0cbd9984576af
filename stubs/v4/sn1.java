/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a comparator of samples, ascending or descending by its sign). */
package v4;

import java.util.Comparator;

public class sn1 implements Comparator<Comparable<Object>> {
    private final int order;

    public sn1(int order) {
        this.order = order;
    }

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return order * a.compareTo(b);
    }
}
