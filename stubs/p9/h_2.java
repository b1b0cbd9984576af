/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a plain callback). */
package p9;

public interface h_2 {
    void a();
}
