package app.engine;

import app.codec.LocationMode;

public abstract class EnumSwitchMap {
    /**
     * Sized from LocationMode (the map plugin's five my-location modes). Ordinal n maps to the value n + 1, so ordinal 2 gives 3; a slot that
     * stays 0 matches no case value.
     */
    public static final int[] $SwitchMap$app$codec$LocationMode = new int[LocationMode.values().length];

    static {
        try {
            $SwitchMap$app$codec$LocationMode[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$codec$LocationMode[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$codec$LocationMode[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$codec$LocationMode[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$codec$LocationMode[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
