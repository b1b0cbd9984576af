/*
 * Records suppressed throwables in its own WeakThrowableMap: each primary throwable is keyed by an
 * IdentityWeakReference and owns a list of those suppressed under it. Stored keys register with
 * the map's queue, so once a primary throwable is collected, the next addSuppressed call drops its
 * entry. The task-running methods do nothing here, and isReady reports true.
 */
package app.util;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

import refs.WeakThrowableMap;

public final class WeakSuppressionStrategy extends SuppressionStrategy {
    public final WeakThrowableMap suppressedMap = new WeakThrowableMap();

    @Override
    public void runSafely(Runnable runnable) {
    }

    @Override
    public void flush() {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void runLater(Runnable runnable) {
    }

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        // Checked first, so null for both arguments gives IllegalArgumentException, not the
        // null-pointer message.
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        } else if (suppressed != null) {
            WeakThrowableMap weakMap = this.suppressedMap;
            // drop entries whose throwables have been collected
            for (Reference<? extends Throwable> reference = weakMap.queue.poll(); reference != null; reference = weakMap.queue.poll()) {
                weakMap.map.remove(reference);
            }
            // The probe key has no queue, since it is only used for lookup.
            List<Throwable> list = weakMap.map.get(new IdentityWeakReference(throwable, null));
            if (list == null) {
                Vector<Throwable> vector = new Vector<>(2);
                // If an entry appeared after the lookup, putIfAbsent returns its list and that
                // list is used, so one key never ends up split across two lists.
                List<Throwable> existing = weakMap.map.putIfAbsent(new IdentityWeakReference(throwable, weakMap.queue), vector);
                list = existing == null ? vector : existing;
            }
            list.add(suppressed);
        } else {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
    }
}
