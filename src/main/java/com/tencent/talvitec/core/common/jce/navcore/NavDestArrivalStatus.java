/*
 * Defines four singleton constants for destination arrival status: NotYet (0), Callback (1), In
 * (2) and Out (3), each holding an int value and a name. Construction files each constant in
 * __values at its index, which here equals its value. convert maps an int or an exact name back to
 * the constant, or to null.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class NavDestArrivalStatus implements Serializable {
    public static final int _NavDestArrivalStatusCallback = 1;
    public static final int _NavDestArrivalStatusIn = 2;
    public static final int _NavDestArrivalStatusNotYet = 0;
    public static final int _NavDestArrivalStatusOut = 3;
    /**
     * Sized for exactly four constants, and declared before them so that their constructor calls
     * during static initialization can write into it.
     */
    private static NavDestArrivalStatus[] __values = new NavDestArrivalStatus[4];
    public static final NavDestArrivalStatus NavDestArrivalStatusCallback = new NavDestArrivalStatus(1, 1, "NavDestArrivalStatusCallback");
    public static final NavDestArrivalStatus NavDestArrivalStatusIn = new NavDestArrivalStatus(2, 2, "NavDestArrivalStatusIn");
    public static final NavDestArrivalStatus NavDestArrivalStatusNotYet = new NavDestArrivalStatus(0, 0, "NavDestArrivalStatusNotYet");
    public static final NavDestArrivalStatus NavDestArrivalStatusOut = new NavDestArrivalStatus(3, 3, "NavDestArrivalStatusOut");
    private String __T = new String();
    private int __value;

    private NavDestArrivalStatus(int index, int value, String str) {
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
     * Scans the slots in order: convert(3) returns NavDestArrivalStatusOut after checking three
     * other slots, and a negative or larger value returns null.
     */
    public static NavDestArrivalStatus convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * The name lookup is exact and case-sensitive, so "NavDestArrivalStatusIn" matches but "In"
     * does not.
     */
    public static NavDestArrivalStatus convert(String str) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(str)) {
                return __values[i];
            }
        }
        return null;
    }
}
