package reroute;

/**
 * Reroute request: off route, with updated parameters.
 */
public final class OffRouteWithParamUpdateReroute extends RerouteRequest {
}
