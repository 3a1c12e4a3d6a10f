package app.navigation.view;

/**
 * Marker interface for the bottom panel's action callback; the implementation used here is
 * ChannelHolder (kind 11), whose delegate is the NavViewPresenter that handles the actions.
 */
public interface NavBottomActionCallback {
}
