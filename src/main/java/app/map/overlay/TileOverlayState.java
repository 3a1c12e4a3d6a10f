/*
 * gv subclass built from a long id, adding mutable mode and state ints.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.gv;

public final class TileOverlayState extends gv {
    public int mode;
    public int state;
    public TileOverlayState(long overlayId) {
        super(overlayId);
    }

}
