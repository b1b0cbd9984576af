/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a splitter's strategy). */
package r;

import java.util.Iterator;

import v4.n0_2;

public interface b_2 {
    Iterator<?> g(n0_2 splitter, CharSequence sequence);
}
