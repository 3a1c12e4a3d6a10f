/*
 * Per-request state shared with the NetworkTask it creates: target, listener, timeout and headers,
 * plus the cancelled flag and retry counter that the task reads and advances.
 */
package app.request;

import android.os.Handler;
import android.os.Looper;

import com.tencent.gaya.foundation.api.comps.multitask.job.Job;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.rentarex.NetListener;

public final class RequestContext {
    /**
     * Bound to the main looper, so the callbacks NetworkTask posts run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Job job;
    public boolean cancelled = false;
    public int retryCount = 0;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final String url;
    public final NetListener transformer;
    public final String userAgent;
    public final int maxRetry;
    public final int timeOut;
    public final Map headers;
    public final NetworkTask task;

    public RequestContext(String method, String url, byte[] data, NetListener netListener, int timeOut, Map headers) {
        this.url = url;
        this.transformer = netListener;
        this.userAgent = "Android_NaviSDK";
        // With retryCount starting at 0, this permits three attempts.
        this.maxRetry = 2;
        this.timeOut = timeOut;
        this.headers = headers;
        this.task = new NetworkTask(this, method, data);
    }
}
