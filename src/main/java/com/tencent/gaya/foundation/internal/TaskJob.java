/*
 * Wraps a Callable or Runnable in a FutureTask whose body is this job's call(), and postTo hands
 * that future to a JobWorker, whose thread runs call(). call moves the state to Running, runs the
 * work, posts the subscribe callback on success and the final callback in every case, then moves
 * to Completed. Each forward state change goes to the registered Job.Listeners, such as the worker
 * that received the job.
 */
package com.tencent.gaya.foundation.internal;

import android.os.Handler;
import android.os.Looper;

import com.tencent.gaya.foundation.api.comps.multitask.job.Job;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.framework.tools.Streams;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 描述一个可被安排执行的 Task 工作
 */
public class TaskJob<V> implements Job<V> {

    /**
     * Shared by all TaskJobs, so names run job-1, job-2 and onward across the process.
     */
    public static final AtomicLong idCounter = new AtomicLong();
    public final String name = "job-" + idCounter.incrementAndGet();
    public final JobsComponent workers;
    public Callable<V> callable;
    public Runnable runnable;
    public V result;
    public Streams.Callback<V> callback;
    public Streams.Callback<V> finalCallback;
    public Handler finalHandler;
    public Handler subscribeHandler;
    public JobWorker worker;
    /**
     * Used as a concurrent set; the Boolean value carries no meaning.
     */
    public final Map<Job.Listener, Boolean> listeners = new ConcurrentHashMap<>();
    /**
     * Reports Cancel only when FutureTask actually cancelled, i.e. the task had not already
     * completed.
     */
    public final RunnableFuture<V> future = new FutureTask<V>(this) {
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean res = super.cancel(mayInterruptIfRunning);
            if (res) {
                setState(State.Cancel);
            }
            return res;
        }
    };
    public State state = State.Idle;
    public final boolean debug;

    //===== 回调 =====//
    public void invokeFinalCallback() {
        if (finalCallback != null) {
            finalCallback.callback(result);
        }
    }
    public void invokeCallback() {
        // Checked when the posted runnable runs, not when it was posted.
        if (state != State.Cancel && callback != null) {
            callback.callback(result);
        }
    }
    public final void setState(State state) {
        // Only a state with a higher ordinal than the current one is taken; an equal or earlier
        // state is dropped without notifying anyone.
        if (state.ordinal() > this.state.ordinal()) {
            this.state = state;
        } else {
            return;
        }
        for (Job.Listener listener : listeners.keySet()) {
            if (listener != null) {
                listener.onState(this, state);
            }
        }
    }


    //===== 函数实现 =====//
    public TaskJob(JobsComponent workers, Callable<V> callable, V finalResult, boolean debug) {
        this(workers, callable, finalResult, null, debug);
    }
    public TaskJob(JobsComponent workers, Callable<V> callable, V finalResult, Job.Listener listener, boolean debug) {
        this.workers = workers;
        this.callable = callable;
        if (listener != null) {
            listeners.put(listener, true);
        }
        // finalResult seeds result, which call returns if it short-circuits and which the
        // callable's return value replaces.
        if (finalResult != null) {
            this.result = finalResult;
        }
        this.debug = debug;
    }
    public TaskJob(JobsComponent workers, Runnable runnable, boolean debug) {
        this(workers, runnable, null, debug);
    }
    /**
     * Runnable jobs leave result null, so their future yields null.
     */
    public TaskJob(JobsComponent workers, Runnable runnable, Job.Listener listener, boolean debug) {
        this.workers = workers;
        this.runnable = runnable;
        if (listener != null) {
            listeners.put(listener, true);
        }
        this.debug = debug;
    }

    @Override
    public V call() throws Exception {
        setState(State.Running);
        try {
            // Cancel is seen here only when setState(Running) left an earlier Cancel in place; the
            // work is then skipped.
            if (state == State.Cancel) {
                // 取消了直接短路返回
                return result;
            }

            if (callable != null) {
                this.result = callable.call();
            } else if (runnable != null) {
                runnable.run();
            }
            // Inside try after the work, so the subscribe callback is posted only when the work
            // did not throw.
            if (subscribeHandler != null) {
                subscribeHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        invokeCallback();
                    }
                });
            }
        } finally {
            // In finally, so the final callback is posted and Completed is set even when the work
            // throws; the exception still reaches the FutureTask.
            if (finalHandler != null) {
                finalHandler.post(new Runnable() {
                    @Override public void run() {
                        invokeFinalCallback();
                    }
                });
            }
            setState(State.Completed);
        }

        return result;
    }

    @Override
    public void cancel() {
        // Pulls the task from the worker's queue first, then cancels the future without
        // interrupting a run in progress.
        if (worker != null) {
            worker.cancel(this);
        }
        future.cancel(false);
    }

    @Override
    public Future<V> getFuture() {
        return future;
    }

    @Override
    public V getResult() {
        return result;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public Future<V> postTo(JobWorker.Scene scene) {
        return postTo(workers.get(scene));
    }

    @Override
    public Future<V> postTo(JobWorker.Type type) {
        return postTo(workers.get(type));
    }

    @Override
    public Future<V> postTo(JobWorker worker) {
        this.worker = worker;
        return worker.add(this);
    }

    @Override
    public Job<V> subscribe(Streams.Callback<V> callback) {
        this.callback = callback;
        // 默认 UI 执行
        subscribeHandler = new Handler(Looper.getMainLooper());
        return this;
    }

    @Override
    public Job<V> subscribe(Streams.Callback<V> callback, Looper looper) {
        this.callback = callback;
        // A null looper keeps the previous handler; with none set, call never posts the callback.
        if (looper != null) {
            subscribeHandler = new Handler(looper);
        }
        return this;
    }

    @Override
    public Job<V> finalCallback(Streams.Callback<V> callback, Looper looper) {
        this.finalCallback = callback;
        if (callback != null) {
            // A null callback leaves finalHandler unchanged, and invokeFinalCallback then does
            // nothing.
            finalHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
        }
        return this;
    }

    /**
     * 设置监听器
     * @param listener listener 实现
     */
    @Override
    public void setListener(Listener listener) {
        if (listener != null) {
            listeners.put(listener, true);
        }
    }

    /**
     * 当前 Task 工作是否为 debug 状态
     */
    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public Runnable getTask() {
        // The worker executes and looks jobs up by this future, so running it is what calls
        // call().
        return future;
    }

    @Override
    public boolean isCanceled() {
        return state == State.Cancel;
    }

}
