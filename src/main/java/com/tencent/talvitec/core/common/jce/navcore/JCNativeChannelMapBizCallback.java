/*
 * Enum-like class listing two callbacks, OnLoadResource with value 0 and OnClickRoute with value
 * 1. Each constant's private constructor records its name and value and stores the constant in
 * __values at its index during static initialization. convert(String) and convert(int) scan that
 * array to map a name or number back to the constant, and both return null when none matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class JCNativeChannelMapBizCallback implements Serializable {
    // must be initialized before the constants below, which register themselves here
    private static JCNativeChannelMapBizCallback[] __values = new JCNativeChannelMapBizCallback[2];

    public static final int _OnLoadResource = 0;
    public static final JCNativeChannelMapBizCallback OnLoadResource = new JCNativeChannelMapBizCallback(0,
            _OnLoadResource, "OnLoadResource");
    public static final int _OnClickRoute = 1;
    public static final JCNativeChannelMapBizCallback OnClickRoute = new JCNativeChannelMapBizCallback(1, _OnClickRoute,
            "OnClickRoute");

    private String __T = new String();
    private int __value = 0;

    private JCNativeChannelMapBizCallback(int index, int value, String s) {
        __T = s;
        __value = value;
        // For both constants the index equals the value. The array has length 2, so adding a third
        // constant also needs a larger array, or this store throws during class initialization.
        __values[index] = this;
    }

    public static JCNativeChannelMapBizCallback convert(String __s) {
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

    /**
     * Scans in index order: convert(1) returns OnClickRoute, while convert(5) checks both entries
     * and returns null.
     */
    public static JCNativeChannelMapBizCallback convert(int __v) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == __v)
                return __values[i];
        }

        return null;
    }
}
