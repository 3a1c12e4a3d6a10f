/*
 * Lookup table from each NavEventType ordinal to a 1-based case number. Since values() lists
 * constants in ordinal order, ordinal 0 maps to 1, ordinal 1 maps to 2, and so on.
 */
package app.navigation.view;

import navconfig.NavEventType;

/**
 * The switch table for NavEventType in NavViewPresenter.setUIComponentConfig: each part's ordinal
 * to its 1-based branch.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$navconfig$NavEventType = new int[NavEventType.values().length];

    static {
        NavEventType[] types = NavEventType.values();
        for (int i = 0; i < types.length; i++) {
            $SwitchMap$navconfig$NavEventType[types[i].ordinal()] = i + 1;
        }
    }
}
