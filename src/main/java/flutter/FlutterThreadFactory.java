/*
 * Creates plain threads named with a running counter, so workers appear as flutter-worker-0,
 * flutter-worker-1 and so on.
 */
package flutter;

import java.util.concurrent.ThreadFactory;

public final class FlutterThreadFactory implements ThreadFactory {
    public int threadCount;

    @Override
    public final Thread newThread(Runnable wrappedRunnable) {
        Thread thread = new Thread(wrappedRunnable);
        thread.setName("flutter-worker-" + threadCount++);
        return thread;
    }
}
