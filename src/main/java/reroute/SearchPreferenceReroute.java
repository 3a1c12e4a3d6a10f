package reroute;

/**
 * Reroute request: search preference changed.
 */
public final class SearchPreferenceReroute extends RerouteRequest {
}
