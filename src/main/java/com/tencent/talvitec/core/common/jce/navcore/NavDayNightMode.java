/*
 * Two singleton constants, Day and Night, each hold an int value and a name and are looked up
 * through convert by value or by name. Values start at 1 while array slots start at 0: Day sits in
 * slot 0 with value 1, and Night sits in slot 1 with value 2.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class NavDayNightMode implements Serializable {
    public static final int _Day = 1;
    public static final int _Night = 2;
    private static NavDayNightMode[] __values = new NavDayNightMode[2];
    public static final NavDayNightMode Day = new NavDayNightMode(0, 1, "Day");
    public static final NavDayNightMode Night = new NavDayNightMode(1, 2, "Night");
    private String __T = new String();
    private int __value;

    private NavDayNightMode(int index, int value, String str) {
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
     * Matches on value, not on slot, so convert(1) returns Day, convert(2) returns Night, and
     * convert(0) returns null.
     */
    public static NavDayNightMode convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static NavDayNightMode convert(String str) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(str)) {
                return __values[i];
            }
        }
        return null;
    }
}
