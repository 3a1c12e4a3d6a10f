/*
 * Describes one HTTP call and runs it through its RequestTask, either synchronously via request()
 * or once on a background job via start(). The task reads this object's settings, updates
 * retryCount as it retries and checks cancelled between steps.
 */
package app.net.request;

import android.os.Handler;
import android.os.Looper;

import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.Job;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.navix.core.NavigatorContext;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import net.rentarex.NetListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HttpRequest {
	/**
	 * RequestTask posts its success, failure and cancel notices through this main-looper handler.
	 */
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public final String url;
	public final NetListener transformer;
	public final String userAgent;
	public final int maxRetries;
	public final int timeout;
	public final Map headers;

	public boolean cancelled = false;
	public int retryCount = 0;
	public final RequestTask requestTask;
	public final AtomicBoolean started = new AtomicBoolean(false);
	public Job job;

	public HttpRequest(String method, String requestURL, byte[] body, NetListener transformer, int timeout, Map headers) {
		this.url = requestURL;
		this.transformer = transformer;
		this.userAgent = "Android_NaviSDK";
		this.maxRetries = 2;
		this.timeout = timeout;
		this.headers = headers;
		// Only the exact string "POST" selects POST, and any other method, including null, gives
		// GET.
		this.requestTask = new RequestTask(this, "POST".equals(method), body);
	}


	/**
	 * Runs the request on the calling thread and hands back what the transformer made of the
	 * response, or null when it failed; the transformer's callbacks are still posted to the main
	 * looper.
	 */
	public final NetResponse request() {
		return (NetResponse) requestTask.call();
	}

	/**
	 * compareAndSet makes only the first call create and post a job and return true. Later calls
	 * return false and leave job unchanged.
	 */
	public final boolean start() {
		if (started.compareAndSet(false, true)) {
			job = NavigatorContext.share().getBizContext().getComponent(SDKJobs.class).newJob(requestTask);

			// Falls back to Concurrent unless the enum has a constant named HighlyConcurrent,
			// matched in any letter case. Lookup errors are swallowed and keep the fallback.
			JobWorker.Type type = JobWorker.Type.Concurrent;
			try {
				JobWorker.Type[] values = JobWorker.Type.class.getEnumConstants();
				if (values != null) {
					for (JobWorker.Type value : values) {
						if (value.name().equalsIgnoreCase("HighlyConcurrent")) {
							type = value;
						}
					}
				}
			} catch (Exception ignored) {
			}

			job.postTo(type);
			return true;
		}
		return false;
	}
}
