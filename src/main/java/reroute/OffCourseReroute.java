package reroute;

/**
 * Reroute request: the rider left the route.
 */
public final class OffCourseReroute extends RerouteRequest {
}
