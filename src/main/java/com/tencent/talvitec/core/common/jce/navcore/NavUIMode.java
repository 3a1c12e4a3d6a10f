/*
 * Defines four singleton navigation UI modes: Mode3DTowardsUp (0), Mode2DMapTowardsNorth (1),
 * ModeOverview (2) and ModeRemainingOverview (3). Each constant registers itself in __values at an
 * index equal to its value. convert maps an int or an exact name back to the constant, or to null.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class NavUIMode implements Serializable {
    public static final int _Mode2DMapTowardsNorth = 1;
    public static final int _Mode3DTowardsUp = 0;
    public static final int _ModeOverview = 2;
    public static final int _ModeRemainingOverview = 3;
    /**
     * Declared before the constants because their constructors fill it during static
     * initialization, and its length of 4 matches them.
     */
    private static NavUIMode[] __values = new NavUIMode[4];
    public static final NavUIMode Mode2DMapTowardsNorth = new NavUIMode(1, 1, "Mode2DMapTowardsNorth");
    public static final NavUIMode Mode3DTowardsUp = new NavUIMode(0, 0, "Mode3DTowardsUp");
    public static final NavUIMode ModeOverview = new NavUIMode(2, 2, "ModeOverview");
    public static final NavUIMode ModeRemainingOverview = new NavUIMode(3, 3, "ModeRemainingOverview");
    private String __T = new String();
    private int __value;

    private NavUIMode(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }

    /**
     * Returns the first slot whose value matches: convert(0) gives Mode3DTowardsUp from slot 0,
     * and values outside 0 to 3 return null.
     */
    public static NavUIMode convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static NavUIMode convert(String str) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(str)) {
                return __values[i];
            }
        }
        return null;
    }
}
