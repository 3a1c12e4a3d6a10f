/*
 * Builds the option key from its number: keyOf(1) gives "KEY_NavLayerOption_1".
 */
package util;

/**
 * Keys of the map layer's shared options (TrafficSettings): option 1 is whether traffic is shown.
 */
public final class NavLayerOptionKeys {

    public static String keyOf(int option) {
        return "KEY_NavLayerOption_" + option;
    }
}
