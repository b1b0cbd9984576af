/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (the card view's delegate). */
package r;

public interface a_2 {
}
