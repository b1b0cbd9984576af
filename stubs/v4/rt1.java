/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a function from one value to another). */
package v4;

public interface rt1 {
    Object c(Object value);
}
