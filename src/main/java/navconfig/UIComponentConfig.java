/*
 * Keeps the caller's map itself, so changes made to it after construction show through
 * componentVisibility.
 */
package navconfig;

import java.util.Map;

/**
 * Which parts of the guidance screen are shown: a part missing from the map is left as it is, a
 * part mapped to false is hidden.
 */
public final class UIComponentConfig {
    public final Map<NavEventType, Boolean> componentVisibility;

    public UIComponentConfig(Map<NavEventType, Boolean> componentVisibility) {
        this.componentVisibility = componentVisibility;
    }
}
