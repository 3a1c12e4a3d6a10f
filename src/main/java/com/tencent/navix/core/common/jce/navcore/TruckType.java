/*
 * Defines a closed set of five truck size constants, each pairing an int code from 0 to 4 with its
 * display name, and converts between constants, codes and names. The constructor records each
 * instance in the static values table at its index, so both convert methods can find any constant
 * by a linear scan.
 */
package com.tencent.navix.core.common.jce.navcore;

import java.io.Serializable;

public final class TruckType implements Serializable {

    public static final TruckType TruckTypeUnknown;
    public static final TruckType TruckTypeMini;
    public static final TruckType TruckTypeLight;
    public static final TruckType TruckTypeMedium;
    public static final TruckType TruckTypeHeavy;
    public static final int _TruckTypeHeavy = 4;
    public static final int _TruckTypeLight = 2;
    public static final int _TruckTypeMedium = 3;
    public static final int _TruckTypeMini = 1;
    public static final int _TruckTypeUnknown = 0;
    /**
     * Declared before the static block, so the table already exists when the constructors write
     * into it; its length must exceed every index passed in.
     */
    private static TruckType[] values = new TruckType[5];
    private String name;
    private int value;

    private TruckType(int index, int value2, String name2) {
        this.name = new String();
        this.name = name2;
        this.value = value2;
        values[index] = this;
    }

    static {
        TruckTypeUnknown = new TruckType(0, 0, "TruckTypeUnknown");
        TruckTypeMini = new TruckType(1, 1, "TruckTypeMini");
        TruckTypeLight = new TruckType(2, 2, "TruckTypeLight");
        TruckTypeMedium = new TruckType(3, 3, "TruckTypeMedium");
        TruckTypeHeavy = new TruckType(4, 4, "TruckTypeHeavy");
    }

    /**
     * Requires an exact, case-sensitive name match; an unknown or null name returns null.
     */
    public static TruckType convert(String name2) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(name2)) {
                return values[i];
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public int value() {
        return this.value;
    }

    public static TruckType convert(int value2) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value2) {
                return values[i];
            }
        }
        return null;
    }
}
