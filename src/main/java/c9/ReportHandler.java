/*
 * Handler on a looper the caller provides that batches reports in the reporter's queue. Each 256
 * message adds one report, and a 257 message turns the whole queue into one JSON array, posted as
 * UTF-8 with an 8000 ms timeout. Unknown message codes are ignored.
 */
package c9;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.talvitec.core.common.jce.navcore.HttpMethod;
import com.tencent.talvitec.core.common.jce.navcore.RequestBody;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;

import app.net.request.HttpRequest;
import app.report.ErrorReporter;
import app.report.FlushTask;

/**
 * The reporter's queue thread: message 256 queues one report, message 257 sends everything queued
 * in one request.
 */
public final class ReportHandler extends Handler {
    /**
     * The code names no report server, so the setting points at this machine, where nothing
     * answers.
     */
    public static String reportUrl = "http://localhost/navsdk/report";

    public final ErrorReporter reporter;

    public ReportHandler(ErrorReporter reporter, Looper looper) {
        super(looper);
        this.reporter = reporter;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 256:
                this.reporter.queue.add(msg.obj);
                return;
            case 257: {
                // Flushing an empty queue sends nothing and leaves lastSendTime unchanged.
                if (this.reporter.queue.isEmpty()) {
                    return;
                }
                // Copying and then clearing means reports queued after this point go into the next
                // batch, not this one.
                ArrayList pending = new ArrayList(this.reporter.queue);
                this.reporter.queue.clear();
                // The send time is recorded when the request is built, before any reply arrives.
                this.reporter.lastSendTime = System.currentTimeMillis();
                JSONArray reports = new JSONArray();
                for (Object report : pending) {
                    reports.put(report);
                }
                byte[] data = reports.toString().getBytes(StandardCharsets.UTF_8);
                // The body carries the method from HttpMethod.POST plus the URL, payload and
                // timeout; only its url, data and timeout reach HttpRequest.
                RequestBody body = new RequestBody(0, reportUrl, data, HttpMethod.POST.value(), null, 8000, "");
                // A failed send puts the batch back on the queue (FlushTask).
                new HttpRequest("POST", body.url, body.data, new FlushTask(this.reporter, body, pending), body.timeout, null).start();
                return;
            }
            default:
                return;
        }
    }
}
