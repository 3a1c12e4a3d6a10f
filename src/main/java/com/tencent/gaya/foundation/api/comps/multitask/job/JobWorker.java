/*
 * Declares a place where jobs run. add hands a job over and returns its Future, and cancel
 * withdraws one. Registered listeners hear every job's state change together with the worker, and
 * getService exposes the ExecutorService behind it.
 */
package com.tencent.gaya.foundation.api.comps.multitask.job;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Where jobs run: a thread pool of some type, or the main thread.
 */
public interface JobWorker {

    enum Scene {
        Work, UserUI
    }

    enum Type {
        Single, Scheduled, Concurrent, HighlyConcurrent
    }

    interface Listener {
        void onStateChange(JobWorker worker, Job<?> job, Job.State state);
    }

    <T> Future<T> add(Job<T> job);

    void cancel(Job<?> job);

    void addJobListener(Listener listener);

    void removeJobListener(Listener listener);

    ExecutorService getService();
}
