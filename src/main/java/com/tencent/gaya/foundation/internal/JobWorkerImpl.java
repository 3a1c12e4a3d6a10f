/*
 * Runs Jobs on one Worker backend and tracks each job until it completes or is cancelled. add
 * makes this object the job's listener, records the job, announces Start and hands the job's task
 * to workerRegistry; onState relays later states and forgets the job on Completed, while cancel
 * pulls the task from the backend and announces Cancel. ExecutorWorker runs tasks on a
 * ThreadPoolExecutor from createExecutor, and MainThreadWorker posts them to the main Looper. Once
 * setRejectCallback installs the canceller, a rejected task reaches RejectCanceller, which finds
 * its job by task identity and cancels it.
 */
package com.tencent.gaya.foundation.internal;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.gaya.foundation.api.comps.multitask.job.Job;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.framework.tools.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 描述一个 Task 任务被放到的执行环境
 */
public class JobWorkerImpl implements JobWorker, Job.Listener {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Upper thread bound for the Concurrent pool, e.g. 8 processors give 32 threads.
     */
    public static final int MAX_POOL_SIZE = CPU_COUNT * 4;
    /**
     * Capacity of the Concurrent queue; the pool grows past CPU_COUNT threads only once these 50
     * slots are full, and rejects a task when queue and MAX_POOL_SIZE threads are all taken.
     */
    public static final int MAX_QUEUE_SIZE = 50;
    /**
     * One static factory per pool type, shared by every executor of that type; the prefix becomes
     * the middle part of each thread name.
     */
    public static final NamedThreadFactory scheduledThreadFactory = new NamedThreadFactory("sw");
    public static final NamedThreadFactory singleThreadFactory = new NamedThreadFactory("1w");
    public static final NamedThreadFactory concurrentThreadFactory = new NamedThreadFactory("mw");
    public static final NamedThreadFactory highlyConcurrentThreadFactory = new NamedThreadFactory("hmw");

    /**
     * Copy-on-write sets let pool threads notify listeners while other threads add or remove
     * entries, without locking.
     */
    public final Set<JobWorker.Listener> jobListeners = new CopyOnWriteArraySet<>();
    /**
     * Jobs added and not yet Completed or cancelled; a job must be here before its task reaches
     * the pool, or findJob cannot see it.
     */
    public final Set<Job<?>> jobs = new CopyOnWriteArraySet<>();
    public final RejectCanceller rejectCanceller;
    public final Worker workerRegistry;

    /**
     * Scheduled gets CPU_COUNT core threads over an unbounded delay queue; Single runs one thread
     * over an unbounded FIFO queue, so tasks run one at a time in submission order; Concurrent
     * keeps CPU_COUNT threads, queues up to 50, then grows to MAX_POOL_SIZE; HighlyConcurrent
     * hands each task straight to a free or new thread and lets idle ones die after 60 seconds.
     */
    public static ThreadPoolExecutor createExecutor(Type type) {
        switch (type) {
            case Scheduled:     // 定时器 Executor
                return new ScheduledThreadPoolExecutor(CPU_COUNT, scheduledThreadFactory.resetCounter());
            case Single:
                return new ThreadPoolExecutor(
                        1, 1, 10, TimeUnit.SECONDS
                        , new LinkedBlockingQueue<Runnable>(), singleThreadFactory.resetCounter());
            case Concurrent:
                return new ThreadPoolExecutor(
                        CPU_COUNT, MAX_POOL_SIZE, 10, TimeUnit.SECONDS
                        , new LinkedBlockingQueue<Runnable>(MAX_QUEUE_SIZE), concurrentThreadFactory.resetCounter());
            case HighlyConcurrent:
                return new ThreadPoolExecutor(
                        0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS
                        , new SynchronousQueue<Runnable>(), highlyConcurrentThreadFactory.resetCounter());
        }
        return null;
    }
    /**
     * Matches by reference: a rejected Runnable arrives as the very object submitted, which for
     * TaskJob is its future.
     */
    public final Job<?> findJob(final Runnable runnable) {
        return Streams.singleWhere(jobs, new Streams.FindFilter<Job<?>>() {
            @Override
            public boolean find(Job<?> job) {
                return job.getTask() == runnable;
            }
        });
    }

    public JobWorkerImpl(Worker workerRegistry) {
        this.rejectCanceller = new RejectCanceller(this);
        this.workerRegistry = workerRegistry;
    }

    /**
     * 任务被拒绝执行时的通知
     */
    public interface RejectCallback {
        void onReject(Runnable task);
    }

    public static class RejectedHandlerAdapter implements RejectedExecutionHandler {
        public final RejectCallback callback;

