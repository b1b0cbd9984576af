/* Stand-in for the Firebase Realtime Database's value mapper, which cannot be had here: converts a
   stored value to the class asked for. */
package v6;

public class a_2 {
    public static Object b(Object value, Class<?> type) {
        if (value instanceof Number && (type == int.class || type == Integer.class)) {
            // Truncates longs outside the int range, where the Realtime Database's mapper throws.
            return ((Number) value).intValue();
        }
        if (value instanceof Number && (type == long.class || type == Long.class)) {
            return ((Number) value).longValue();
        }
        return type.cast(value);
    }
}
