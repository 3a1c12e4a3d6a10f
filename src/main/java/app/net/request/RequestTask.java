/*
 * Performs the HTTP call for an HttpRequest, sending it again after each null transform result
 * until maxRetries is passed, and reports the outcome on the main handler. call() builds a
 * NetRequest, checks for cancellation, then loops: send, notify observers, fail on a response
 * exception, check cancellation again, transform. A non-null result is posted as CloudPushTask 14
 * and returned. Any exception is logged, posted as CloudPushTask 15, and yields null.
 */
package app.net.request;

import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.navix.core.NavigatorContext;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;
import com.tencent.talvitec.core.common.jce.navcore.NetErrorReason;
import com.tencent.navix.core.jni.DispatchCallback;
import errors.NetException;
import errors.RequestException;
import push.CloudPushTask;
import app.scoring.StringUtil;
import navi.NavLog;

import java.util.concurrent.Callable;

public final class RequestTask implements Callable {
	public final boolean post;
	public final byte[] body;
	public final HttpRequest http;

	public NetRequest request;

	public RequestTask(HttpRequest request, boolean isPost, byte[] body) {
		this.http = request;
		this.post = isPost;
		this.body = body;
	}

	/**
	 * Rethrows a runtime exception carried by the response body unchanged. A checked one is
	 * wrapped in a NetException with REQ_INVALID and the current retry count, and a null exception
	 * passes.
	 */
	public final void checkResponse(NetResponse netResponse) {
		final Exception exp = netResponse.getDataBody().exception();
		if (exp instanceof RuntimeException) {
			throw (RuntimeException) exp;
		} else {
			if (exp != null) {
				throw new NetException(
						NetErrorReason.REQ_INVALID,
						StringUtil.appendAndBuild(new StringBuilder("网络异常["), http.retryCount, "]"),
						exp);
			}
		}
	}

	/**
	 * Acts only once request exists: it cancels the request, posts onCancel, then throws a
	 * RequestException. The reason is REQ_EARLY_CANCELED when afterRequest is true and
	 * RSP_EARLY_CANCELED otherwise, and call()'s catch then also posts CloudPushTask 15.
	 */
	public final void checkCancel(boolean afterRequest) {
		if (http.cancelled) {
			if (this.request != null) {
				NetRequest netRequest = this.request;
				netRequest.cancel();
				HttpRequest.mainHandler.post(new NotifyRunnable(this, 1));
				int retries = http.retryCount;
				if (afterRequest) {
					throw new RequestException(
							NetErrorReason.REQ_EARLY_CANCELED,
							StringUtil.buildMessage(retries, "请求提前取消[", "]").toString(),
							null);
				} else {
					throw new RequestException(
							NetErrorReason.RSP_EARLY_CANCELED,
							StringUtil.buildMessage(retries, "响应提前中止[", "]").toString(),
							null);
				}
			}
		}
	}

