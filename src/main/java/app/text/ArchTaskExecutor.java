/*
 * A lazily created process singleton that forwards disk I/O, main-thread posting and the
 * main-thread check to one DefaultTaskExecutor it owns.
 */
package app.text;

import androidx.arch.core.executor.TaskExecutor;

public final class ArchTaskExecutor extends TaskExecutor {
    public static volatile ArchTaskExecutor instance;

    public final DefaultTaskExecutor loaderState = new DefaultTaskExecutor();

    /**
     * Double-checked locking; the volatile field keeps a half-built instance from being seen.
     */
    public static ArchTaskExecutor getInstance() {
        // Fast path, taken without the lock once the instance exists.
        if (instance != null) {
            return instance;
        }
        synchronized (ArchTaskExecutor.class) {
            // Rechecked under the lock, so two threads that both pass the first check still create
            // only one instance.
            if (instance == null) {
                instance = new ArchTaskExecutor();
            }
        }
        return instance;
    }

    public ArchTaskExecutor() {
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        loaderState.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        loaderState.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return loaderState.isMainThread();
    }
}
