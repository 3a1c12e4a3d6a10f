/*
 * Builds a custom notification and, when needed, a summary notification, then hands both to the
 * d_2 listener, either posted through a Handler or called directly.
 */
package com.alibaba.sdk.android.push.oldagoo;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;

import notification.CustomNotificationBuilder;
import task.DeferredTask;

public final class c_2 implements Runnable {
    public final CustomNotificationBuilder d;
    public final Context e;
    public final HashMap f;
    public final String g;
    public final boolean h;
    public final Handler i;
    public final d_2 m;

    public c_2(CustomNotificationBuilder builder, Context context, HashMap extras, String summaryTag, boolean showSummary, Handler handler, d_2 listener) {
        this.d = builder;
        this.e = context;
        this.f = extras;
        this.g = summaryTag;
        this.h = showSummary;
        this.i = handler;
        this.m = listener;
    }

    @Override
    public final void run() {
        CustomNotificationBuilder builder = this.d;
        Context context = this.e;
        HashMap extras = this.f;
        Notification customNotificationUI = builder.customNotificationUI(context, extras);
        // The summary is built when a summary tag is given or showSummary is true. With an empty
        // tag and a false flag it stays null.
        Notification customSummaryNotification = (TextUtils.isEmpty(this.g) && !this.h) ? null : builder.customSummaryNotification(context, extras);
        Handler handler = this.i;
        // With a handler, delivery is wrapped in a DeferredTask and runs on the handler's thread.
        // Without one, the listener's f is called on the current thread.
        if (handler != null) {
            handler.post(new DeferredTask(this, customNotificationUI, customSummaryNotification, 3));
        } else {
            this.m.f(customNotificationUI, customSummaryNotification);
        }
    }
}
