/*
 * Singleton set of Closeables emptied by release: each is closed in turn, and a failing close is
 * logged and skipped so the rest still close before the set is cleared.
 */
package app.scoring;

import java.io.Closeable;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The resources route matching opened; release closes them all when route matching is destroyed.
 */
public class ResourceTracker {
    private static final ResourceTracker instance = new ResourceTracker();

    /**
     * CopyOnWriteArraySet lets release iterate a snapshot while other threads change the set, and
     * holds each resource at most once.
     */
    private final Set<Closeable> resources = new CopyOnWriteArraySet<>();

    public static ResourceTracker getInstance() {
        return instance;
    }

    public void release() {
        for (Closeable resource : resources) {
            try {
                resource.close();
            } catch (IOException e) {
                Logger3.warn("ResourceTracker", "close failed: " + e.getMessage());
            }
        }
        resources.clear();
    }
}
