/*
 * A Runnable that carries a source task and two notifications. run makes the same call with both
 * notifications on whatever thread runs it, and kind does not change that call.
 */
package task;

import android.app.Notification;

import com.alibaba.sdk.android.push.oldagoo.c_2;

/**
 * Posted to a handler's thread to run there what the posting task would otherwise run directly:
 * kind 3 (the only one posted) hands a custom notification and its summary to the builder task's
 * listener.
 */
public final class DeferredTask implements Runnable {
    public final c_2 source;
    public final Notification notification;
    public final Notification summary;
    public final int kind;

    public DeferredTask(c_2 source, Notification notification, Notification summary, int kind) {
        this.source = source;
        this.notification = notification;
        this.summary = summary;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Runs on the thread of the handler it was posted to, not on the thread that posted it.
        source.m.f(notification, summary);
    }
}
