/*
 * Works directly: addSuppressed uses Throwable.addSuppressed, runSafely runs the task at once on
 * the caller's thread, runLater and flush do nothing, and isReady is always true.
 */
package app.util;

public final class DirectSuppressionStrategy extends SuppressionStrategy {
    @Override
    public void runLater(Runnable runnable) {
    }

    @Override
    public void flush() {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void runSafely(Runnable runnable) {
        runnable.run();
    }

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
