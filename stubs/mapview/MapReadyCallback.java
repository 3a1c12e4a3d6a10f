// Stands in for the map SDK's map-ready callback: the vector map it reports for; once run it tells the map's camera
// listener where the camera stands.
package mapview;

import com.tencent.mapsdk.vector.VectorMap;

public class MapReadyCallback {
    public final VectorMap owner;

    public MapReadyCallback(VectorMap owner) {
        this.owner = owner;
    }
}
