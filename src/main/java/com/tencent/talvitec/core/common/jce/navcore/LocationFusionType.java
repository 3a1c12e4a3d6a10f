/*
 * Models location fusion kinds as a closed set of singleton constants, each pairing a wire value
 * with its name. As the static fields initialize, the private constructor registers each constant
 * in __values at its index. The two convert methods scan that array linearly to map a name or a
 * wire value back to its constant, and return null when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class LocationFusionType implements Serializable {
    /**
     * Raw wire values; each matches the value argument of the constant with the same suffix below.
     */
    public static final int _LocationFusionType_DR = 4;
    public static final int _LocationFusionType_GPS = 0;
    public static final int _LocationFusionType_NETWORK = 1;
    public static final int _LocationFusionType_RTK = 2;
    public static final int _LocationFusionType_Smart = 3;
    public static final int _LocationFusionType_Unknown = -1;
    public static final int _LocationFusionType_Vision = 5;
    /**
     * Must be declared before the constants, because their constructors store into this array
     * while static fields are set up in textual order. Moved below them, it would still be null at
     * that point. Its length of 7 must equal the number of constants, since convert calls a method
     * on every slot.
     */
    private static LocationFusionType[] __values = new LocationFusionType[7];
    /**
     * Array index and wire value differ by one here. Unknown sits at index 0 with value -1, so
     * convert(-1) returns it, and convert(5) finds Vision at index 6.
     */
    public static final LocationFusionType LocationFusionType_Unknown = new LocationFusionType(0, -1, "LocationFusionType_Unknown");
    public static final LocationFusionType LocationFusionType_GPS = new LocationFusionType(1, 0, "LocationFusionType_GPS");
    public static final LocationFusionType LocationFusionType_NETWORK = new LocationFusionType(2, 1, "LocationFusionType_NETWORK");
    public static final LocationFusionType LocationFusionType_RTK = new LocationFusionType(3, 2, "LocationFusionType_RTK");
    public static final LocationFusionType LocationFusionType_Smart = new LocationFusionType(4, 3, "LocationFusionType_Smart");
    public static final LocationFusionType LocationFusionType_DR = new LocationFusionType(5, 4, "LocationFusionType_DR");
    public static final LocationFusionType LocationFusionType_Vision = new LocationFusionType(6, 5, "LocationFusionType_Vision");
    private String __T = new String();
    private int __value;

    private LocationFusionType(int index, int value, String name) {
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    public static LocationFusionType convert(String name) {
        int i = 0;
        while (true) {
            LocationFusionType[] types = __values;
            if (i >= types.length) {
                return null;
            }
            // Matching is an exact, case-sensitive comparison with the full constant name such as
            // LocationFusionType_GPS; a null name matches nothing.
            if (types[i].toString().equals(name)) {
                return __values[i];
            }
            i++;
        }
    }

    public static LocationFusionType convert(int value) {
        int i = 0;
        while (true) {
            LocationFusionType[] types = __values;
            if (i >= types.length) {
                return null;
            }
            // Compares the wire value, not the array index.
            if (types[i].value() == value) {
                return __values[i];
            }
            i++;
        }
    }

    @Override
    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }
}
