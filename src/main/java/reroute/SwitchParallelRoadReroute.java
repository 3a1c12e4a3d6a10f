package reroute;

/**
 * Reroute request: switching to the parallel road.
 */
public final class SwitchParallelRoadReroute extends RerouteRequest {
}
