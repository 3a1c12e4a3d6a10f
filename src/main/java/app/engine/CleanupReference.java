/*
 * Phantom reference that lands on CleanupRegistry.referenceQueue once obj is collected, carrying a
 * weakly held owner and a key for ReferenceCleaner to pass to release.
 */
package app.engine;

import java.lang.ref.PhantomReference;
import java.lang.ref.WeakReference;

public final class CleanupReference extends PhantomReference<Object> {
    public final WeakReference<ReleasableObject> owner;
    public long key = 0;

    public CleanupReference(long j, Object obj, ReleasableObject releasableObject) {
        super(obj, CleanupRegistry.referenceQueue);
        this.owner = new WeakReference<>(releasableObject);
        this.key = j;
    }
}
