/*
 * Four traffic light states whose codes start at -1, so a constant's table slot differs from its
 * code. Lookups therefore scan the static table rather than indexing it with the code.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class TrafficLightType implements Serializable {
    private static TrafficLightType[] __values = new TrafficLightType[4];
    private int __value;
    private String __T = new String();
    public static final int _LightNone = -1;
    /**
     * Slot 0 holds code -1, and each later constant is shifted by one, e.g. LightYellow sits in
     * slot 3 with code 2.
     */
    public static final TrafficLightType LightNone = new TrafficLightType(0, -1, "LightNone");
    public static final int _LightRed = 0;
    public static final TrafficLightType LightRed = new TrafficLightType(1, 0, "LightRed");
    public static final int _LightGreen = 1;
    public static final TrafficLightType LightGreen = new TrafficLightType(2, 1, "LightGreen");
    public static final int _LightYellow = 2;
    public static final TrafficLightType LightYellow = new TrafficLightType(3, 2, "LightYellow");

    public String toString() {
        return this.__T;
    }

    private TrafficLightType(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public int value() {
        return this.__value;
    }

    /**
     * Scanning makes convert(-1) return LightNone and convert(0) return LightRed. Using value as
     * an array index would be off by one and would throw for -1.
     */
    public static TrafficLightType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static TrafficLightType convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }
}
