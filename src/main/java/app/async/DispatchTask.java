/*
 * Holds a target, a key, a serializable payload and an extra object with an integer kind, so that
 * one deferred call can run later on whichever thread runs it. The kind picks the call, and each
 * kind expects the fields to hold different types.
 */
package app.async;

import com.tencent.mapsdk.internal.mh;
import com.tencent.mapsdk.internal.mi;

import java.io.Serializable;

import app.navigation.map.ChannelHolder;

import invocation.MethodResult;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String key;
    public final Serializable payload;
    public final Object extra;

    public DispatchTask(Object target, String key, Serializable payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind 0 forwards to the wrapped MethodResult; any other kind hands the request to mh
        switch (this.kind) {
            // Kind 0 needs target to be a ChannelHolder whose delegate is a MethodResult, and
            // payload to be a String, or the casts throw ClassCastException.
            case 0:
                ((MethodResult) ((ChannelHolder) this.target).delegate).error(this.key, (String) this.payload, this.extra);
                return;
            default:
                // Every non-zero kind casts payload to byte[], so callers must pass a byte array
                // as the payload.
                mh sender = (mh) this.target;
                byte[] data = (byte[]) this.payload;
                mi callback = (mi) this.extra;
                mh.a(sender, this.key, data, callback);
                return;
        }
    }
}
