/*
 * Load listener that reports the outcome to the bz layer through a(int): 0 when the loaded flag is
 * true and 20 when it is false.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.bz;
import com.tencent.tencentmap.mapsdk.maps.model.VectorOverlay;

public final class OverlayLoadedListener implements VectorOverlay.OnVectorOverlayLoadListener {
    public final bz layer;
    public OverlayLoadedListener(bz layer) {
        super();
        this.layer = layer;
    }

    @Override
    public final void onVectorOverlayLoaded(boolean z) {
        if (z) {
            this.layer.a(0);
        } else {
            this.layer.a(20);
        }
    }

}
