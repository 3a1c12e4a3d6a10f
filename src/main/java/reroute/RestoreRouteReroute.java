package reroute;

/**
 * Reroute request: going back to an earlier route.
 */
public final class RestoreRouteReroute extends RerouteRequest {
}
