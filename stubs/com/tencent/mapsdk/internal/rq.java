// Stands in for the map SDK's tile overlay (obfuscated name kept): its manager, options and id; b maps a tile level
// and j names the overlay's cache directory.
package com.tencent.mapsdk.internal;

import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions;

public abstract class rq extends gv {
    public final rv manager;
    public final TileOverlayOptions options;

    public rq(rv manager, TileOverlayOptions options) {
        super(manager.nextId());
        this.manager = manager;
        this.options = options;
    }

    public abstract int b(int level);

    public abstract String j();
}
