/*
 * Passes network responses through unchanged: both parse hooks return the NetResponse as given,
 * both failure hooks do nothing, and every result ends in a call to reset, which subclasses can
 * override to clear their own state.
 */
package network;

import com.qq.taf.jce.JceStruct;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;

import app.navigation.map.ChannelHolder;

import net.rentarex.NetRequestProcessor;

/**
 * A request callback that hands the response back as it came (parseBody and parseRaw return the
 * NetResponse itself); failures and results are left to subclasses, and a result resets them.
 */
public class NetCallback extends NetRequestProcessor {
    public NetCallback(JceStruct body, int mode) {
        super(body, mode);
    }

    @Override
    public void handleFailure(ChannelHolder errorResponse, Exception exc) {
    }

    @Override
    public void handleNavFailure(ChannelHolder errorResponse) {
    }

    @Override
    public Object parseBody(NetResponse netResponse) {
        return netResponse;
    }

    @Override
    public Object parseRaw(NetResponse netResponse) {
        return netResponse;
    }

    @Override
    public void onResult(Object obj) {
        // Whatever the result, reset runs; it is empty here, so only an override has any effect.
        reset();
    }

    public void reset() {
    }
}
