/*
 * Seven route-switch reason codes, each a constant of this class with a private constructor. Each
 * constructor registers its constant in the shared static table. The two convert methods scan that
 * table to map a wire int or a name back to the constant, returning null on no match. value() and
 * toString() give the reverse mapping.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class SwitchMainRouteReason implements Serializable {
    /**
     * Sized to the number of constants and declared before them, so it exists when their
     * initializers run. Adding a constant needs a larger size, or the constructor throws
     * ArrayIndexOutOfBoundsException.
     */
    private static SwitchMainRouteReason[] __values = new SwitchMainRouteReason[7];
    private int __value;
    private String __T = new String();
    public static final int _SwitchMainRouteReasonUnknown = 0;
    public static final SwitchMainRouteReason SwitchMainRouteReasonUnknown = new SwitchMainRouteReason(0, 0, "SwitchMainRouteReasonUnknown");
    public static final int _SwitchMainRouteReasonClicking = 1;
    public static final SwitchMainRouteReason SwitchMainRouteReasonClicking = new SwitchMainRouteReason(1, 1, "SwitchMainRouteReasonClicking");
    public static final int _SwitchMainRouteReasonDrivingIn = 2;
    public static final SwitchMainRouteReason SwitchMainRouteReasonDrivingIn = new SwitchMainRouteReason(2, 2, "SwitchMainRouteReasonDrivingIn");
    public static final int _SwitchMainRouteReasonByAPI = 3;
    public static final SwitchMainRouteReason SwitchMainRouteReasonByAPI = new SwitchMainRouteReason(3, 3, "SwitchMainRouteReasonByAPI");
    public static final int _SwitchMainRouteReasonRoadClosed = 4;
    public static final SwitchMainRouteReason SwitchMainRouteReasonRoadClosed = new SwitchMainRouteReason(4, 4, "SwitchMainRouteReasonRoadClosed");
    public static final int _SwitchMainRouteReasonLimitChanged = 5;
    public static final SwitchMainRouteReason SwitchMainRouteReasonLimitChanged = new SwitchMainRouteReason(5, 5, "SwitchMainRouteReasonLimitChanged");
    public static final int _SwitchMainRouteReasonReroute = 6;
    public static final SwitchMainRouteReason SwitchMainRouteReasonReroute = new SwitchMainRouteReason(6, 6, "SwitchMainRouteReasonReroute");

    public String toString() {
        return this.__T;
    }

    /**
     * index picks the table slot and value is the code. Here the two are equal for every constant,
     * e.g. Reroute sits in slot 6 with code 6.
     */
    private SwitchMainRouteReason(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public int value() {
        return this.__value;
    }

    /**
     * Linear scan that returns the first constant whose code equals value, so convert(4) yields
     * RoadClosed and convert(7) yields null.
     */
    public static SwitchMainRouteReason convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Case-sensitive match on the constant name; a null argument matches nothing and gives null.
     */
    public static SwitchMainRouteReason convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }
}
