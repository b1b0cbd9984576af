/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a callback on a target). */
package v4;

public interface qq0 {
    void c_4(Object target);
}
