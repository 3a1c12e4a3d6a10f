/*
 * Runs disk-I/O work on a fixed pool of four threads named by DiskIoThreadFactory, and posts other
 * work to the main looper through a handler built on first use.
 */
package app.text;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shares a lock object and a four-thread pool for font loading.
 */
public final class DefaultTaskExecutor extends TaskExecutor {
    public final Object lock = new Object();

    /**
     * At most four tasks run at once; more are queued.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new DiskIoThreadFactory());

    public volatile Handler mainHandler;

    public DefaultTaskExecutor() {
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * The main-thread handler is made on first use, under the lock.
     */
    @Override
    public void postToMainThread(Runnable runnable) {
        // Double-checked: the volatile field lets later calls skip the lock, and the recheck
        // inside stops two racing threads from each creating a handler.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        // True only on the thread that owns the main looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
