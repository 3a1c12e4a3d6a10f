/*
 * Pairs a route id with the location matched on that route; NavRoutesInfo looks entries up by
 * routeId.
 */
package navdata;

/**
 * The matched location on one route.
 */
public class NavRouteLocation {
    public String routeId;
    public LocationInfo location;

    @Override
    public String toString() {
        return "NavRouteLocation{routeId='" + routeId + "', location=" + location + "}";
    }
}
