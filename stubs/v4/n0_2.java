/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a splitter's settings: the separator it splits on). */
package v4;

public class n0_2 {
    public final char separator;

    public n0_2(char separator) {
        this.separator = separator;
    }
}
