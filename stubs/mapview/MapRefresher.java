// Stands in for the map SDK's map refresher: asks the vector map's context for a new frame.
package mapview;

import com.tencent.mapsdk.vector.VectorMap;

public class MapRefresher {
    public final VectorMap map;

    public MapRefresher(VectorMap map) {
        this.map = map;
    }

    public static void refresh(MapRefresher refresher) {
        if (refresher.map != null && refresher.map.h != null) {
            refresher.map.h.G();
        }
    }
}
