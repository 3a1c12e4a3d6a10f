/*
 * Stream callback that applies refreshed bytes to a bz layer with layer.a(bytes, true). Unlike
 * LayerDataLoadCallback, it skips the lo.b call entirely for null or empty input.
 */
package app.map.overlay;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.mapsdk.internal.bu;
import com.tencent.mapsdk.internal.bz;
import com.tencent.mapsdk.internal.ln;
import com.tencent.mapsdk.internal.lo;
import app.scoring.StringUtil;

public final class LayerRefreshCallback implements Streams.Callback {
    public final bz layer;
    public final bu listener;
    public LayerRefreshCallback(bz layer, bu listener) {
        super();
        this.layer = layer;
        this.listener = listener;
    }

    @Override
    public final void callback(Object obj) {
        byte[] bArr = (byte[])obj;
        bu bu = this.listener;
        if (bArr != null && bArr.length > 0) {
            lo.b(ln.TAG_DATA_LAYER, StringUtil.appendAndBuild(new StringBuilder("\u56fe\u5c42id[").append(bz.a(this.layer)).append("] \u5237\u65b0\u56fe\u5c42\u6570\u636e["), bArr.length, "]"));
            // On acceptance it calls bz.a(layer, listener), then hands the layer id and the raw
            // bytes to listener.a.
            if (this.layer.a(bArr, true)) {
                bz.a(this.layer, bu);
                this.listener.a(bz.a(this.layer), bArr);
            }
        }
        // bz.b(layer, listener) runs whatever the input, including empty or rejected data.
        bz.b(this.layer, bu);
    }

}
