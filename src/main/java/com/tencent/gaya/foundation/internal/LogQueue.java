/*
 * Batching queue for log events sent to one HTTPS endpoint. The constructor fills a LogHeader
 * once, and newBuilder hands that same header to every LogEventBuilder. enqueue collects the built
 * events and drain takes up to MAX_BATCH_SIZE of them. toBytes wraps a list in a {"logs":[...]}
 * JSON envelope encoded as UTF-8, while isConfigured and buildUrl describe the target from host
 * and path.
 */
package com.tencent.gaya.foundation.internal;

import android.net.Uri;
import android.util.Log;

import com.tencent.gaya.framework.tools.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogQueue {
    /**
     * Batch limit shared by isFull and drain.
     */
    public static final int MAX_BATCH_SIZE = 64;
    
    /**
     * LinkedList is not thread-safe, so concurrent callers need their own locking.
     */
    public final LinkedList<LogEvent2> queue = new LinkedList<>();
    public final String host;
    public final String path;
    public final LogEvent2.LogHeader headerModel;
    public boolean debugEnabled;

    public LogQueue(String host, String path,
                    String appKey, String appKey2,
                    String productId, String productId2,
                    String hardwareModel, String sdkUid,
                    String osName, String sdkVersion,
                    String appVersion, String platform) {
        this.host = host;
        this.path = path;
        this.headerModel = new LogEvent2.LogHeader();
        headerModel.appKey = appKey;
        headerModel.appKey2 = appKey2;
        headerModel.productId = productId;
        headerModel.productId2 = productId2;
        headerModel.hardwareModel = hardwareModel;
        headerModel.sdkUid = sdkUid;
        headerModel.osName = osName;
        headerModel.sdkVersion = sdkVersion;
        headerModel.appVersion = appVersion;
        headerModel.platform = platform;
    }

    /**
     * 将日志事件添加到队列中
     *
     * @param event 日志事件
     */
    public void enqueue(LogEvent2 event) {
        if (event == null) return; // 如果事件为空，则不处理
        // Debug output goes to logcat under the tag "h0".
        if (debugEnabled) Log.d("h0", "addEventQueue :" + event.getJson());
        
        queue.add(event);
    }

    /**
     * 将日志事件列表转换为字节数组
     *
     * @param list 日志事件列表
     * @return 字节数组
     */
    public byte[] toBytes(List<LogEvent2> list) {
        // 创建一个 JSON 对象，用于包含日志数据
        JSONObject data = new JSONObject();

        // 创建一个 JSON 数组，用于包含日志事件
        JSONArray logs = new JSONArray();
        try {
            // 将每个日志事件添加到 JSON 数组中
            for (LogEvent2 event : list) logs.put(event.getJson());

            // 将日志数组添加到 data 对象中
            data.put("logs", logs);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 将 data 对象转换为字符串
        String logsStr = data.toString();

        if (debugEnabled) Log.d("h0", "eventQueueToArrayBytes :" + logsStr);

        try {
            // 将字符串转换为字节数组并返回
            return logsStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public boolean hasPending() {
        return !queue.isEmpty();
    }

    public boolean isFull() {
        // True at 64 or more events: 64 queued gives true, 63 gives false.
        return queue.size() >= MAX_BATCH_SIZE;
    }

    public LogEvent2.LogEventBuilder newBuilder() {
        // All builders share headerModel, so a network type or timestamp set while building one
        // event stays on the header for the next one.
        return new LogEvent2.LogEventBuilder(headerModel);
    }

    public List<LogEvent2> drain() {
        // 创建一个新的列表，用于包含队列中的日志事件
        List<LogEvent2> out = new ArrayList<>();

        // 遍历队列，将日志事件添加到列表中
        while (out.size() < MAX_BATCH_SIZE && !queue.isEmpty()) {
            // pollLast takes the newest event first, so the batch is in reverse arrival order:
            // events queued as A, B, C come out as C, B, A.
            out.add(queue.pollLast());
        }
        
        queue.clear();

        return out;
    }

    public void enqueueAll(List<LogEvent2> eventList) {
        for (LogEvent2 event : eventList) {
            // Goes through enqueue, so null entries are skipped and debug logging applies to each
            // event.
            enqueue(event);
        }
    }

    public void setDebugEnabled(boolean enable) {
        this.debugEnabled = enable;
    }

    public boolean isConfigured() {
        // Both host and path must be non-empty before buildUrl can give a usable address.
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(path);
    }

    public String buildUrl() {
        return new Uri.Builder()
            .scheme("https")
            .authority(host)
            .path(path)
            .toString();
    }
}
