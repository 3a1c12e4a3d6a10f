/*
 * Periodically uploads stored report events to a fixed HTTP endpoint as one gzip-compressed JSON
 * batch. A Handler on the default background looper receives WHAT_REPORT messages and queries
 * events from ClsReportWriter. doReport then posts them on a concurrent job and, back on the
 * handler's looper, deletes the batch on success and schedules the next round. configure must run
 * first: it sets enabled and active and starts the loop with an immediate message, while stop
 * clears active and any pending message.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.tools.SDKAndroidTools;
import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.tools.Streams;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClsReporter {

    public static final String TAG = "CLSReport";

    public static final int WHAT_REPORT = 0;
    /**
     * These intervals and the threshold are static and overwritten by configure, so every instance
     * shares them.
     */
    public static long reportIntervalMs = 60000;
    public static long largeBatchDelayMs = 30000;
    public static int batchThreshold = 1000;
    public static final String REPORT_URL = "https://sdkgw.map.example/sdk/log";

    public final SDKJobs jobs;
    public final SDKNetwork network;
    public final ClsReportWriter store;
    public final Handler handler;
    /**
     * enabled decides whether handleMessage does any work, and active decides whether
     * scheduleReport posts another message.
     */
    public volatile boolean enabled = false;
    public volatile boolean active = false;
    public static volatile ClsReporter instance;

    /**
     * Double-checked locking on a volatile field creates one shared instance; once it exists, the
     * arguments of later calls are ignored.
     */
    public static ClsReporter getInstance(Context context, BizContext bizContext) {
        if (ClsReporter.instance == null) {
            synchronized (ClsReporter.class) {
                if (ClsReporter.instance == null) {
                    ClsReporter.instance = new ClsReporter(context, bizContext);
                }
            }
        }
        return ClsReporter.instance;
    }

    public ClsReporter(Context androidContext, BizContext bizContext) {
        this.store = ClsReportWriter.getInstance(androidContext);
        this.jobs = bizContext.getComponent(SDKJobs.class);
        this.network = bizContext.getComponent(SDKNetwork.class);
        handler = new Handler(SDKAndroidTools.getDefBackgroundLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A disabled reporter drops the message without rescheduling, so the loop ends
                // until configure posts again.
                if (!enabled) {
                    return;
                }
                switch (msg.what) {
                    case WHAT_REPORT: {
                        if (ReportComponent.logEnabled) Log.d(TAG, "doReport: scheduled");
                        // batchThreshold is passed to the store query as the batch size.
                        store.query(batchThreshold, new ClsReportWriter.QueryCallback() {
                            @Override
                            public void onResult(final List<ClsReportEvent> list) {
                                if (ReportComponent.logEnabled && list != null) {
                                    Log.d(TAG, StringBuilderFactory.newBuilder("doReport: ").append(list.size()).toString());
                                }
                                if (list == null) {
                                    // 查询失败，按默认间隔重新调度
                                    scheduleReport(0);
                                    return;
                                }
                                // 当list.size为[0..1]时，若不是立即上报，先等待
                                if (list.size() < 2) {
                                    if (list.size() == 1) {
                                        boolean okToReportNow = false;
                                        try {
                                            // A failed cast of msg.obj leaves the flag false, so
                                            // the single event waits.
                                            okToReportNow = (boolean) msg.obj;
                                        } catch (Exception ignored) {
                                        }
                                        if (!okToReportNow) {
                                            scheduleReport(0);
                                            return;
                                        }
                                    } else {
                                        // 队列为空，继续调度
                                        scheduleReport(0);
                                        return;
                                    }
                                }
                                doReport(list);
                            }
                        });
                    }
                    break;
                }
            }
        };
    }

    /**
     * On success this returns the compressed bytes and adds the Content-Encoding header. On any
     * exception it returns the raw UTF-8 bytes and leaves the headers untouched, so the header
     * always matches the body.
     */
    public final byte[] gzip(String rawJsonString, Map<String, String> outHeader) {
        byte[] byteArray = rawJsonString.getBytes(getCharset());
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            OutputStream gzip = new GZIPOutputStream(out);
            gzip.write(byteArray);
            // Closing finishes the gzip stream and writes its trailer; reading the buffer before
            // this would yield an incomplete stream.
            gzip.close();
            byte[] compressed = out.toByteArray();
            outHeader.put("Content-Encoding", "gzip");
            if (ReportComponent.logEnabled) {
                Log.d(TAG, "gzip: before size=" + byteArray.length + "; after size=" + compressed.length);
            }
            return compressed;
        } catch (Exception ignored) {
        }
        return byteArray;
    }

    public final void doReport(final List<ClsReportEvent> list) {
        String rawJsonString = toJson(list);
        if (ReportComponent.logEnabled) {
            Log.d(TAG, "doReport: rawJsonString = " + rawJsonString);
        }
        final Map<String, String> headers = new HashMap<>();
        final byte[] data = gzip(rawJsonString, headers);
        // The request runs on a concurrent worker, but the callback is delivered on the handler's
        // looper, so deletion and rescheduling share the thread of handleMessage.
        jobs.newJob(new Callable<NetResponse>() {
            @Override
            public NetResponse call() {
                NetRequest request = network.newBuilder()
                        .url(REPORT_URL)
                        .netMethod(NetRequest.NetMethod.POST)
                        .header(headers)
                        .postData(data)
                        .build();
                return request.doRequest(NetRequest.NetMethod.POST);
            }
        }).subscribe(new Streams.Callback<NetResponse>() {
            @Override
            public void callback(NetResponse resp) {
                // The batch size picks the next delay: with threshold 1000, a batch of 1000 gives
                // 30000 ms and a batch of 5 gives 60000 ms.
                int cached = list.size();
                if (resp.available()) {
                    // 上报成功，删除已上报的记录
                    store.deleteAsync(list);
                    if (ReportComponent.logEnabled) {
                        Log.d(TAG, StringBuilderFactory.newBuilder("doReport: succ ")
                                .append(resp.getDataBody().dataString())
                                .append(" @ ")
                                .append(resp.getStatusCode()).toString());
                    }
                } else {
                    if (ReportComponent.logEnabled) {
                        Log.d(TAG, StringBuilderFactory.newBuilder("doReport: fail ")
                                .append(resp.getDataBody().dataString())
                                .append(" @ ")
                                .append(resp.getStatusCode()).toString());
                    }
                }
                // Rescheduling happens after both success and failure, which keeps the loop
                // running.
                scheduleReport(cached);
            }
        }, handler.getLooper()).postTo(JobWorker.Type.Concurrent);
    }

    public final void scheduleReport(int consumed) {
        // 未激活
        if (!active) {
            // Once stop has cleared active, in-flight callbacks reach here and post nothing.
            return;
        }
        // 大批量数据使用较短的间隔
        postDelayedReport(consumed >= batchThreshold ? largeBatchDelayMs : reportIntervalMs);
    }

    public void postDelayedReport(long delay) {
        // Removing pending messages first keeps at most one report message queued.
        handler.removeMessages(WHAT_REPORT);
        Message msg = handler.obtainMessage(WHAT_REPORT);
        // Only a zero delay marks the message as immediate, which is what lets a single event be
        // sent.
        msg.obj = delay == 0; // 如果是0，表示立即上报，不等待
        handler.sendMessageDelayed(msg, delay);
    }

    public final String toJson(List<ClsReportEvent> events) {
        JSONObject logs = new JSONObject();
        try {
            JSONArray contents = new JSONArray();
            // Each event's stored JSON string is parsed and added to the array under "logs". One
            // unparsable event makes the method return an empty string for the whole batch.
            for (ClsReportEvent event : events) {
                contents.put(new JSONObject(event.getJson()));
            }
            logs.put("logs", contents);
            return logs.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public final Charset getCharset() {
        return StandardCharsets.UTF_8;
    }

    /**
     * 配置上报器参数
     *
     * @param enabled            是否开启上报
     * @param reportInterval     上报间隔
     * @param largeBatchInterval 大批量上报间隔（默认值应短于普通上报间隔）
     * @param batchThreshold     大批量数据集合的大小阈值，使用largeBatchInterval
     */
    public void configure(boolean enabled, long reportInterval, long largeBatchInterval, int batchThreshold) {
        this.enabled = enabled;
        // active becomes true even when enabled is false; in that case the immediate message is
        // posted but dropped in handleMessage.
        this.active = true;
        reportIntervalMs = reportInterval;
        largeBatchDelayMs = largeBatchInterval;
        ClsReporter.batchThreshold = batchThreshold;
        // 请求启动调度
        postDelayedReport(0);
    }

    public void stop() {
        this.active = false;
        // A request already in flight still runs its callback, but scheduleReport then does
        // nothing because active is false.
        handler.removeMessages(WHAT_REPORT);
    }
}
