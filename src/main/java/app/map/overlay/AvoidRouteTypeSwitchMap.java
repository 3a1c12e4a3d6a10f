/*
 * Builds a table that maps each avoid-route-type enum ordinal to a small case number, ALL to 1 and
 * SPECIFIED to 2. A switch can then branch on the table entry, and any slot left unset stays 0.
 */
package app.map.overlay;

import com.tencent.tencentmap.mapsdk.maps.model.AgileMarkerOptions;

public abstract class AvoidRouteTypeSwitchMap {
    public static final int[] $SwitchMap$com$tencent$tencentmap$mapsdk$maps$model$AgileMarkerOptions$AgileAvoidRouteType = new int[AgileMarkerOptions.AgileAvoidRouteType.values().length];

    static {
        // Each entry has its own try, so a constant that is missing at runtime only leaves its
        // slot at 0 and does not stop the class from initializing.
        try {
            $SwitchMap$com$tencent$tencentmap$mapsdk$maps$model$AgileMarkerOptions$AgileAvoidRouteType[AgileMarkerOptions.AgileAvoidRouteType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$com$tencent$tencentmap$mapsdk$maps$model$AgileMarkerOptions$AgileAvoidRouteType[AgileMarkerOptions.AgileAvoidRouteType.SPECIFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

    }
}
