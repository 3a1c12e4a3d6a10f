/*
 * Tests one overlay from a stream against a tap at tapX and tapY, and reports through the result
 * array the caller passed in. For an ah overlay whose id differs from tr.a(source), and whose
 * handler from a.h() is non-null with c() true, it calls onTap. result[0] gets the outcome, and on
 * a hit result[1] and result[2] get the overlay and the handler.
 */
package app.map.overlay;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.mapsdk.internal.ah;
import com.tencent.mapsdk.internal.ep;
import com.tencent.mapsdk.internal.es;
import com.tencent.mapsdk.internal.tr;
import com.tencent.mapsdk.jce.tx_mapsdk.TappedElement;

public final class TapCallback implements Streams.ReturnCallback {
    public final tr source;
    public final float tapX;
    public final float tapY;
    public final TappedElement tappedElement;
    /**
     * Must have at least three slots. If one instance runs over several overlays, a later miss
     * overwrites result[0] but leaves slots 1 and 2 from an earlier hit.
     */
    public final Object[] result;

    public TapCallback(tr source, float tapX, float tapY, TappedElement tappedElement, Object[] result) {
        this.source = source;
        this.tapX = tapX;
        this.tapY = tapY;
        this.tappedElement = tappedElement;
        this.result = result;
    }

    @Override
    public final Object callback(Object o) {
        Boolean tapped;
        label41: {
            es overlay = (es)o;
            tapped = false;
            if(!(overlay instanceof ah)) {
                break label41;
            }

            ah element = (ah)overlay;
            ep handler = element.a.h();
            // A skipped overlay returns false and leaves result untouched. The overlay whose id
            // equals tr.a(source) is always skipped, even if its handler would accept the tap.
            if(element.getId().equals(tr.a(this.source)) || handler == null || !handler.c()) {
                break label41;
            }

            // onTap runs only when every check above has passed.
            tapped = handler.onTap(this.tapX, this.tapY, this.tappedElement);
            Object[] results = this.result;
            results[0] = tapped;
            if(tapped.booleanValue()) {
                results[1] = element;
                results[2] = handler;
                // A hit returns true here; a miss falls through and returns the false that onTap
                // gave.
                return true;
            }
        }

        return tapped;
    }
}
