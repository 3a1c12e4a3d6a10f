package app.navigation.view;

/**
 * Marker interface for the navigation panels' action callbacks; the callers cast to the concrete
 * holder (ChannelHolder, IndexedCallback) before use.
 */
public interface NavViewMarker {
}
