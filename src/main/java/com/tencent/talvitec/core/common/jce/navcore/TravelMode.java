/*
 * Three travel modes coded 0 to 2, each registered by its constructor in the static table that the
 * convert methods search by code or by name.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class TravelMode implements Serializable {
    private static TravelMode[] __values = new TravelMode[3];
    private int __value;
    private String __T = new String();
    public static final int _TravelModeDriving = 0;
    public static final TravelMode TravelModeDriving = new TravelMode(0, 0, "TravelModeDriving");
    public static final int _TravelModeRiding = 1;
    public static final TravelMode TravelModeRiding = new TravelMode(1, 1, "TravelModeRiding");
    public static final int _TravelModeWalking = 2;
    public static final TravelMode TravelModeWalking = new TravelMode(2, 2, "TravelModeWalking");

    public String toString() {
        return this.__T;
    }

    /**
     * Private, so no code outside this class can create instances. Index and value are equal for
     * all three constants.
     */
    private TravelMode(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public int value() {
        return this.__value;
    }

    public static TravelMode convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Matches against toString(), i.e. the name passed to the constructor, and returns null for
     * unknown or null names.
     */
    public static TravelMode convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }
}
