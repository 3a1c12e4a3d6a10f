/*
 * Declares the jobs component's entry point. It wraps a Callable or Runnable into a Job,
 * optionally with a default result and a state listener. It also resolves a JobWorker by scene or
 * by pool type, and a Job made here is then posted to one of those workers.
 */
package com.tencent.gaya.foundation.api.comps.multitask;

import com.tencent.gaya.foundation.api.comps.multitask.job.Job;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;

import java.util.concurrent.Callable;

/**
 * The jobs component: makes jobs and hands out the workers they run on.
 */
@SDKComp(module = "multitask_jobs", referClsPrefix = "foundation.internal")
public interface SDKJobs extends Component {

    JobWorker get(JobWorker.Scene scene);

    JobWorker get(JobWorker.Type type);

    <V> Job<V> newJob(Callable<V> callable);

    <V> Job<V> newJob(Callable<V> callable, Job.Listener listener);

    <V> Job<V> newJob(Callable<V> callable, V defaultResult);

    <V> Job<V> newJob(Callable<V> callable, V defaultResult, Job.Listener listener);

    Job<?> newJob(Runnable runnable);

    Job<?> newJob(Runnable runnable, Job.Listener listener);
}
