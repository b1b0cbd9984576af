/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a marker type). */
package v4;

public interface tt1 {
}
