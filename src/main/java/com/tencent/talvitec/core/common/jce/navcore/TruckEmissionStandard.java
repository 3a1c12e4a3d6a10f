/*
 * Seven emission standard codes: 0 for unknown and 1 to 6 for the numbered levels. Each is a
 * constant of this class, registered in a shared static table during class initialization. value()
 * and toString() read the stored fields. The two convert methods scan the table to map back,
 * returning null on no match.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class TruckEmissionStandard implements Serializable {
    /**
     * Seven slots, one per constant; constant i writes slot i, so the size and the indexes passed
     * to the constructor must stay in step.
     */
    private static TruckEmissionStandard[] __values = new TruckEmissionStandard[7];
    private int __value;
    private String __T = new String();
    public static final int _TruckEmissionStandardUnknown = 0;
    public static final TruckEmissionStandard TruckEmissionStandardUnknown = new TruckEmissionStandard(0, 0, "TruckEmissionStandardUnknown");
    public static final int _TruckEmissionStandardI = 1;
    public static final TruckEmissionStandard TruckEmissionStandardI = new TruckEmissionStandard(1, 1, "TruckEmissionStandardI");
    public static final int _TruckEmissionStandardII = 2;
    public static final TruckEmissionStandard TruckEmissionStandardII = new TruckEmissionStandard(2, 2, "TruckEmissionStandardII");
    public static final int _TruckEmissionStandardIII = 3;
    public static final TruckEmissionStandard TruckEmissionStandardIII = new TruckEmissionStandard(3, 3, "TruckEmissionStandardIII");
    public static final int _TruckEmissionStandardIV = 4;
    public static final TruckEmissionStandard TruckEmissionStandardIV = new TruckEmissionStandard(4, 4, "TruckEmissionStandardIV");
    public static final int _TruckEmissionStandardV = 5;
    public static final TruckEmissionStandard TruckEmissionStandardV = new TruckEmissionStandard(5, 5, "TruckEmissionStandardV");
    public static final int _TruckEmissionStandardVI = 6;
    public static final TruckEmissionStandard TruckEmissionStandardVI = new TruckEmissionStandard(6, 6, "TruckEmissionStandardVI");

    public String toString() {
        return this.__T;
    }

    private TruckEmissionStandard(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public int value() {
        return this.__value;
    }

    /**
     * Compares codes, not object identity. For example, convert(5) returns TruckEmissionStandardV
     * and convert(7) returns null.
     */
    public static TruckEmissionStandard convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Needs the exact full name, such as "TruckEmissionStandardIV"; a bare "IV" gives null.
     */
    public static TruckEmissionStandard convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }
}