	@Override // java.util.concurrent.Callable
	public final Object call() {
		Exception errLength;
		int bodyLength;
		StringBuilder sbPrefixLog;
		NetResponse resp;

		String sSuffixLog;
		String name = post ? "POST" : "GET";

		try {
			// retryNum(0) leaves retrying to the loop below. The built request is kept in the
			// field so checkCancel can cancel it.
			request = NavigatorContext.share().getBizContext()
					.getComponent(SDKNetwork.class).newBuilder()
					.url(http.url).userAgent(http.userAgent)
					.timeOut(http.timeout).retryNum(0)
					.postData(body).header(http.headers).build();
			CallbackHolder.executor.dispatch(RequestObserver.class, new DispatchCallback(this, 18));

			// Checked before the first send, so a request cancelled before the task runs is built
			// but never sent.
			RequestTask.this.checkCancel(false);
			while (true) {
				// With maxRetries 2, sends happen at retryCount 0, 1 and 2. After a third null
				// transform the count is 3, so onException is posted and null returned.
				if (http.retryCount > http.maxRetries) {
					HttpRequest.mainHandler.post(new NotifyRunnable(this, 0));
					return null;
				}
				resp = request.doRequest(post
						? NetRequest.NetMethod.POST : NetRequest.NetMethod.GET);
				// Observers get each response before it is checked, so they also see responses
				// that then fail.
				CallbackHolder.executor.dispatch(RequestObserver.class, new ResponseCallback(resp, 0));
				checkResponse(resp);
				checkCancel(true);

				try {
					Object obj = http.transformer.transform(resp);
                    StringBuilder sbPlaceholder = new StringBuilder();
                    StringBuilder sbAppend = sbPlaceholder.append(name);
                    StringBuilder sbAppendSpace = sbAppend.append(" ");
                    StringBuilder sbAppendUrl = sbAppendSpace.append(http.url);
                    StringBuilder sbAppendRetry = sbAppendUrl.append("  retry:");
                    StringBuilder sbAppendRetryCount = sbAppendRetry.append(http.retryCount);
                    StringBuilder sbAppendRetLen = sbAppendRetryCount.append(" ret_length:");
                    // ret_length here is the request body's length, 0 when body is null, while
                    // net_length is the response body's length.
                    int bodyLength2 = this.body == null ? 0 : this.body.length;
                    StringBuilder sbAppendRetLenValue = sbAppendRetLen.append(bodyLength2);
                    StringBuilder sbAppendNetLen = sbAppendRetLenValue.append(" net_length");
                    long dataLength = resp.getDataBody().length();
                    StringBuilder sbAppendNetLenValue = sbAppendNetLen.append(dataLength);
                    String logMessage = sbAppendNetLenValue.toString();
                    NavLog.info(logMessage, LogEvent.Network);
                    // Only a non-null result ends the loop with success. A null result falls
                    // through to bump retryCount and send again.
                    if (obj != null) {
                        HttpRequest.mainHandler.post(new CloudPushTask(14, this, obj));
                        return obj;
                    }

					http.retryCount++;
				} catch (Exception errParse) {
					// A throwing transform is not retried: it is logged here and rethrown as
					// DATA_TRANSFORM, which the outer catch turns into a CloudPushTask 15 post.
					sbPrefixLog = new StringBuilder();
					StringBuilder sbSuffixLog1 = sbPrefixLog.append(name);
					StringBuilder sbSuffixLog2 = sbSuffixLog1.append(" ");
					StringBuilder sbSuffixLog3 = sbSuffixLog2.append(http.url);
					StringBuilder sbSuffixLog4 = sbSuffixLog3.append("  retry:");
					StringBuilder sbSuffixLog5 = sbSuffixLog4.append(http.retryCount);
					StringBuilder sbSuffixLog6 = sbSuffixLog5.append(" ret_length:");
					int length = this.body == null ? 0 : this.body.length;
					StringBuilder sbSuffixLog7 = sbSuffixLog6.append(length);
					StringBuilder sbSuffixLog8 = sbSuffixLog7.append(" net_length");
					long length2 = resp.getDataBody().length();
					String sbSuffixLog = sbSuffixLog8.append(length2).toString();
					NavLog.error(sbSuffixLog, errParse, LogEvent.Network);
					throw new RequestException(
							NetErrorReason.DATA_TRANSFORM,
							"数据转换异常",
							errParse);
				}
			}
		} catch (Exception err) {
			// Reached by cancellation, response errors, transform failures and build errors alike.
			// Each of these ends with the failure posted and null returned, with no rethrow.
			errLength = err;
			bodyLength = this.body == null ? 0 : this.body.length;
			sSuffixLog = StringUtil.appendAndBuild(
					new StringBuilder().append(name).append(" ").append(http.url)
							.append(" ").append(http.retryCount).append(" "),
					bodyLength,
					" 0");
			NavLog.error(sSuffixLog, errLength, LogEvent.Network);
			HttpRequest.mainHandler.post(new CloudPushTask(15, this, errLength));
			return null;
		}
	}
}
