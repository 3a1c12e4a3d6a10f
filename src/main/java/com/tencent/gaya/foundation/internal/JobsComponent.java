/*
 * Hands out job workers and creates jobs for the SDK's job interface. Workers are cached per scene
 * and type. availableKeys holds the Worker keys, and workers maps each key to its JobWorkerImpl.
 * obtainWorker rebuilds both entries when a key is missing or reports itself no longer available.
 * Every newJob overload builds a TaskJob bound to this component, passing the debug flag from the
 * SDK options.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.Job;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.tools.Streams;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

@SDKCompRefer(interfaceCls = SDKJobs.class)
public class JobsComponent extends StatelessComponent implements SDKJobs {

    /**
     * Used as a concurrent set of keys; every value put here is true.
     */
    public final Map<JobWorkerImpl.Worker, Boolean> availableKeys = new ConcurrentHashMap<>();
    public final Map<JobWorkerImpl.Worker, JobWorker> workers = new ConcurrentHashMap<>();

    /**
     * The Work scene gets an executor-backed key and UserUI a main-thread key. Any other scene
     * yields null.
     */
    public final JobWorkerImpl.Worker createKey(JobWorker.Scene scene, JobWorker.Type type) {
        if (scene == JobWorker.Scene.Work) {
            return new JobWorkerImpl.ExecutorWorker(type);
        } else if (scene == JobWorker.Scene.UserUI) {
            return new JobWorkerImpl.MainThreadWorker(type);
        } else {
            return null;
        }
    }

    /**
     * Finds the cached key for this scene and type. A key that is no longer available is removed
     * from both maps before a fresh one is created. For a scene createKey does not handle, the
     * null key makes ConcurrentHashMap.put throw NullPointerException.
     */
    public final JobWorker obtainWorker(final JobWorker.Scene scene, final JobWorker.Type type) {
        JobWorkerImpl.Worker t = Streams.singleWhere(availableKeys.keySet(), new Streams.FindFilter<JobWorkerImpl.Worker>() {
            @Override
            public boolean find(JobWorkerImpl.Worker item) {
                if (item.getScene() == scene && item.getType() == type) {
                    return true;
                }
                return false;
            }
        });

        if (isUnavailable(t)) {
            if (t != null) {
                availableKeys.remove(t);
                workers.remove(t);
            }
            t = createKey(scene, type);
            availableKeys.put(t, true);
        }

        JobWorker worker = workers.get(t);

        if (worker == null) {
            JobWorkerImpl workerImpl = new JobWorkerImpl(t);
            worker = workerImpl;

            // If the new worker has a reject canceller, it is installed on the key before the
            // worker is cached.
            JobWorkerImpl.RejectCallback rejectCallback = workerImpl.getRejectCanceller();

            if (rejectCallback != null) {
                t.setRejectCallback(rejectCallback);
            }

            workers.put(t, worker);
        }

        return worker;
    }

    public final boolean isUnavailable(JobWorkerImpl.Worker t) {
        if (t == null || !t.available()) {
            return true;
        }
        return false;
    }

    @Override
    public JobWorker get(JobWorker.Scene scene) {
        // A lookup by scene alone always uses the Single type.
        return obtainWorker(scene, JobWorker.Type.Single);
    }

    @Override
    public <V> Job<V> newJob(Callable<V> callable, Job.Listener listener) {
        // The debug flag is read from the SDK options each time a job is created; mSDKContext is
        // inherited from StatelessComponent.
        return new TaskJob<>(this, callable, null, listener, mSDKContext.getOptions().isDebug());
    }

    @Override
    public <V> Job<V> newJob(Callable<V> callable) {
        return new TaskJob<>(this, callable, null, mSDKContext.getOptions().isDebug());
    }

    @Override
    public JobWorker get(JobWorker.Type type) {
        // A lookup by type alone always uses the Work scene.
        return obtainWorker(JobWorker.Scene.Work, type);
    }

    @Override
    public Job<?> newJob(Runnable runnable, Job.Listener listener) {
        return new TaskJob<>(this, runnable, listener, mSDKContext.getOptions().isDebug());
    }

    @Override
    public Job<?> newJob(Runnable runnable) {
        return new TaskJob<>(this, runnable, mSDKContext.getOptions().isDebug());
    }

    @Override
    public <V> Job<V> newJob(Callable<V> callable, V defaultResult) {
        // defaultResult is handed to the TaskJob unchanged, with no listener.
        return new TaskJob<>(this, callable, defaultResult, null, mSDKContext.getOptions().isDebug());
    }

    @Override
    public <V> Job<V> newJob(Callable<V> callable, V defaultResult, Job.Listener listener) {
        return new TaskJob<>(this, callable, defaultResult, listener, mSDKContext.getOptions().isDebug());
    }
}
