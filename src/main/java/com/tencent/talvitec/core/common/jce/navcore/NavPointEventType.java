/*
 * Defines event kinds for route points as four singleton constants: NavPointEventType_Unknown (0),
 * ACCIDENT (1), CONSTRUCTION (2) and CONTROL (3). Each constant registers itself in __values at an
 * index equal to its value. convert resolves an int or a name to a constant and returns null when
 * none matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

/**
 * 路线点事件
 */
public final class NavPointEventType implements Serializable {
    public static final int _ACCIDENT = 1;
    public static final int _CONSTRUCTION = 2;
    public static final int _CONTROL = 3;
    public static final int _NavPointEventType_Unknown = 0;
    private static NavPointEventType[] __values = new NavPointEventType[4];
    public static final NavPointEventType ACCIDENT = new NavPointEventType(1, 1, "ACCIDENT");
    public static final NavPointEventType CONSTRUCTION = new NavPointEventType(2, 2, "CONSTRUCTION");
    public static final NavPointEventType CONTROL = new NavPointEventType(3, 3, "CONTROL");
    public static final NavPointEventType NavPointEventType_Unknown = new NavPointEventType(0, 0, "NavPointEventType_Unknown");
    private String __T = new String();
    private int __value;

    private NavPointEventType(int index, int value, String str) {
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
     * convert(2) returns CONSTRUCTION, while an unlisted code such as 4 yields null rather than
     * the Unknown constant, so a caller that needs a fallback must map null itself.
     */
    public static NavPointEventType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Compares against the stored names, which mix bare upper-case words with
     * NavPointEventType_Unknown, and the match is exact.
     */
    public static NavPointEventType convert(String str) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(str)) {
                return __values[i];
            }
        }
        return null;
    }
}
