/*
 * Two-value marker type, BEGIN with code 0 and END with code 1, registered in a static table at
 * class initialization and looked up by code or by name.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class TraceMark implements Serializable {
    /**
     * Must stay declared above the constants, because static initializers run in text order and a
     * null table would make the constructor fail.
     */
    private static TraceMark[] __values = new TraceMark[2];
    private int __value;
    private String __T = new String();
    public static final int _BEGIN = 0;
    public static final TraceMark BEGIN = new TraceMark(0, 0, "BEGIN");
    public static final int _END = 1;
    public static final TraceMark END = new TraceMark(1, 1, "END");

    public String toString() {
        return this.__T;
    }

    private TraceMark(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public int value() {
        return this.__value;
    }

    /**
     * Returns null for any code other than 0 or 1.
     */
    public static TraceMark convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static TraceMark convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }
}
