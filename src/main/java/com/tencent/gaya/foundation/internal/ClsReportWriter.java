/*
 * Buffers report events and stores them in a ReportDb, doing nearly all the work on one background
 * Handler. A non-immediate offer posts the event to an in-memory queue and keeps one pending flush
 * that inserts the whole queue into the database; an immediate offer inserts on the caller's
 * thread. The same handler runs queries, deletions and a self-rescheduling trim that bounds
 * database size and event age. Every message is ignored while enabled is false; configure sets
 * that flag and the limits and starts trimming.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.gaya.foundation.api.comps.tools.SDKAndroidTools;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class ClsReportWriter {
    public static final String TAG = "CLSReport";

    public static final int MSG_WRITE_TO_MEMORY = 1;

    public static final int MSG_WRITE_TO_DB = 2;

    public static final int MSG_QUERY = 3;

    public static final int MSG_DELETE = 4;

    public static final int MSG_TRIM = 5;

    /**
     * Also used by offer as the flush delay in milliseconds.
     */
    public static int maxMemoryCount = 1000;

    /**
     * 10 * 1024 * 1024 is 10485760, passed to trimToSize.
     */
    public static long maxDbSize = 10 * 1024 * 1024;

    /**
     * 168 hours is seven days, the age cutoff trim applies.
     */
    public static long maxAgeHours = 168;

    public static volatile ClsReportWriter instance;

    public final ReportDb db;

    /**
     * Only addToMemory and flushMemory touch it, both from handler messages on the background
     * looper.
     */
    public final Deque<ClsReportEvent> memoryQueue = new LinkedList<>();

    /**
     * Set when a flush runs; offer uses it to space flushes apart.
     */
    public long lastWriteTime = 0;

    public boolean enabled = false;

    /**
     * 异步上报
     */
    public void offerAsync(ClsReportEvent event) {
        offer(event, false);
    }

    /**
     * immediate 为 true 时直接写库，否则先缓存到内存再延迟刷盘
     */
    public void offer(ClsReportEvent event, boolean immediate) {

        if (ReportComponent.logEnabled) {
            Log.d(TAG, "offer sync " + immediate + "|" + event.toString());
        }

        if (!immediate) {
            // Queued ahead of any flush message, so on the same looper the event reaches memory
            // before the flush that follows it.
            handler.obtainMessage(MSG_WRITE_TO_MEMORY, event).sendToTarget();
            // Cancels a pending flush so only one stays queued; repeated offers push it back until
            // the delay runs out.
            handler.removeMessages(MSG_WRITE_TO_DB);

            // Example: with maxMemoryCount 1000 and the last flush 300 ms ago, the flush is
            // delayed 700 ms; once 1000 ms or more have passed it is sent at once.
            long flushDelay = maxMemoryCount - (System.currentTimeMillis() - lastWriteTime);
            if (flushDelay > 0) {
                handler.sendEmptyMessageDelayed(MSG_WRITE_TO_DB, flushDelay);
            } else {
                handler.sendEmptyMessage(MSG_WRITE_TO_DB);
            }
        } else {
            // This path skips the handler, so it runs on the calling thread and does not check
            // enabled.
            List<ClsReportEvent> events = new ArrayList<>();
            events.add(event);
            db.insertEvents(events);
        }
    }

    public void deleteAsync(List<ClsReportEvent> events) {
        handler.obtainMessage(MSG_DELETE, events).sendToTarget();
    }

    public interface QueryCallback {
        void onResult(List<ClsReportEvent> events);
    }

    public void query(int limit, QueryCallback callback) {
        handler.obtainMessage(MSG_QUERY, limit, 0, callback).sendToTarget();
    }

    public final void queryDb(int limit, QueryCallback callback) {
        // Passes 0, limit and a time 120000 ms (two minutes) before now to loadEvents, then gives
        // the same list to updateEvents before handing it to the callback.
        List<ClsReportEvent> events = db.loadEvents(0, limit, System.currentTimeMillis() - 2 * 60 * 1000);
        db.updateEvents(events);
        if (callback != null) {
            callback.onResult(events);
        }
    }

    public void configure(boolean enabled, long maxSize, long maxAge, int maxMemCount) {
        this.enabled = enabled;
        maxDbSize = maxSize;
        maxAgeHours = maxAge;
        maxMemoryCount = maxMemCount;
        // Starts the trim cycle 10 seconds later; each trim then schedules the next.
        handler.sendEmptyMessageDelayed(MSG_TRIM, 10000);
    }

    /**
     * 立即将内存中的事件刷到盘中
     */
    public void flush() {
        // Replaces any delayed flush with one sent at once.
        handler.removeMessages(MSG_WRITE_TO_DB);
        handler.sendEmptyMessage(MSG_WRITE_TO_DB);
    }

    public final void trim() {

        // Clearing queued trims first keeps a single trim cycle when configure's start and the
        // self-rescheduling overlap.
        handler.removeMessages(MSG_TRIM);

        db.trimToSize(maxDbSize);
        long now = System.currentTimeMillis();
        if (now > 0) {
            // With 168 hours the cutoff is now minus 604800000 ms.
            db.deleteEventsBefore(now - maxAgeHours * 3600 * 1000);
        }

        // Next trim in 30 minutes (1800000 ms); the 1-minute branch applies only when the clock
        // reads 0 or less.
        handler.sendEmptyMessageDelayed(MSG_TRIM, now > 0 ? 30 * 60 * 1000 : 60 * 1000);
    }

    public final void addToMemory(ClsReportEvent event) {
        memoryQueue.addLast(event);
    }

    public final Handler handler = new Handler(SDKAndroidTools.getDefBackgroundLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // While disabled every message is dropped: events sent to memory are lost and query
            // callbacks are never called.
            if (!enabled) {
                return;
            }
            if (msg.what == MSG_WRITE_TO_MEMORY) {
                if (ReportComponent.logEnabled) {
                    Log.d(TAG, "handleMessage: MSG_WRITE_TO_MEMORY");
                }
                addToMemory((ClsReportEvent) msg.obj);
            } else if (msg.what == MSG_WRITE_TO_DB) {
                if (ReportComponent.logEnabled) {
                    Log.d(TAG, "handleMessage: MSG_WRITE_TO_DB");
                }
                lastWriteTime = System.currentTimeMillis();
                flushMemory();
            } else if (msg.what == MSG_QUERY) {
                if (ReportComponent.logEnabled) {
                    Log.d(TAG, "handleMessage: MSG_QUERY");
                }
                queryDb(msg.arg1, (QueryCallback) msg.obj);
            } else if (msg.what == MSG_DELETE) {
                if (ReportComponent.logEnabled) {
                    Log.d(TAG, "handleMessage: MSG_DELETE");
                }
                List<ClsReportEvent> events = (List<ClsReportEvent>) msg.obj;
                // writeToDb deletes the given events from the database.
                writeToDb(events);
            } else if (msg.what == MSG_TRIM) {
                if (ReportComponent.logEnabled) {
                    Log.d(TAG, "handleMessage: MSG_TRIM");
                }
                trim();
            }
        }
    };

    public final void writeToDb(List<ClsReportEvent> events) {
        db.deleteEvents(events);
    }

    public final void flushMemory() {
        // Copying then clearing hands the current batch to insertEvents and leaves the queue empty
        // for new offers.
        List<ClsReportEvent> events = new ArrayList<>(memoryQueue);
        memoryQueue.clear();

        db.insertEvents(events);
    }

    public ClsReportWriter(Context context) {
        db = new ReportDb(context);
    }

    /**
     * Double-checked locking on the volatile field; only the first call that creates the instance
     * uses its context.
     */
    public static ClsReportWriter getInstance(Context context) {
        if (instance == null) {
            synchronized (ClsReportWriter.class) {
                if (instance == null) {
                    instance = new ClsReportWriter(context);
                }
            }
        }

        return instance;
    }
}
