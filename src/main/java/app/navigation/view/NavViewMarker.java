package app.navigation.view;

/**
 * Marker interface for the navigation panels' action callbacks (the bottom panel's ChannelHolder,
 * the recommendation card's IndexedCallback); the callers cast to the concrete holder before use.
 */
public interface NavViewMarker {
}
