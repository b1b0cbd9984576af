/*
 * Abstract contract for the suppression strategies: attach a suppressed throwable, run a task now
 * or later, flush, and report readiness.
 */
package app.util;

public abstract class SuppressionStrategy {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);

    public abstract void flush();

    public abstract boolean isReady();

    public abstract void runLater(Runnable runnable);

    public abstract void runSafely(Runnable runnable);
}
