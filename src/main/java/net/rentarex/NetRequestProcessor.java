/*
 * Base for network request processors that turn responses and failures into JCE response
 * structures. The mode field selects one of two protocol families. Mode 0 uses the qmaplbs
 * RequestBody2 and ResponseBody2 and routes to parseRaw and handleFailure, while any other mode
 * uses the navcore RequestBody and ResponseBody and routes to parseBody and handleNavFailure.
 * transform records the response codes before parsing, and onException fills a fresh error
 * response with a reason code and a bracketed message.
 */
package net.rentarex;

import com.qq.taf.jce.JceStruct;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.net.exception.NetErrorException;
import com.tencent.gaya.framework.tools.TextUtils;
import com.tencent.lbs.lib.jce.qmaplbs.NetErrorReason;
import app.opensdk.protocol.RequestBody2;
import app.opensdk.protocol.ResponseBody2;

import app.navigation.map.ChannelHolder;

import app.error.NetLocationException;

import com.tencent.navix.core.NavigatorContext;

import errors.NetException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

public abstract class NetRequestProcessor implements NetListener {
    /**
     * These three codes are copied from each NetResponse in transform and stay 0 until a response
     * arrives.
     */
    public int errorCode;
    public int networkStatus;
    // 0: qmaplbs request/response types, otherwise navcore types.
    public final int mode;
    /**
     * The request must be a RequestBody2 in mode 0 and a navcore RequestBody otherwise, because
     * onException and subclasses cast it to read reqid.
     */
    public final JceStruct request;
    public int statusCode;

    public NetRequestProcessor(JceStruct jceStruct, int mode) {
        this.mode = mode;
        this.request = jceStruct;
    }

    private final void releaseState() {
    }

    private final void resetState() {
    }

    /**
     * Mode 0 failure hook: it gets the holder whose delegate is a filled ResponseBody2, together
     * with the original exception.
     */
    public abstract void handleFailure(ChannelHolder errorResponse, Exception exc);

    /**
     * Failure hook for other modes: it gets the holder whose delegate is a filled navcore
     * ResponseBody.
     */
    public abstract void handleNavFailure(ChannelHolder errorResponse);

    public abstract Object parseBody(NetResponse netResponse);

    /**
     * parseRaw serves mode 0 and parseBody every other mode, and whichever runs produces the
     * result of transform.
     */
    public abstract Object parseRaw(NetResponse netResponse);

    @Override
    public final void onCancel() {
        int mode = this.mode;
    }

    @Override
    public void onException(Exception exc) {
        switch (this.mode) {
            case 0: {
                ResponseBody2 responseBody;
                // The holder is keyed by the request id; its delegate is cast to ResponseBody2 and
                // filled in below.
                ChannelHolder channelHolder = new ChannelHolder(((RequestBody2) this.request).reqid, 15);
                ResponseBody2 responseBody2 = (ResponseBody2) channelHolder.delegate;
                Throwable cause = exc.getCause();
                // A NetLocationException carries its own reason. A NetErrorException is classified
                // by its cause: a connect timeout gives REQ_TIMEOUT, a socket timeout gives
                // RSP_TIMEOUT and any other IOException gives RSP_IO_READ. Both timeout types are
                // IOExceptions, so they must be tested first. Any other exception leaves the
                // reason as the holder set it.
                if (exc instanceof NetLocationException) {
                    responseBody2.reason = ((NetLocationException) exc).reason.value();
                } else if (exc instanceof NetErrorException) {
                    if (cause instanceof ConnectTimeoutException) {
                        responseBody2.reason = NetErrorReason.REQ_TIMEOUT.value();
                    } else if (cause instanceof SocketTimeoutException) {
                        responseBody2.reason = NetErrorReason.RSP_TIMEOUT.value();
                    } else if (cause instanceof IOException) {
                        responseBody2.reason = NetErrorReason.RSP_IO_READ.value();
                    }
                }
                Throwable th = exc;
                StringBuilder sb = new StringBuilder();
                // Walks the cause chain and keeps only the first non-empty message, in brackets.
                // Example: a wrapper with no message around a cause with message "timeout" gives
                // "[timeout]". A chain with no messages gives an empty string.
                for (Throwable th2 = th; th2 != null; th2 = th2.getCause()) {
                    String message = th2.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        sb.append("[");
                        sb.append(message);
                        sb.append("]");
                        break;
                    }
                }
                String sb2 = sb.toString();
                responseBody = responseBody2;
                responseBody.message = sb2;
                // handleFailure runs only after both the reason and the message are set.
                handleFailure(channelHolder, exc);
                return;
            }
            default: {
                // Navcore path: the same steps with navcore types, where a NetException supplies
                // its own reason.
                int reqid = ((com.tencent.talvitec.core.common.jce.navcore.RequestBody) this.request).reqid;
                NavigatorContext navContext = NavigatorContext.share();
                ChannelHolder channelHolder = new ChannelHolder(reqid, 26);
                com.tencent.talvitec.core.common.jce.navcore.ResponseBody responseBody = (com.tencent.talvitec.core.common.jce.navcore.ResponseBody) channelHolder.delegate;
                Throwable cause = exc.getCause();
                if (exc instanceof NetException) {
                    responseBody.reason = ((NetException) exc).reason.value();
                } else if (exc instanceof NetErrorException) {
                    if (cause instanceof ConnectTimeoutException) {
                        responseBody.reason = com.tencent.talvitec.core.common.jce.navcore.NetErrorReason.REQ_TIMEOUT.value();
                    } else if (cause instanceof SocketTimeoutException) {
                        responseBody.reason = com.tencent.talvitec.core.common.jce.navcore.NetErrorReason.RSP_TIMEOUT.value();
                    } else if (cause instanceof IOException) {
                        responseBody.reason = com.tencent.talvitec.core.common.jce.navcore.NetErrorReason.RSP_IO_READ.value();
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (Throwable th = exc; th != null; th = th.getCause()) {
                    String message = th.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        sb.append("[");
                        sb.append(message);
                        sb.append("]");
                        break;
                    }
                }
                responseBody.message = sb.toString();
                // Unlike mode 0, only the filled holder is passed on, not the exception.
                handleNavFailure(channelHolder);
                return;
            }
        }
    }

    @Override
    public final Object transform(NetResponse netResponse) {
        // The codes are stored before parsing, so parseRaw, parseBody and later onResult handlers
        // see this response's values; NativeRequestProcessor.onSuccess, for instance, logs and
        // sends statusCode.
        this.networkStatus = netResponse.getNetworkStatus();
        this.statusCode = netResponse.getStatusCode();
        this.errorCode = netResponse.getErrorCode();
        switch (this.mode) {
            case 0:
                return parseRaw(netResponse);
            default:
                return parseBody(netResponse);
        }
    }
}
