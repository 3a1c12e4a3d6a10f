/*
 * Defines two singleton constants, GPS and NETWORK, each pairing a wire value with a name, and the
 * private constructor registers both into __values. The convert methods map a name or a value back
 * to its constant by linear scan and return null for anything else.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class LocationProviderType implements Serializable {
    public static final int _GPS = 0;
    public static final int _NETWORK = 1;
    /**
     * Declared ahead of the constants because their constructors write into it during class
     * initialization. Its length of 2 must match the number of constants.
     */
    private static LocationProviderType[] __values = new LocationProviderType[2];
    /**
     * Here the index and the wire value coincide, so convert(1) returns NETWORK from slot 1.
     */
    public static final LocationProviderType GPS = new LocationProviderType(0, 0, "GPS");
    public static final LocationProviderType NETWORK = new LocationProviderType(1, 1, "NETWORK");
    private String __T = new String();
    private int __value;

    private LocationProviderType(int index, int value, String name) {
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    public static LocationProviderType convert(String name) {
        int i = 0;
        while (true) {
            LocationProviderType[] types = __values;
            if (i >= types.length) {
                return null;
            }
            // Exact, case-sensitive match on the name, so "GPS" matches and lowercase input
            // returns null.
            if (types[i].toString().equals(name)) {
                return __values[i];
            }
            i++;
        }
    }

    public static LocationProviderType convert(int value) {
        int i = 0;
        while (true) {
            LocationProviderType[] types = __values;
            if (i >= types.length) {
                return null;
            }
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
