package app.navigation.map;

import navmodels.NavigationPhase;

/**
 * Switch lookup table for NavigationPhase.
 */
public abstract class EnumSwitchMap {
    // Maps NavigationPhase ordinals to switch case labels.
    public static final int[] $SwitchMap$navmodels$NavigationPhase = new int[NavigationPhase.values().length];

    static {
        // Each entry is guarded so that a phase missing at runtime leaves its slot 0, which falls
        // through to the default case.
        try {
            $SwitchMap$navmodels$NavigationPhase[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$navmodels$NavigationPhase[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$navmodels$NavigationPhase[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
