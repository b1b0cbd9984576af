/*
 * Plain concatenation: format("Expected ", 3) gives "Expected 3", and a null value appends "null".
 */
package app.format;

public class MessageFormatter {
    /** Joins a message and the value it reports, as the binding mapper's error texts read. */
    public static String format(String message, Object value) {
        return message + value;
    }
}
