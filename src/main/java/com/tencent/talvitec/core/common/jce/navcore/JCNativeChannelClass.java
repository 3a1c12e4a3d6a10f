/*
 * Enum-like class with a single constant, MapBiz, whose value is 0. The private constructor stores
 * the constant's name and int value and registers the constant in the static __values array at its
 * index. The two convert methods scan that array to turn a name or an int back into the constant,
 * and both return null when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class JCNativeChannelClass implements Serializable {
    // must be initialized before the constants below, which register themselves here
    private static JCNativeChannelClass[] __values = new JCNativeChannelClass[1];

    public static final int _MapBiz = 0;
    public static final JCNativeChannelClass MapBiz = new JCNativeChannelClass(0, _MapBiz, "MapBiz");

    private String __T = new String();
    private int __value = 0;

    private JCNativeChannelClass(int index, int value, String s) {
        __T = s;
        __value = value;
        __values[index] = this;
    }

    /**
     * Compares names with String.equals, so the match is exact and case-sensitive, and a null
     * argument falls through to return null.
     */
    public static JCNativeChannelClass convert(String __s) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(__s))
                return __values[i];
        }

        return null;
    }

    public String toString() {
        return __T;
    }

    public int value() {
        return __value;
    }

    public static JCNativeChannelClass convert(int __v) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == __v)
                return __values[i];
        }

        return null;
    }
}
