/*
 * Stream callback that receives bytes read for a bz layer. It passes the layer id from bz.a and
 * the byte count to lo.b, using 0 as the count for null input, and then applies non-empty data
 * with layer.a(bytes, false).
 */
package app.map.overlay;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.mapsdk.internal.bu;
import com.tencent.mapsdk.internal.bz;
import com.tencent.mapsdk.internal.ln;
import com.tencent.mapsdk.internal.lo;
import app.scoring.StringUtil;

public final class LayerDataLoadCallback implements Streams.Callback {
    public final bz layer;
    public final bu listener;
    public LayerDataLoadCallback(bz layer, bu listener) {
        super();
        this.layer = layer;
        this.listener = listener;
    }

    @Override
    public final void callback(Object obj) {
        byte[] bArr = (byte[])obj;
        lo.b(ln.TAG_DATA_LAYER, StringUtil.appendAndBuild(new StringBuilder("\u56fe\u5c42id[").append(bz.a(this.layer)).append("] \u8bfb\u53d6\u672c\u5730\u56fe\u5c42\u6570\u636e["), bArr != null ? bArr.length : 0, "]"));
        bu bu = this.listener;
        // bz.a(layer, listener) runs only when the data is non-empty and layer.a returns true.
        // layer.b(listener) runs on every path, including null or empty input.
        if (bArr != null && bArr.length > 0 && this.layer.a(bArr, false)) {
            bz.a(this.layer, bu);
        }
        this.layer.b(bu);
    }

}
