/*
 * Delegates to Integer.compare, which uses no subtraction, so extreme values cannot overflow.
 */
package v4;

/** Comparison of primitive values. */
public final class Comparisons {
    /** Negative, zero or positive as a is below, equal to or above b. */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
