/*
 * Immutable latitude-longitude pair used in map messages; toList gives its wire form, so (39.9,
 * 116.4) becomes [39.9, 116.4].
 */
package app.codec;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class Coordinate {
    public final double latitude;
    public final double longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Serialized as a two-element list, latitude then longitude, boxed as Double.
     */
    public final List toList() {
        return CollectionsKt.listOf(new Object[]{Double.valueOf(this.latitude), Double.valueOf(this.longitude)});
    }
}
