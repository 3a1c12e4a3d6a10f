/*
 * Seven plate colour codes: 0 for unknown and 1 to 6 for the colours, modelled as a fixed set of
 * instances of this class. Constructors fill the static table at class initialization. Callers map
 * codes and names both ways through value(), toString() and the two convert methods, which return
 * null for anything not in the table.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class TruckPlateColor implements Serializable {
    /**
     * Declared first so it is non-null when the constant initializers below call the constructor.
     */
    private static TruckPlateColor[] __values = new TruckPlateColor[7];
    private int __value;
    private String __T = new String();
    public static final int _TruckPlateColorUnknown = 0;
    public static final TruckPlateColor TruckPlateColorUnknown = new TruckPlateColor(0, 0, "TruckPlateColorUnknown");
    public static final int _TruckPlateColorBlue = 1;
    public static final TruckPlateColor TruckPlateColorBlue = new TruckPlateColor(1, 1, "TruckPlateColorBlue");
    public static final int _TruckPlateColorYellow = 2;
    public static final TruckPlateColor TruckPlateColorYellow = new TruckPlateColor(2, 2, "TruckPlateColorYellow");
    public static final int _TruckPlateColorBlack = 3;
    public static final TruckPlateColor TruckPlateColorBlack = new TruckPlateColor(3, 3, "TruckPlateColorBlack");
    public static final int _TruckPlateColorWhite = 4;
    public static final TruckPlateColor TruckPlateColorWhite = new TruckPlateColor(4, 4, "TruckPlateColorWhite");
    public static final int _TruckPlateColorGreen = 5;
    public static final TruckPlateColor TruckPlateColorGreen = new TruckPlateColor(5, 5, "TruckPlateColorGreen");
    public static final int _TruckPlateColorYellowGreen = 6;
    public static final TruckPlateColor TruckPlateColorYellowGreen = new TruckPlateColor(6, 6, "TruckPlateColorYellowGreen");

    public String toString() {
        return this.__T;
    }

    private TruckPlateColor(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public int value() {
        return this.__value;
    }

    /**
     * For example, convert(6) scans all seven slots and returns TruckPlateColorYellowGreen, while
     * convert(-1) returns null, so callers must handle a null result.
     */
    public static TruckPlateColor convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * The name match is exact, so "TruckPlateColorYellow" never matches
     * TruckPlateColorYellowGreen.
     */
    public static TruckPlateColor convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }
}
