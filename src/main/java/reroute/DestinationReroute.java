package reroute;

/**
 * Reroute request: destination changed.
 */
public final class DestinationReroute extends RerouteRequest {
}
