/*
 * Stream callback. For an overlay of type ah, it hides the info window of the object in its field
 * a, but only when that object's h() is non-null; any other overlay is skipped.
 */
package app.map.overlay;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.mapsdk.internal.ah;
import com.tencent.mapsdk.internal.es;
import com.tencent.mapsdk.internal.y_2;

public final class HideInfoWindowCallback implements Streams.Callback {

    @Override
    public final void callback(Object o) {
        es overlay = (es)o;
        if(overlay instanceof ah) {
            y_2 marker = ((ah)overlay).a;
            if(marker.h() != null) {
                marker.hideInfoWindow();
            }
        }

    }
}
