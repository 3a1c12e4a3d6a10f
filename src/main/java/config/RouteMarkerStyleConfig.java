/*
 * An immutable set of references to marker icons and one shared style. Named extras live in a map
 * for lookup by string.
 */
package config;

import java.util.HashMap;

import locator.LocatorIcon;

/**
 * The route's marker icons: start, destination, destination point and waypoint, plus further
 * icons by name, all drawn in one RouteIconStyle.
 */
public final class RouteMarkerStyleConfig {
    public final RouteIconStyle style;
    public final LocatorIcon startIcon;
    public final LocatorIcon destIcon;
    public final LocatorIcon destPointIcon;
    public final LocatorIcon waypointIcon;
    /**
     * Extra icons by name; a name that is absent gives null from get.
     */
    public final HashMap<String, LocatorIcon> icons;

    /**
     * Stores every argument as given with no null checks. The map and style are held by reference,
     * so a caller who later changes them also changes this config.
     */
    public RouteMarkerStyleConfig(RouteIconStyle style, LocatorIcon startIcon, LocatorIcon destIcon, LocatorIcon destPointIcon,
            LocatorIcon waypointIcon, HashMap<String, LocatorIcon> icons) {
        this.style = style;
        this.startIcon = startIcon;
        this.destIcon = destIcon;
        this.destPointIcon = destPointIcon;
        this.waypointIcon = waypointIcon;
        this.icons = icons;
    }
}
