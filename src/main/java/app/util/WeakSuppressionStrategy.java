package app.util;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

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
    public final void addSuppressed(Throwable th, Throwable th2) {
        // A throwable cannot suppress itself. A null suppressed exception is rejected after this
        // check.
        if (th2 == th) {
            throw new IllegalArgumentException("Self suppression is not allowed.", th2);
        } else if (th2 != null) {
            WeakThrowableMap weakMap = this.suppressedMap;
            // drop entries whose throwables have been collected
            for (Reference reference = ((ReferenceQueue) weakMap.queue).poll(); reference != null; reference = ((ReferenceQueue) weakMap.queue).poll()) {
                ((ConcurrentHashMap) weakMap.map).remove(reference);
            }
            // This lookup key has no queue. Only the stored key is enqueued once its throwable is
            // collected.
            List list = (List) ((ConcurrentHashMap) weakMap.map).get(new IdentityWeakReference(th, null));
            if (list == null) {
                Vector vector = new Vector(2);
                // If another thread inserted first, its list is used and this vector is thrown
                // away.
                List list2 = (List) ((ConcurrentHashMap) weakMap.map).putIfAbsent(new IdentityWeakReference(th, (ReferenceQueue) weakMap.queue), vector);
                list = list2 == null ? vector : list2;
            }
            // Vector is synchronized, so concurrent adds to the same list are not lost.
            list.add(th2);
        } else {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
    }
}
