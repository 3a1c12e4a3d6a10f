/*
 * Receives a navigation mode together with a flag telling whether setting it succeeded.
 */
package app.navigation.view;

import navdata.NavMode;

public interface SettingChangeListener {
    public void onSettingChanged(NavMode navMode, boolean isSetSuccess);
}
