package reroute;

/**
 * Reroute request: waypoints changed.
 */
public final class WaypointReroute extends RerouteRequest {
}
