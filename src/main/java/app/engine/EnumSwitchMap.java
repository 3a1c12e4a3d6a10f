package app.engine;

import app.mode.ModeType;

public abstract class EnumSwitchMap {
    /**
     * Sized from ModeType. Ordinal n maps to the value n + 1, so ordinal 2 gives 3; a slot that
     * stays 0 matches no case value.
     */
    public static final int[] $SwitchMap$app$mode$ModeType = new int[ModeType.values().length];

    static {
        try {
            $SwitchMap$app$mode$ModeType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$mode$ModeType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$mode$ModeType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$mode$ModeType[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$mode$ModeType[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
