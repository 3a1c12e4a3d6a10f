/*
 * Global registry behind native-object cleanup. Loading the class starts one ReferenceCleaner
 * thread. Each register call adds a CleanupReference to pending, so the reference itself is not
 * collected before it is queued.
 */
package app.engine;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Shared queue and pending set for CleanupReference: register ties a native key to a Java object,
 * and the ReferenceCleaner thread releases the key once that object is collected.
 */
public final class CleanupRegistry {
    public static final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    /**
     * Keeps each reference reachable until the cleaner takes it off the queue.
     */
    public static final Set<CleanupReference> pending = Collections.synchronizedSet(new HashSet<>());

    static {
        ReferenceCleaner cleaner = new ReferenceCleaner("ReferenceCleaner");
        // As a daemon, this thread never keeps the process from exiting.
        cleaner.setDaemon(true);
        cleaner.start();
    }

    private CleanupRegistry() {
    }

    public static void register(long key, Object obj, ReleasableObject releasableObject) {
        pending.add(new CleanupReference(key, obj, releasableObject));
    }
}
