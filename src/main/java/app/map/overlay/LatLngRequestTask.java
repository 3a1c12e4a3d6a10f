/*
 * Runnable that captures a layer id, a name, a center LatLng, a key array and a level. When run,
 * it passes them in one call to a on the engine of type m. The key array is stored by reference,
 * so changes the caller makes later are seen at run time.
 */
package app.map.overlay;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class LatLngRequestTask implements Runnable {
    public final LatLng center;
    public final String[] keys;
    public final int level;
    public final com.tencent.mapsdk.internal.m engine;
    public final String name;
    public final String layerId;
    public LatLngRequestTask(com.tencent.mapsdk.internal.m engine, String layerId, String name, LatLng center, String[] keys, int level) {
        super();
        this.engine = engine;
        this.layerId = layerId;
        this.name = name;
        this.center = center;
        this.keys = keys;
        this.level = level;
    }

    @Override
    public final void run() {
        this.engine.a(this.layerId, this.name, this.center, this.keys, this.level);
    }

}
