/*
 * Runs one HTTP exchange for its RequestContext as a Callable: it builds the request through the
 * SDK network component, sends it up to maxRetry + 1 times, and hands each response to the
 * context's NetListener to transform. Results, errors, exhaustion and cancellation are all
 * reported by posting runnables to RequestContext.mainHandler. It reads context.cancelled and
 * advances context.retryCount, both of which live on the shared context.
 */
package app.request;

import android.util.Log;

import app.scoring.StringUtil;
import app.error.NetLocationException;
import app.error.NetLocationIoException;
import push.CloudPushTask;

import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.framework.OpenSDK;
import com.tencent.lbs.lib.jce.qmaplbs.NetErrorReason;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class NetworkTask implements Callable {
    public NetRequest request;
    public final RequestContext context;
    public final String method;
    public final byte[] data;

    public NetworkTask(RequestContext context, String method, byte[] data) {
        this.context = context;
        this.method = method;
        this.data = data;
    }

    /**
     * Acts only when the context is cancelled and a request has been built: it cancels the
     * request, posts a NotifyRunnable that calls onCancel, and throws so that call() stops, which
     * then also posts its failure task.
     */
    public final void checkEarlyCancel(boolean afterResponse) {
        int times;
        RequestContext cxt = this.context;
        if (!((!cxt.cancelled) || (this.request == null))) {
            this.request.cancel();
            RequestContext.mainHandler.post(new NotifyRunnable(this, 1));
            times = cxt.retryCount;
            if (afterResponse) {
                throw new NetLocationIoException(NetErrorReason.REQ_EARLY_CANCELED, StringUtil.buildMessage(times, "\u8bf7\u6c42\u63d0\u524d\u53d6\u6d88[", "]").toString(), null);
            } else {
                throw new NetLocationIoException(NetErrorReason.RSP_EARLY_CANCELED, StringUtil.buildMessage(times, "\u54cd\u5e94\u63d0\u524d\u4e2d\u6b62[", "]").toString(), null);
            }
        }
    }

    /**
     * A runtime exception from the body is rethrown unchanged, a checked one becomes a REQ_INVALID
     * NetLocationException, and a null exception lets the response through.
     */
    public final void checkResponse(NetResponse response) {
        Exception e = response.getDataBody().exception();
        if (e instanceof RuntimeException) {
            throw ((RuntimeException) e);
        } else if (e != null) {
            Log.d("COS", "checkRequestException " + e.toString());
            throw new NetLocationException(NetErrorReason.REQ_INVALID, StringUtil.appendAndBuild(new StringBuilder("\u7f51\u7edc\u5f02\u5e38["), this.context.retryCount, "]"), e);
        }
    }

    @Override
    public final Object call() {
        String url = this.context.url;
        byte[] netRet = this.data;
        try {
            // Any method other than POST or PUT, compared ignoring case, is sent as GET.
            NetRequest.NetMethod netMethod = NetRequest.NetMethod.GET;
            if (this.method.equalsIgnoreCase("POST")) {
                netMethod = NetRequest.NetMethod.POST;
            } else if (this.method.equalsIgnoreCase("PUT")) {
                netMethod = NetRequest.NetMethod.PUT;
            }
            // retryNum(0) leaves all retrying to the loop below.
            this.request = OpenSDK.withBiz(0).getBizContext().getComponent(SDKNetwork.class).newBuilder().url(url).userAgent(this.context.userAgent).timeOut(this.context.timeOut).retryNum(0).postData(netRet).header(this.context.headers).build();
            checkEarlyCancel(false);
            NetResponse response;
            // retryCount starts at 0 and is not reset here, so with maxRetry 2 a fresh context
            // allows attempts 0, 1 and 2, three in all.
            while (this.context.retryCount <= this.context.maxRetry) {
                response = this.request.doRequest(netMethod);
                checkResponse(response);
                checkEarlyCancel(true);
                try {
                    Object object;
                    object = this.context.transformer.transform(response);
                    String log = new StringBuilder().append(netMethod).append(" url:").append(url).append(" retry:").append(this.context.retryCount).append(" ret_length:").append(netRet == null ? 0 : netRet.length).append(" net_length").append(response.getDataBody().length()).toString();
                    // A null transform result falls through to the next attempt.
                    if (object != null) {
                        RequestContext.mainHandler.post(new CloudPushTask(12, this, object));
                        Log.d("devlog", log);
                        Log.d("devlog", "request: " + (netRet == null ? "null" : new String(netRet)));
                        Log.d("devlog", "response: " + response.getDataBody().dataString());
                        return object;
                    }
                } catch (Exception e) {
                    Objects.toString(netMethod);
                    response.getDataBody().length();
                    // A transform exception is not retried; the outer catch reports it.
                    throw new NetLocationIoException(NetErrorReason.DATA_TRANSFORM, "\u6570\u636e\u8f6c\u6362\u5f02\u5e38", e);
                }
                this.context.retryCount += 1;
            }
        } catch (Exception e2) {
            String log = new StringBuilder().append(this.method).append(" url:").append(url).append(" times:").append(this.context.retryCount).append(" data.length:").append(netRet != null ? netRet.length : 0).append(" e:").append(e2).toString();
            RequestContext.mainHandler.post(new CloudPushTask(13, this, e2));
            Log.d("devlog", log);
            return null;
        }
        // Reached only when every attempt transformed to null, or when retryCount already exceeded
        // maxRetry on entry; the listener then gets a try times exceeded exception.
        RequestContext.mainHandler.post(new NotifyRunnable(this, 0));
        Log.d("devlog", "NetworkTask null");
        return null;
    }
}
