package location;

/**
 * The navigator's note that a location listener has been handed to the location engine; kept in
 * LocationProvider.observerRecords by listener, whether or not the engine took it.
 */
public class ObserverRecord {
}
