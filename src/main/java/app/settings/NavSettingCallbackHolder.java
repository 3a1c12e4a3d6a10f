/*
 * One class that serves several roles, told apart by the final kind field. Every instance gets its
 * own raw EnumMap keyed by NavEventType, which stays empty until fillDefaults runs.
 */
package app.settings;

import java.util.EnumMap;

import app.navigation.view.NavSettingCallback;

import navconfig.NavEventType;

/**
 * Multi-purpose holder; kind picks the role and target holds what the role works on. 11: the
 * settings panel's callback, target the NavViewPresenter it reports to. 12: the builder of the
 * screen's UIComponentConfig, configMap its visibility entries. The platform-view, stylus,
 * sensitive-content and spell-check channel kinds of ChannelHolder keep their plugin in target.
 */
public final class NavSettingCallbackHolder implements NavSettingCallback {
    public final int kind;
    /**
     * Not final, so the role's object can be set after construction.
     */
    public Object target;
    public final EnumMap configMap = new EnumMap(NavEventType.class);

    public NavSettingCallbackHolder(int kind) {
        this.kind = kind;
    }

    public NavSettingCallbackHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every part of the guidance screen starts shown.
     */
    public final void fillDefaults() {
        for (NavEventType type : NavEventType.values()) {
            // Puts TRUE for every event type, overwriting any value set earlier.
            configMap.put(type, Boolean.TRUE);
        }
    }
}
