/*
 * Returns the same builder it was given, so calls can chain; end is appended as a decimal long.
 */
package app.text;

/** Appends to a StringBuilder in one call. */
public final class StringBuilderHelper {
    /** Appends separator, end and suffix in that order, e.g. "..", 5, ", but is '". */
    public static StringBuilder appendRange(StringBuilder builder, String separator, long end, String suffix) {
        return builder.append(separator).append(end).append(suffix);
    }
}
