/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (argument checks). */
package v4;

public class bv1 {
    public static void k(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
