/*
 * Stores signals in a concurrent map keyed by their exact runtime class. A newer object of the
 * same class replaces the older one, while subclasses are kept under their own keys.
 */
package app.scoring;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the newest signal of each kind that the host hands to the location manager (sensor,
 * satellites in view, location, vision, AD fusion, RTK, HD match), keyed by the signal's type.
 */
public class SignalRegistry {
    public static final Map<Class<?>, Object> latest = new ConcurrentHashMap<>();

    public static void register(Object signal) {
        // Null signals are ignored.
        if (signal != null) {
            latest.put(signal.getClass(), signal);
        }
    }
}
