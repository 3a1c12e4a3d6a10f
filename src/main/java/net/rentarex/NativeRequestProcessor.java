/*
 * Relays network results to native code through a callback handle. The parent always runs in mode
 * 0, so transform reaches parseRaw, which returns the body bytes. onResult passes those bytes to
 * onSuccess, which wraps them with the request id and status code in a ResponseBody2 and calls
 * NetworkJNI.callbackToNative. Failures reach handleFailure, which sends the error response
 * prepared by onException the same way.
 */
package net.rentarex;

import android.util.Log;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import app.opensdk.protocol.RequestBody2;
import app.opensdk.protocol.ResponseBody2;
import com.tencent.lbs.lib.jni.NetworkJNI;

import app.navigation.map.ChannelHolder;

public class NativeRequestProcessor extends NetRequestProcessor {
    /**
     * A value of 0 makes onSuccess and handleFailure in this class skip the native callback.
     */
    public final long callbackHandle;

    public NativeRequestProcessor(long j, RequestBody2 requestBody) {
        super(requestBody, 0);
        this.callbackHandle = j;
    }

    @Override
    public final void handleFailure(ChannelHolder errorResponse, Exception exc) {
        // The delegate is the ResponseBody2 that onException filled with the reason and the
        // bracketed message.
        ResponseBody2 responseBody = (ResponseBody2) errorResponse.delegate;
        Log.e("COS", "NetProcessor onExceptionEnd" + responseBody);
        exc.printStackTrace();
        long j = this.callbackHandle;
        if (j != 0) {
            NetworkJNI.callbackToNative(j, responseBody.toByteArray("utf-8"));
        }
    }

    // This processor always runs in mode 0, which never reaches the navcore callbacks.
    @Override
    public Object parseBody(NetResponse netResponse) {
        throw new AbstractMethodError();
    }

    @Override
    public void handleNavFailure(ChannelHolder errorResponse) {
        throw new AbstractMethodError();
    }

    @Override
    public byte[] parseRaw(NetResponse netResponse) {
        if (netResponse.available()) {
            return netResponse.getDataBody().data();
        }
        // Null when no data is available, and onSuccess then sends a response whose data is null.
        return null;
    }

    public void onSuccess(byte[] bArr) {
        Log.e("COS", "NetProcessor onResult :" + this.networkStatus + "|" + this.statusCode + "|" + this.errorCode);
        long j = this.callbackHandle;
        if (j != 0) {
            ResponseBody2 responseBody = new ResponseBody2();
            responseBody.reqid = ((RequestBody2) this.request).reqid;
            // statusCode was recorded by transform from the same response before parseRaw ran.
            responseBody.status = this.statusCode;
            responseBody.data = bArr;
            NetworkJNI.callbackToNative(j, responseBody.toByteArray("utf-8"));
        }
    }

    @Override
    public void onResult(Object obj) {
        onSuccess((byte[]) obj);
    }
}
