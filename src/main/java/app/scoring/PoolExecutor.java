/*
 * ScheduledThreadPoolExecutor built with a thread factory, a maximum size and a keep-alive, plus
 * two getters that expose the pool's peak size and idle time in engine terms.
 */
package app.scoring;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * One of TaskExecutor's pools: a scheduled pool with the given core and maximum size and the idle
 * time after which its threads end.
 */
public class PoolExecutor extends ScheduledThreadPoolExecutor {
    public PoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                        ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
        setMaximumPoolSize(maximumPoolSize);
        // Keep-alive applies to threads above the core size; core threads stay, since the
        // constructor does not enable core timeout.
        setKeepAliveTime(keepAliveTime, unit);
    }

    /** The most threads the pool has had at once. */
    public int getPeakPoolSize() {
        return getLargestPoolSize();
    }

    /** How long an idle thread is kept, in milliseconds. */
    public long getMaxIdleTime() {
        // Converts whatever unit was given at construction, e.g. 30 seconds reads as 30000.
        return getKeepAliveTime(TimeUnit.MILLISECONDS);
    }
}
