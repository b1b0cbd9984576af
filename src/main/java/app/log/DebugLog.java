/*
 * One static level that setLevel overwrites, so the last call wins.
 */
package app.log;

/** The debug log level in force. */
public final class DebugLog {
    public static int level;

    public static void setLevel(int level) {
        DebugLog.level = level;
    }
}
