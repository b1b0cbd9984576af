/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a supplier of a count). */
package v4;

public interface xn1 {
    int e();
}
