package reroute;

/**
 * Reroute request: destination and waypoints changed.
 */
public final class DestAndWaypointReroute extends RerouteRequest {
}
