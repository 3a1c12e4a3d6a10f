package reroute;

/**
 * A reroute request handed out by the navigator's object factory; each kind of reroute is a
 * subclass.
 */
public abstract class RerouteRequest {
}
