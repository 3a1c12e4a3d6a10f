/*
 * observerRecords is static, so every provider shares one record map. The constructor initializes
 * the engine, so its start methods can run.
 */
package location;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The navigator's location provider: its location engine, made and started on the given context,
 * and the records of the listeners the navigator has handed to it.
 */
public class LocationProvider {
    public static final Map<LocationListenerBase, ObserverRecord> observerRecords = new ConcurrentHashMap<>();

    public final LocationEngine engine = new LocationEngine();

    public LocationProvider(Context context) {
        engine.init(context);
    }
}
