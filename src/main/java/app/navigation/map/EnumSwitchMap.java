package app.navigation.map;

import navdata.NavigationMode;

/**
 * Switch lookup table for NavigationMode.
 */
public abstract class EnumSwitchMap {
    // Maps NavigationMode ordinals to switch case labels.
    public static final int[] $SwitchMap$navdata$NavigationMode = new int[NavigationMode.values().length];

    static {
        // Each entry is guarded so that a mode missing at runtime leaves its slot 0, which falls
        // through to the default case.
        try {
            $SwitchMap$navdata$NavigationMode[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$navdata$NavigationMode[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$navdata$NavigationMode[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
