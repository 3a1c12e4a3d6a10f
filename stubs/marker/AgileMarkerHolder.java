// Stands in for the map SDK's holder of an agile marker whose template directory is changed (DelayedTask case 14).
package marker;

import com.tencent.mapsdk.internal.pp;

public final class AgileMarkerHolder {
    public final pp agileMarker;

    public AgileMarkerHolder(pp agileMarker) {
        this.agileMarker = agileMarker;
    }
}
