/*
 * Declares a unit of work that is itself a Callable. It is posted to a worker chosen by scene,
 * pool type or instance, and its result goes to subscribed callbacks, on a given looper when one
 * is passed. Progress moves through State values, which are reported to a Listener, and the job's
 * Future, task and result can be read back.
 */
package com.tencent.gaya.foundation.api.comps.multitask.job;

import android.os.Looper;

import com.tencent.gaya.framework.tools.Streams;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * A piece of work posted to a worker; its result can be delivered on a looper.
 */
public interface Job<V> extends Callable<V> {

    /**
     * In lifecycle order; a job only moves forward through it.
     */
    enum State {
        Idle, Start, Running, Cancel, Completed
    }

    interface Listener {
        <V> void onState(Job<V> job, State state);
    }

    Future<V> postTo(JobWorker.Scene scene);

    Future<V> postTo(JobWorker.Type type);

    Future<V> postTo(JobWorker worker);

    Job<V> subscribe(Streams.Callback<V> callback);

    Job<V> subscribe(Streams.Callback<V> callback, Looper looper);

    Job<V> finalCallback(Streams.Callback<V> callback, Looper looper);

    void cancel();

    boolean isCanceled();

    Future<V> getFuture();

    V getResult();

    void setListener(Listener listener);

    boolean isDebug();

    Runnable getTask();
}
