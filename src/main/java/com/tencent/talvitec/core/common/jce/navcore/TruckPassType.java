/*
 * Four pass states coded 0 to 3, each a constant of this class kept in a static table. value() and
 * toString() expose the code and name, and the convert methods reverse both mappings by scanning
 * the table.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class TruckPassType implements Serializable {
    /**
     * Slot order follows the constructor's index argument, which here equals the code.
     */
    private static TruckPassType[] __values = new TruckPassType[4];
    private int __value;
    private String __T = new String();
    public static final int _TruckPassTypeNoNeed = 0;
    public static final TruckPassType TruckPassTypeNoNeed = new TruckPassType(0, 0, "TruckPassTypeNoNeed");
    public static final int _TruckPassTypeHave = 1;
    public static final TruckPassType TruckPassTypeHave = new TruckPassType(1, 1, "TruckPassTypeHave");
    public static final int _TruckPassTypeNotHave = 2;
    public static final TruckPassType TruckPassTypeNotHave = new TruckPassType(2, 2, "TruckPassTypeNotHave");
    public static final int _TruckPassTypePre = 3;
    public static final TruckPassType TruckPassTypePre = new TruckPassType(3, 3, "TruckPassTypePre");

    public String toString() {
        return this.__T;
    }

    private TruckPassType(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public int value() {
        return this.__value;
    }

    /**
     * Returns the first match. Codes are distinct, so e.g. convert(2) yields TruckPassTypeNotHave,
     * and anything outside 0 to 3 yields null.
     */
    public static TruckPassType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static TruckPassType convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }
}
