/*
 * Weak reference to a Throwable that compares by object identity, so it can key a map without
 * keeping the throwable alive.
 */
package app.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakReference(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        // Runs after super, so a null referent still throws, with this message.
        Objects.requireNonNull(th, "The referent cannot be null");
        // Captured at construction so hashCode stays the same after the referent is collected and
        // get returns null.
        this.identityHash = System.identityHashCode(th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != IdentityWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityWeakReference identityWeakReference = (IdentityWeakReference) obj;
        // Keys match only when both refer to the same object; the queue is not compared, so a
        // probe built without one finds a key built with one.
        if (this.identityHash == identityWeakReference.identityHash && get() == identityWeakReference.get()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
