package navmodel;

/**
 * A section speed-check zone on the route; the nav data snapshot carries an empty one.
 */
public final class SpeedMonitorZoneInfo {
}
