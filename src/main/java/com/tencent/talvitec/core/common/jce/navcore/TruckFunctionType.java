/*
 * Two-value code set, normal as 0 and danger as 1. It is registered in a static table and
 * converted to and from ints or names by linear scans that return null on a miss.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class TruckFunctionType implements Serializable {
    /**
     * Size 2 must match the two constants below; a third constant with index 2 would throw during
     * class initialization.
     */
    private static TruckFunctionType[] __values = new TruckFunctionType[2];
    private int __value;
    private String __T = new String();
    public static final int _TruckFunctionTypeNormal = 0;
    public static final TruckFunctionType TruckFunctionTypeNormal = new TruckFunctionType(0, 0, "TruckFunctionTypeNormal");
    public static final int _TruckFunctionTypeDanger = 1;
    public static final TruckFunctionType TruckFunctionTypeDanger = new TruckFunctionType(1, 1, "TruckFunctionTypeDanger");

    public String toString() {
        return this.__T;
    }

    private TruckFunctionType(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public int value() {
        return this.__value;
    }

    public static TruckFunctionType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Uses equals on the stored name, so case and spelling must match exactly.
     */
    public static TruckFunctionType convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }
}
