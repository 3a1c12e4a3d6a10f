package session;

/**
 * The callback handed to the navigation core with a reroute request; the new route itself reaches
 * the navigator's listeners through the core's observer.
 */
public final class RerouteCallback {
}
