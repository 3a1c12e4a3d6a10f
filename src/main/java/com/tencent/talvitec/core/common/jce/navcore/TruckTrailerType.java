/*
 * Five trailer kinds coded 0 to 4, with 0 meaning unknown, defined as fixed instances of this
 * class that register themselves in a static table. The convert methods scan that table to turn a
 * code or name back into a constant, or return null.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class TruckTrailerType implements Serializable {
    /**
     * Declared before the constants and sized to their count of five; both must hold for class
     * initialization to succeed.
     */
    private static TruckTrailerType[] __values = new TruckTrailerType[5];
    private int __value;
    private String __T = new String();
    public static final int _TruckTrailerTypeUnkown = 0;
    public static final TruckTrailerType TruckTrailerTypeUnkown = new TruckTrailerType(0, 0, "TruckTrailerTypeUnkown");
    public static final int _TruckTrailerTypeFlatbed = 1;
    public static final TruckTrailerType TruckTrailerTypeFlatbed = new TruckTrailerType(1, 1, "TruckTrailerTypeFlatbed");
    public static final int _TruckTrailerTypeContainer = 2;
    public static final TruckTrailerType TruckTrailerTypeContainer = new TruckTrailerType(2, 2, "TruckTrailerTypeContainer");
    public static final int _TruckTrailerTypeSemi = 3;
    public static final TruckTrailerType TruckTrailerTypeSemi = new TruckTrailerType(3, 3, "TruckTrailerTypeSemi");
    public static final int _TruckTrailerTypeFull = 4;
    public static final TruckTrailerType TruckTrailerTypeFull = new TruckTrailerType(4, 4, "TruckTrailerTypeFull");

    public String toString() {
        return this.__T;
    }

    private TruckTrailerType(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public int value() {
        return this.__value;
    }

    /**
     * Scans in slot order, e.g. convert(3) returns TruckTrailerTypeSemi after three misses; any
     * code above 4 returns null.
     */
    public static TruckTrailerType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive name lookup; unknown or null names give null.
     */
    public static TruckTrailerType convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }
}
