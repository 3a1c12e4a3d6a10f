/*
 * Background thread that drains CleanupRegistry.referenceQueue in a loop and calls each collected
 * reference's owner with that reference's key. A reference is handled only if it is still in
 * CleanupRegistry.pending, so each key is released at most once; an interrupt ends the thread.
 */
package app.engine;

public final class ReferenceCleaner extends Thread {
    @Override
    public final void run() {
        super.run();
        try {
            while (true) {
                // remove() blocks until a reference is enqueued.
                CleanupReference cleanupReference = (CleanupReference) CleanupRegistry.referenceQueue.remove();
                if (cleanupReference != null) {
                    if (CleanupRegistry.pending.remove(cleanupReference)) {
                        cleanupReference.clear();
                        ReleasableObject releasableObject = cleanupReference.owner.get();
                        if (releasableObject != null) {
                            long key = cleanupReference.key;
                            releasableObject.release(key);
                        }
                    }
                } else {
                    return;
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public ReferenceCleaner(String str) {
        super(str);
    }
}
