/*
 * Holds two public fields and no methods; nothing here drains queue or removes entries from map.
 */
package refs;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.util.IdentityWeakReference;

/**
 * Suppressed throwables listed under a weak, identity-compared key of the throwable that suppressed
 * them; keys whose throwable is collected are enqueued on queue.
 */
public final class WeakThrowableMap {
    public final ConcurrentHashMap<IdentityWeakReference, List<Throwable>> map = new ConcurrentHashMap<>();
    public final ReferenceQueue<Throwable> queue = new ReferenceQueue<>();
}
