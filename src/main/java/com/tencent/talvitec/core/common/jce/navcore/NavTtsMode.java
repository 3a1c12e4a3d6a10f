/*
 * Defines three singleton TTS modes, Default, Brief and Silent, each with an int value and a name,
 * which can be resolved back from either one through convert.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class NavTtsMode implements Serializable {
    public static final int _Brief = 2;
    public static final int _Default = 1;
    public static final int _Silent = 3;
    /**
     * Array index and value differ by one: Default is in slot 0 with value 1, Brief in slot 1 with
     * value 2, and Silent in slot 2 with value 3.
     */
    private static NavTtsMode[] __values = new NavTtsMode[3];
    public static final NavTtsMode Brief = new NavTtsMode(1, 2, "Brief");
    public static final NavTtsMode Default = new NavTtsMode(0, 1, "Default");
    public static final NavTtsMode Silent = new NavTtsMode(2, 3, "Silent");
    private String __T = new String();
    private int __value;

    private NavTtsMode(int index, int value, String str) {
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
     * Looks up by value, so convert(3) returns Silent and convert(0) returns null.
     */
    public static NavTtsMode convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static NavTtsMode convert(String str) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(str)) {
                return __values[i];
            }
        }
        return null;
    }
}
