/*
 * Five energy type codes, 0 to 4, held as constants of this class. Each constructor stores its
 * constant in the static table. convert walks that table to turn a code or name back into the
 * constant, or returns null if none matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class TruckEnergyType implements Serializable {
    private static TruckEnergyType[] __values = new TruckEnergyType[5];
    private int __value;
    /**
     * Starts as an empty string, but every constructor overwrites it with the constant's name,
     * which toString() returns and convert(String) compares.
     */
    private String __T = new String();
    public static final int _TruckEnergyTypeUnkown = 0;
    public static final TruckEnergyType TruckEnergyTypeUnkown = new TruckEnergyType(0, 0, "TruckEnergyTypeUnkown");
    public static final int _TruckEnergyTypeDiesel = 1;
    public static final TruckEnergyType TruckEnergyTypeDiesel = new TruckEnergyType(1, 1, "TruckEnergyTypeDiesel");
    public static final int _TruckEnergyTypeHybrid = 2;
    public static final TruckEnergyType TruckEnergyTypeHybrid = new TruckEnergyType(2, 2, "TruckEnergyTypeHybrid");
    public static final int _TruckEnergyTypeElectric = 3;
    public static final TruckEnergyType TruckEnergyTypeElectric = new TruckEnergyType(3, 3, "TruckEnergyTypeElectric");
    public static final int _TruckEnergyTypeGas = 4;
    public static final TruckEnergyType TruckEnergyTypeGas = new TruckEnergyType(4, 4, "TruckEnergyTypeGas");

    public String toString() {
        return this.__T;
    }

    private TruckEnergyType(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public int value() {
        return this.__value;
    }

    /**
     * For example, convert(3) stops at slot 3 and returns TruckEnergyTypeElectric, while a
     * negative or larger code runs past the end and returns null.
     */
    public static TruckEnergyType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static TruckEnergyType convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }
}
