/*
 * Runs BaseTask jobs either on one shared common pool or on per-group pools created on demand. All
 * pools use one thread factory that names threads and tracks them in a set. Each submission first
 * stamps the task with a sequence number and start time. Delayed and submitted tasks are also
 * recorded in taskMap against their future, which the statistics methods use to measure how long
 * queued tasks have waited. The statistics methods take an id: 102 aggregates over the group
 * pools, and any other value reads the common pool.
 */
package app.scoring;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class TaskExecutor {
    /**
     * getAndIncrement numbers tasks 0, 1, 2 and so on, in stamping order across all pools.
     */
    public static final AtomicLong seqCounter = new AtomicLong();
    public static final NamedThreadFactory threadFactory = new NamedThreadFactory("TxLocThPool");
    /**
     * Upper bound enforced by setCorePoolSize.
     */
    public static int maxCorePoolSize = 30;
    public static volatile PoolExecutor commonPool = null;
    /**
     * Group pools keyed by id. executeInDefaultGroup and submit both use id 0.
     */
    public static final Hashtable<Integer, PoolExecutor> groupPools = new Hashtable();
    /**
     * Holds only futures from delayed schedule calls and from submit. Tasks run at once through
     * execute are never added, so the wait statistics do not see them.
     */
    public static final Hashtable<ScheduledFuture<?>, BaseTask> taskMap = new Hashtable();
    public static volatile long lastClearTime = 0;

    /**
     * Thread factory shared by every pool. It remembers each thread it creates, so live threads
     * can be counted across all pools.
     */
    public static class NamedThreadFactory implements ThreadFactory {
        public static final Set<Thread> threadSet = new CopyOnWriteArraySet();
        public final String threadNamePrefix;

        public NamedThreadFactory(String str) {
            this.threadNamePrefix = str + "-";
        }

        public static Set getThreadSet() {
            return threadSet;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(null, runnable, this.threadNamePrefix, 0);
            // Renames the thread with its id, for example the prefix followed by 42.
            thread.setName(this.threadNamePrefix + thread.getId());
            threadSet.add(thread);
            // Measured after adding the new thread, so the later difference counts only removals.
            int sizeBefore = threadSet.size();
            // drop threads that have already finished
            for (Thread thread2 : threadSet) {
                // The new thread has not started yet and would read as not alive, so it is
                // excluded or it would be dropped at once.
                if (!thread2.isAlive() && thread2 != thread) {
                    // The set's iterator works on a snapshot, so removing elements inside the loop
                    // is allowed.
                    threadSet.remove(thread2);
                }
            }
            int sizeAfter = threadSet.size();
            StringBuilder stringBuilder = new StringBuilder("create newThread: ");
            stringBuilder.append(thread.getName());
            stringBuilder.append(", curThreadSetSize=");
            stringBuilder.append(sizeAfter);
            stringBuilder.append(", add 1, clear ");
            // The difference is zero or negative: 5 before and 3 after passes -2.
            StringUtil.appendAndLog(stringBuilder, sizeAfter - sizeBefore, "ThreadPoolUtil");
            return thread;
        }
    }

    static {
        // Runs after the field initializers above it in text order, so threadFactory already
        // exists and the commonPool null initializer has already run. Moving this block above
        // those declarations would pass a null factory, or let the null initializer overwrite the
        // pool.
        initCommonPool();
    }

    public static void execute(BaseTask baseTask) {
        schedule(baseTask, 0);
    }

    /**
     * j is the delay in milliseconds. A delay of 0 or less runs the task now and returns null. A
     * positive delay returns the future and records it for wait statistics.
     */
    public static ScheduledFuture<?> schedule(BaseTask baseTask, long j) {
        if (baseTask == null) {
            return null;
        }
        // Stamped before hand-off, so the start time always comes before any wait measured later.
        stampTask(baseTask);
        if (j <= 0) {
            commonPool.execute(baseTask);
            return null;
        }
        ScheduledFuture schedule = commonPool.schedule(baseTask, j, TimeUnit.MILLISECONDS);
        recordTask(schedule, baseTask);
        return schedule;
    }

    public static void executeInGroup(int i, BaseTask baseTask) {
        scheduleInGroup(i, baseTask, 0);
    }

    public static void executeInDefaultGroup(BaseTask baseTask) {
        executeInGroup(0, baseTask);
    }

    /**
     * Same as schedule, but on the pool for group i, which is created if missing.
     */
    public static ScheduledFuture<?> scheduleInGroup(int i, BaseTask baseTask, long j) {
        if (baseTask == null) {
            return null;
        }
        stampTask(baseTask);
        PoolExecutor orCreateExecutor = getOrCreateExecutor(i);
        if (j <= 0) {
            orCreateExecutor.execute(baseTask);
            return null;
        }
        ScheduledFuture schedule = orCreateExecutor.schedule(baseTask, j, TimeUnit.MILLISECONDS);
        recordTask(schedule, baseTask);
        return schedule;
    }

    public static void stampTask(BaseTask baseTask) {
        if (baseTask == null) {
            return;
        }
        baseTask.setSeqNum(seqCounter.getAndIncrement());
        baseTask.setStartTime(System.currentTimeMillis());
    }

    public static void recordTask(ScheduledFuture<?> future, BaseTask baseTask) {
        taskMap.put(future, baseTask);
        clearDoneTasks();
    }

    /**
     * Checking and creating happen under the class lock, so two threads asking for a new id get
     * the same executor.
     */
    public static PoolExecutor getOrCreateExecutor(int i) {
        PoolExecutor poolExecutor;
        synchronized (TaskExecutor.class) {
            poolExecutor = groupPools.get(Integer.valueOf(i));
            if (poolExecutor == null) {
                poolExecutor = new PoolExecutor(1, 1, 3, TimeUnit.MINUTES, threadFactory);
                // Lets the group's core thread exit after 3 idle minutes, so an unused group holds
                // no thread.
                poolExecutor.allowCoreThreadTimeOut(true);
                groupPools.put(Integer.valueOf(i), poolExecutor);
            }
        }
        return poolExecutor;
    }

    /**
     * The null check makes repeated calls do nothing once the pool exists.
     */
    public static synchronized void initCommonPool() {
        synchronized (TaskExecutor.class) {
            if (commonPool == null) {
                commonPool = new PoolExecutor(10, 10, 30, TimeUnit.SECONDS, threadFactory);
                commonPool.allowCoreThreadTimeOut(true);
            }
        }
    }

    // removes finished futures, at most once every 500 ms
    public static void clearDoneTasks() {
        try {
            if (!taskMap.isEmpty()) {
                long currentTimeMillis = System.currentTimeMillis();
                // The absolute value lets cleanup run again if the clock moves backwards. After a
                // pass at 1000, a call at 1400 is skipped and one at 1500 runs.
                if (Math.abs(currentTimeMillis - lastClearTime) >= 500) {
                    lastClearTime = currentTimeMillis;
                    Iterator it = taskMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (((ScheduledFuture) entry.getKey()).isDone()) {
                            it.remove();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Hashtable iterators fail fast if another thread changes the map. Such an error is
            // only logged, and the pass is abandoned until the next call.
            if (Logger3.isEnabled()) {
                Logger3.logError("ThreadPoolUtil", "clearTaskMapDoneTask() error.", th);
            }
        }
    }

    /**
     * For 102, returns the largest peak size among the group pools, or 0 when there are none.
     * Otherwise returns the common pool's peak.
     */
    public static long getPoolSize(int i) {
        long i2 = 0;
        long i3 = 0;
        if (i != 102) {
            return commonPool.getPeakPoolSize();
        }
        for (PoolExecutor poolExecutor : groupPools.values()) {
            i2 = Math.max(i3, poolExecutor.getPeakPoolSize());
            i3 = i2;
        }
        return i3;
    }

    /**
     * For 102, adds up the completed counts of the group pools, truncating the running total to
     * int at each step.
     */
    public static long getCompletedTaskCount(int i) {
        int i2 = 0;
        if (i == 102) {
            for (PoolExecutor completedTaskCount : groupPools.values()) {
                i2 = (int) (((long) i2) + completedTaskCount.getCompletedTaskCount());
            }
        } else {
            return commonPool.getCompletedTaskCount();
        }
        return (long) i2;
    }

    /**
     * Total tasks ever scheduled, summed over the group pools for 102.
     */
    public static long getTaskCount(int i) {
        long j = 0;
        if (i == 102) {
            long j2 = 0;
            for (PoolExecutor taskCount : groupPools.values()) {
                j = taskCount.getTaskCount() + j2;
                j2 = j;
            }
        } else {
            j = commonPool.getTaskCount();
        }
        return j;
    }

    /**
     * The common pool's count is read first and replaced by the group sum when the id is 102.
     */
    public static int getActiveCount(int i) {
        int i2 = 0;
        int activeCount = commonPool.getActiveCount();
        if (i == 102) {
            activeCount = 0;
            for (PoolExecutor activeCount2 : groupPools.values()) {
                i2 = activeCount + activeCount2.getActiveCount();
                activeCount = i2;
            }
        }
        return activeCount;
    }

    /**
     * Queue lengths, handled the same way as getActiveCount.
     */
    public static int getQueueSize(int i) {
        int i2 = 0;
        int size = commonPool.getQueue().size();
        if (i == 102) {
            size = 0;
            for (PoolExecutor size2 : groupPools.values()) {
                i2 = size + size2.getQueue().size();
                size = i2;
            }
        }
        return size;
    }

    /**
     * Largest idle time across the group pools for 102.
     */
    public static long getMaxIdleTime(int i) {
        if (i == 102) {
            long j = 0;
            for (PoolExecutor poolExecutor : groupPools.values()) {
                j = Math.max(j, poolExecutor.getMaxIdleTime());
            }
            return j;
        }
        return commonPool.getMaxIdleTime();
    }

    /**
     * Takes the largest of the per-pool maximum waits, and 0 when there are no groups.
     */
    public static long getMaxQueueWaitTime(int i) {
        if (i == 102) {
            long j = 0;
            for (PoolExecutor maxWaitTime : groupPools.values()) {
                long maxWaitTime2 = getMaxWaitTime(maxWaitTime);
                long j2 = maxWaitTime2 >= j ? maxWaitTime2 : j;
                j = j2;
            }
            return j;
        }
        return getMaxWaitTime(commonPool);
    }

    /**
     * Divides the summed wait by the queue length. Queued entries missing from taskMap count in
     * the divisor but add no time: with 3 queued and known waits of 400 and 500 ms, the result is
     * 900 / 3 = 300. An empty queue gives 0.
     */
    public static long getAverageWaitTime(int i) {
        long j = 0;
        long j2 = 0;
        if (i == 102) {
            for (PoolExecutor poolExecutor2 : groupPools.values()) {
                j += (long) poolExecutor2.getQueue().size();
                j2 += sumWaitTime(poolExecutor2);
            }
        } else {
            j += (long) commonPool.getQueue().size();
            j2 = sumWaitTime(commonPool);
        }
        long j3 = j > 0 ? j2 / j : 0;
        if (Logger3.isEnabled()) {
            Logger3.logInfo("ThreadPoolUtil", "sumTime:" + j2 + ", size: " + j + ", avgWaitTime: " + j3);
        }
        return j3;
    }

    // updates the wait time of every queued task and returns their sum
    public static long sumWaitTime(PoolExecutor poolExecutor) {
        // Prunes finished futures first, so fewer stale entries are looked up.
        clearDoneTasks();
        long currentTimeMillis = System.currentTimeMillis();
        long j = 0;
        Iterator it = poolExecutor.getQueue().iterator();
        while (it.hasNext()) {
            Future future = (ScheduledFuture) it.next();
            BaseTask baseTask = taskMap.get(future);
            // Only entries found in taskMap and not yet done count. Wait is now minus start time:
            // started at 1000 and measured at 1600 gives 600 ms.
            if (!(future.isDone() || baseTask == null)) {
                long startTime = currentTimeMillis - baseTask.getStartTime();
                baseTask.setWaitTime(startTime);
                j += startTime;
            }
        }
        return j;
    }

    public static long getMaxWaitTime(PoolExecutor poolExecutor) {
        // Refreshes every queued task's wait first. Without this the maximum would be taken from
        // stale values.
        sumWaitTime(poolExecutor);
        long j = 0;
        Iterator it = poolExecutor.getQueue().iterator();
        while (it.hasNext()) {
            Future future = (ScheduledFuture) it.next();
            BaseTask baseTask = taskMap.get(future);
            if (!(future.isDone() || baseTask == null)) {
                j = Math.max(baseTask.getWaitTime(), j);
            }
        }
        return j;
    }

    /**
     * Goes to the group 0 pool, not the common pool.
     */
    public static <T> Future<T> submit(BaseTask baseTask, T t) {
        return submitInGroup(0, baseTask, t);
    }

    public static <T> Future<T> submitInGroup(int i, BaseTask baseTask, T t) {
        if (baseTask == null) {
            return null;
        }
        stampTask(baseTask);
        PoolExecutor orCreateExecutor = getOrCreateExecutor(i);
        Future<T> future = orCreateExecutor.submit(baseTask, t);
        // Recorded so the wait statistics can find this task while it is queued.
        recordTask((ScheduledFuture) future, baseTask);
        return future;
    }

    public static boolean removeFromCommonPool(RunnableScheduledFuture<?> runnableScheduledFuture) {
        return removeTaskFrom(commonPool, runnableScheduledFuture);
    }

    /** Cancels the scheduled task and takes it out of whichever pool holds it. */
    public static boolean cancel(RunnableScheduledFuture<?> runnableScheduledFuture) {
        // false lets a task that is already running finish. The removals below then take the
        // cancelled entry out of any queue.
        runnableScheduledFuture.cancel(false);
        return removeFromAllPools(runnableScheduledFuture);
    }

    public static boolean removeFromAllPools(RunnableScheduledFuture<?> runnableScheduledFuture) {
        boolean z = true;
        boolean removeTaskFrom = removeTaskFrom(commonPool, runnableScheduledFuture);
        // Both removals always run, because removeFromGroups is the first operand and the
        // common-pool removal has already happened. The result is true if any pool held the task.
        if (!(removeFromGroups(runnableScheduledFuture) || removeTaskFrom)) {
            z = false;
        }
        return z;
    }

    public static boolean removeFromGroups(RunnableScheduledFuture<?> runnableScheduledFuture) {
        boolean z = false;
        // Keeps scanning after a hit, so the task is removed from every group that holds it.
        for (PoolExecutor removeTaskFrom : groupPools.values()) {
            if (removeTaskFrom(removeTaskFrom, runnableScheduledFuture)) {
                z = true;
            }
        }
        return z;
    }

    public static boolean removeTaskFrom(PoolExecutor poolExecutor, Runnable runnable) {
        // A null pool or task yields false instead of throwing.
        if (poolExecutor == null || runnable == null) {
            return false;
        }
        return poolExecutor.remove(runnable);
    }

    public static void setCommonKeepAliveTime(long j, TimeUnit timeUnit) {
        // Zero or negative durations are ignored.
        if (j > 0) {
            commonPool.setKeepAliveTime(j, timeUnit);
        }
    }

    public static void setKeepAliveTime(long j, TimeUnit timeUnit) {
        if (j > 0) {
            // Affects only groups that exist now. Groups created later start with 3 minutes.
            for (PoolExecutor keepAliveTime : groupPools.values()) {
                keepAliveTime.setKeepAliveTime(j, timeUnit);
            }
        }
    }

    public static void setCorePoolSize(int i) {
        // Only 1 to maxCorePoolSize (30) is accepted; other values are ignored.
        if (i > 0 && i <= maxCorePoolSize) {
            commonPool.setCorePoolSize(i);
        }
    }

    public static void setMaxPoolSize(int i) {
        if (i > 0) {
            // Never set below the core size: asking for 4 when the core is 10 sets 10.
            commonPool.setMaximumPoolSize(Math.max(i, commonPool.getCorePoolSize()));
        }
    }

    /**
     * Dead threads stay in the set until the next newThread sweep, so each one is checked for
     * isAlive. The count covers the common and group pools, since both use threadFactory.
     */
    public static int getActiveThreadCount() {
        int i = 0;
        for (Thread thread : (Set<Thread>) NamedThreadFactory.getThreadSet()) {
            if (thread.isAlive()) {
                i++;
            }
        }
        return i;
    }
}
