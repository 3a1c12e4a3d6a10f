/*
 * Processor whose parseRaw returns the NetResponse unchanged, so in mode 0 transform yields the
 * response itself, which onResult takes as a NetResponse. Mode 0 failures reach handleFailure,
 * which ignores them.
 */
package net.rentarex;

import com.qq.taf.jce.JceStruct;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;

import app.navigation.map.ChannelHolder;

public final class RawResponseProcessor extends NetRequestProcessor {
    public RawResponseProcessor(JceStruct jceStruct, int i) {
        // The caller picks the mode. A non-zero mode sends transform and onException to parseBody
        // and handleNavFailure, which throw AbstractMethodError.
        super(jceStruct, i);
    }

    @Override
    public final void handleFailure(ChannelHolder errorResponse, Exception exc) {
    }

    // No navcore handling is provided by this processor.
    @Override
    public final Object parseBody(NetResponse netResponse) {
        throw new AbstractMethodError();
    }

    @Override
    public final void handleNavFailure(ChannelHolder errorResponse) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onResult(Object obj) {
        NetResponse netResponse = (NetResponse) obj;
    }

    @Override
    public final Object parseRaw(NetResponse netResponse) {
        return netResponse;
    }
}
