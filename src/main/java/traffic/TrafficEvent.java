/*
 * A single-method listener interface, so a lambda can implement it.
 */
package traffic;

/**
 * Told when the map's traffic layer is switched on or off.
 */
public interface TrafficEvent {
    void onTrafficEnabledChanged(boolean enabled);
}
