/*
 * Six restriction kinds coded 0 to 5, with 0 meaning none, kept as constants of this class. Each
 * constructor records its constant in the static table. The convert methods search that table by
 * code or by name, returning null when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class TruckRestrictionType implements Serializable {
    /**
     * Shared by all lookups. Its length of 6 bounds both convert loops, and every slot must be
     * filled or the loops throw NullPointerException.
     */
    private static TruckRestrictionType[] __values = new TruckRestrictionType[6];
    private int __value;
    private String __T = new String();
    public static final int _TruckRestrictionTypeNone = 0;
    public static final TruckRestrictionType TruckRestrictionTypeNone = new TruckRestrictionType(0, 0, "TruckRestrictionTypeNone");
    public static final int _TruckRestrictionTypeWidth = 1;
    public static final TruckRestrictionType TruckRestrictionTypeWidth = new TruckRestrictionType(1, 1, "TruckRestrictionTypeWidth");
    public static final int _TruckRestrictionTypeHeight = 2;
    public static final TruckRestrictionType TruckRestrictionTypeHeight = new TruckRestrictionType(2, 2, "TruckRestrictionTypeHeight");
    public static final int _TruckRestrictionTypeLength = 3;
    public static final TruckRestrictionType TruckRestrictionTypeLength = new TruckRestrictionType(3, 3, "TruckRestrictionTypeLength");
    public static final int _TruckRestrictionTypeWeight = 4;
    public static final TruckRestrictionType TruckRestrictionTypeWeight = new TruckRestrictionType(4, 4, "TruckRestrictionTypeWeight");
    public static final int _TruckRestrictionTypeDanger = 5;
    public static final TruckRestrictionType TruckRestrictionTypeDanger = new TruckRestrictionType(5, 5, "TruckRestrictionTypeDanger");

    public String toString() {
        return this.__T;
    }

    /**
     * Stores the name and code, then registers the instance at slot index. Index and code coincide
     * here, e.g. Weight is slot 4 with code 4.
     */
    private TruckRestrictionType(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public int value() {
        return this.__value;
    }

    public static TruckRestrictionType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Returns null for a null or unknown name instead of throwing.
     */
    public static TruckRestrictionType convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }
}
