/*
 * Builds error reports as JSON and posts them to a ReportHandler on a shared background looper,
 * then schedules a flush message on that handler. A single static instance is created eagerly, and
 * its constructor reads the package name, app version and SDK version once for every report.
 * FlushTask calls scheduleFlush again with a growing delay after a failed send.
 */
package app.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.HandlerThread;
import android.text.TextUtils;

import app.navigation.NavigatorZygote;

import c9.ReportHandler;

import com.tencent.navix.core.NavigatorContext;

import d4.AsyncLooperHolder;

import java.util.LinkedList;

import org.json.JSONObject;

public final class ErrorReporter {
    public static final ErrorReporter instance = new ErrorReporter();

    public final LinkedList queue;
    public final ReportHandler handler;

    public String packageName;
    public String versionName;
    public String sdkVersion;

    /**
     * Starting at 0 makes the interval in scheduleFlush very large when no send is recorded, so a
     * zero delay stays zero.
     */
    public long lastSendTime;

    /**
     * Counts consecutive failed flushes; FlushTask raises it on failure and clears it on any
     * result.
     */
    public int flushCount;

    public ErrorReporter() {
        this.queue = new LinkedList();
        this.lastSendTime = 0;
        this.packageName = "";
        this.versionName = "";
        this.sdkVersion = "";
        this.flushCount = 0;

        // The looper is created once and shared through AsyncLooperHolder; if one already exists,
        // it is reused instead of starting another thread.
        if (AsyncLooperHolder.asyncLooper == null) {
            HandlerThread handlerThread = new HandlerThread("nav_async");
            handlerThread.start();
            AsyncLooperHolder.asyncLooper = handlerThread.getLooper();
        }

        this.handler = new ReportHandler(this, AsyncLooperHolder.asyncLooper);

        Context context = NavigatorContext.share().getApplicationContext();
        // If any call here throws, the fields not yet assigned stay empty strings, and fields
        // assigned before the failure keep their values.
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pi.versionName;
            if (!TextUtils.isEmpty(version)) {
                this.versionName = version;
            }

            String pkg = context.getPackageName();
            if (!TextUtils.isEmpty(pkg)) {
                this.packageName = pkg;
            }

            this.sdkVersion = NavigatorZygote.getInstance(context).getNavigator().getVersion();
        } catch (Exception ignore) {
        }
    }

    public final void reportAuth(int errorCode, int errorType, String errorMessage) {
        JSONObject object = new JSONObject();
        // A JSON error is only printed, and the possibly partial object is still posted below.
        try {
            object.put("key", NavigatorContext.share().getConfig().appKey);
            object.put("pid", this.packageName);
            object.put("suid", NavigatorContext.share().getConfig().userId);
            object.put("duid", NavigatorContext.share().getConfig().userId);
            object.put("os", "Android_" + Build.VERSION.RELEASE);
            object.put("psv", this.versionName);
            object.put("pf", "android_navi_sdk");
            object.put("ver", this.sdkVersion);
            object.put("time", System.currentTimeMillis());

            JSONObject report = new JSONObject();
            report.put("type", "auth");
            report.put("err", errorCode);
            report.put("msg", errorMessage);
            report.put("rt", errorType);
            object.put("report", report);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.handler.obtainMessage(256, object).sendToTarget();
        scheduleFlush(0);
    }

    public final void scheduleFlush(long delay) {
        // A zero delay still keeps at least 5 s since the last send; other delays are clamped to [0, 60 s]
        if (delay == 0) {
            long now = System.currentTimeMillis();
            long interval = now - this.lastSendTime;
            // Example: a send 2000 ms ago gives interval 2000 and delay 3000; an interval of 0 or
            // less, or 5000 or more, leaves the delay at 0.
            if (interval > 0 && interval < 5000) {
                delay = 5000 - interval;
            }
        } else {
            delay = Math.min(60000, Math.max(0, delay));
        }

        // Removing pending 257 messages first makes repeated calls collapse into one flush at the
        // newest delay.
        this.handler.removeMessages(257);
        this.handler.sendMessageDelayed(this.handler.obtainMessage(257), delay);
    }
}
