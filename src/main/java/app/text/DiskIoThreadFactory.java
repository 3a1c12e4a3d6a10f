/*
 * Creates plain threads for the executor pool and names each one from an atomic counter.
 */
package app.text;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the disk-I/O pool's threads, numbered in the order they are made.
 */
public final class DiskIoThreadFactory implements ThreadFactory {
    public final AtomicInteger threadId = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // Names run arch_disk_io_0, arch_disk_io_1 and so on; the atomic increment keeps
        // concurrent calls from reusing a number.
        thread.setName("arch_disk_io_" + threadId.getAndIncrement());
        return thread;
    }
}