        public RejectedHandlerAdapter(RejectCallback callback) {
            this.callback = callback;
        }

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            if (callback != null) {
                callback.onReject(r);
            }
        }
    }
    public static class RejectCanceller implements RejectCallback {
        public JobWorkerImpl owner;

        public RejectCanceller(JobWorkerImpl owner) {
            this.owner = owner;
        }

        @Override
        public void onReject(Runnable task) {
            // A rejected task that matches no tracked job is ignored; a match is cancelled through
            // the owner, which also notifies its listeners.
            Job job = findJob(owner, task);
            if (job != null) {
                owner.cancel(job);
            }
        }
    }
    public static Job findJob(JobWorkerImpl worker, Runnable runnable) {
        return worker.findJob(runnable);
    }
    public static class NamedThreadFactory implements ThreadFactory {
        public final AtomicInteger threadCounter = new AtomicInteger(0);
        public String prefix;

        public NamedThreadFactory(String prefix) {
            this.prefix = prefix;
            if (TextUtils.isEmpty(prefix)) {
                this.prefix = "def";
            }
        }

        /**
         * Zeroes the shared counter each time an executor is created from this factory, so its
         * thread numbers start again from 1.
         */
        public NamedThreadFactory resetCounter() {
            this.threadCounter.set(0);
            return this;
        }

        @Override
        public Thread newThread(Runnable r) {
            // Gives names such as tmo-mw-1, tmo-mw-2 for the Concurrent factory; an empty prefix
            // becomes def.
            return new Thread(r, "tmo-" + prefix + "-" + threadCounter.incrementAndGet());
        }
    }

    /**
     * 描述一个具体 Scene 或者 Type
     */
    public interface Worker {
        /**
         * 具体执行
         */
        void execute(Runnable task, boolean debug);

        /**
         * 是否可用
         */
        boolean available();

        Scene getScene();

        ExecutorService getService();

        /**
         * 设置 reject 通知
         */
        void setRejectCallback(RejectCallback callback);

        /**
         * 移除任务
         */
        void removeTask(Runnable task);

        /**
         * 获取当前 Worker 的类型
         */
        Type getType();
    }
    /**
     * 该类和 Scene.Work 绑定
     */
    public static class ExecutorWorker implements Worker {

        public final ThreadPoolExecutor executor;
        public final Type type;
        /**
         * Futures of tasks given to a ScheduledThreadPoolExecutor, keyed by the submitted
         * Runnable, so removeTask can cancel them.
         */
        private final Map<Runnable, Future<?>> pending = new ConcurrentHashMap<>();

        public ExecutorWorker(Type type) {
            this.type = type;
            this.executor = JobWorkerImpl.createExecutor(type);
            Log.i("SDKJob", "create WorkerExecutor [" + type + "]");
        }

        @Override
        public void execute(Runnable task, boolean debug) {
            if (debug) {
                // alt is tasks submitted minus tasks completed, roughly those queued or running;
                // the pool reports both counts only approximately.
                Log.i("SDKJob", "new task execute to ["+getType()+"]! current act:"
                        +"["+executor.getActiveCount()+"]"+" alt:["+(executor.getTaskCount() - executor.getCompletedTaskCount())+"]"
                        + " cps:" + executor.getCorePoolSize());
            }
            // A scheduled pool queues its own wrapper future rather than the task, so
            // executor.remove(task) cannot find it; the returned future is kept instead, after
            // pruning finished ones.
            if (executor instanceof ScheduledThreadPoolExecutor) {
                for (Iterator<Future<?>> it = pending.values().iterator(); it.hasNext(); ) {
                    if (it.next().isDone()) {
                        it.remove();
                    }
                }
                pending.put(task, ((ScheduledThreadPoolExecutor) executor).schedule(task, 0, TimeUnit.NANOSECONDS));
                return;
            }
            executor.execute(task);
        }

        @Override
        public boolean available() {
            return executor != null && !executor.isShutdown() && !executor.isTerminating() && !executor.isTerminated();
        }

        @Override
        public Scene getScene() {
            return Scene.Work; // worker 的 Scene 原则上只能是 Scene.Work
        }

        @Override
        public ExecutorService getService() {
            return executor;
        }

        @Override
        public void setRejectCallback(RejectCallback callback) {
            // From here on rejected tasks go to callback; with a null callback they are neither
            // run nor reported.
            executor.setRejectedExecutionHandler(new RejectedHandlerAdapter(callback));
        }

        @Override
        public void removeTask(Runnable task) {
            // Cancelling without interrupt stops a scheduled task that has not started; a running
            // one finishes.
            Future<?> scheduled = pending.remove(task);
            if (scheduled != null) {
                scheduled.cancel(false);
            }
            // Other pools queue the task as itself, so remove finds it; purge clears cancelled
            // futures still in the queue.
            executor.remove(task); // 从 queue 中移除
            executor.purge();       // 清除队列中已取消的 task
        }

        @Override
        public Type getType() {
            return type;
        }
    }
    /**
     * 该类绑定 Scene.UserUI
     */
    public static class MainThreadWorker implements Worker {

        /**
         * One static handler on the main Looper, shared by every MainThreadWorker instance.
         */
        public static Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Maps each task to the wrapper actually posted, since removeCallbacks needs that wrapper;
         * posting one task twice keeps only the latest.
         */
        public final Map<Runnable, Runnable> pending = new ConcurrentHashMap<>();
        public final Type type;

        public MainThreadWorker(Type type) {
            this.type = type;
        }

        private void runTask(Runnable task) {
            task.run();
            pending.remove(task);
        }

        @Override
        public void execute(final Runnable task, final boolean debug) {
            Runnable delay = new Runnable() {
                @Override
                public void run() {
                    runTask(task);
                }
            };
            pending.put(task, delay);
            handler.post(delay);
        }

        @Override
        public boolean available() {
            return true;
        }

        @Override
        public Scene getScene() {
            return Scene.UserUI;
        }

        @Override
        public ExecutorService getService() {
            return null;
        }

        @Override
        public void setRejectCallback(RejectCallback callback) {
        }

        @Override
        public void removeTask(Runnable task) {
            Runnable r = pending.remove(task);
            if (r != null) {
                handler.removeCallbacks(r);
            }
        }

        @Override
        public Type getType() {
            return type;
        }
    }

    public RejectCallback getRejectCanceller() {
        return rejectCanceller;
    }

    //===== 具体实现 =====//
    @Override
    public <T> Future<T> add(Job<T> job) {
        //DEBUG 查找执行位置
        if (job.isDebug()) {
            // Logs who posted the job: higher indices are callers, so the first postTo whose
            // caller is not postTo ends a postTo chain. E.g. postTo(scene) calling postTo(worker)
            // puts postTo at i and i+1, and frame i+2 is logged.
            StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
            StackTraceElement debugElement = null;
            for (int i = 0; i < traceElements.length; i++) {
                if ("postTo".equals(traceElements[i].getMethodName())) {
                    int next = i + 1;
                    if (next < traceElements.length && !"postTo".equals(traceElements[next].getMethodName())) {
                        debugElement = traceElements[next];
                        break;
                    }
                }
            }
            if (debugElement != null) {
                Log.i("SDKJob", "begin add job[" + job +"]..."
                        + "class+method:"+ debugElement.getClassName() + "#" + debugElement.getMethodName()+":"+debugElement.getLineNumber());
            }
        }

        // Start is announced and the job registered before execute, so states from a fast pool
        // thread reach onState and a rejection raised inside execute can still find the job.
        Future<T> future = job.getFuture();
        Streams.foreach(jobListeners, new Streams.FindFilter<JobWorker.Listener>() {
            @Override
            public boolean find(JobWorker.Listener listener) {
                listener.onStateChange(JobWorkerImpl.this, job, Job.State.Start);
                return false;
            }
        });
        job.setListener(this);
        jobs.add(job);
        workerRegistry.execute(job.getTask(), job.isDebug());
        return future;
    }

    @Override
    public <V> void onState(final Job<V> job, final Job.State state) {
        Streams.foreach(jobListeners, new Streams.FindFilter<JobWorker.Listener>() {
            @Override
            public boolean find(JobWorker.Listener listener) {
                listener.onStateChange(JobWorkerImpl.this, job, state);
                return false;
            }
        });
        // Only Completed removes the job here; cancelled jobs are removed by cancel.
        if (state == Job.State.Completed) {
            if (job.isDebug()) {
                Log.i("SDKJob", "job[" + job + "] completed...");
            }
            jobs.remove(job);
        }
    }
    //-- 下面为 Job 监听 --//
    @Override
    public void addJobListener(JobWorker.Listener listener) {
        jobListeners.add(listener);
    }
    @Override
    public void removeJobListener(JobWorker.Listener listener) {
        jobListeners.remove(listener);
    }

    @Override
    public void cancel(final Job<?> job) {
        // Removes the queued task before reporting Cancel but leaves the future alone; from
        // TaskJob.cancel the future is cancelled next, and that Cancel may also pass through
        // onState.
        workerRegistry.removeTask(job.getTask());
        jobs.remove(job);
        Streams.foreach(jobListeners, new Streams.FindFilter<JobWorker.Listener>() {
            @Override
            public boolean find(JobWorker.Listener listener) {
                listener.onStateChange(JobWorkerImpl.this, job, Job.State.Cancel);
                return false;
            }
        });
    }
    @Override
    public ExecutorService getService() {
        return workerRegistry.getService();
    }
}
