/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a supplier of a value). */
package v4;

public interface di2 {
    Object zza();
}
