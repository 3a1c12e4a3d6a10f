package app.navigation.view;

/**
 * Marker interface; the implementations used here are NavSettingCallbackHolder.
 */
public interface NavSettingCallback {
}
