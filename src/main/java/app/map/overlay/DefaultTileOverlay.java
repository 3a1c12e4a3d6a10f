/*
 * rq subclass built from an rv and tile overlay options. It overrides b to return its argument
 * unchanged and j to return a constant empty string.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.rq;
import com.tencent.mapsdk.internal.rv;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions;

public final class DefaultTileOverlay extends rq {

    public DefaultTileOverlay(rv rvVar, TileOverlayOptions tileOverlayOptions) {
        super(rvVar, tileOverlayOptions);
    }

    @Override
    public final int b(int i) {
        return i;
    }

    @Override
    public final String j() {
        return "";
    }

}
