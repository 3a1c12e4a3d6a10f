/*
 * Enumerates motorcycle energy types as five singleton constants, MotoEnergyTypeUnkown (0) through
 * MotoEnergyTypeGas (4), each pairing an int value with a name. Each constructor stores its
 * constant at its index in __values. The two convert methods search that array by value or by
 * exact name and return null when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

/**
 * 摩托车能源类型
 */
public final class MotoEnergyType implements Serializable {
    public static final int _MotoEnergyTypeDiesel = 1;
    public static final int _MotoEnergyTypeElectric = 3;
    public static final int _MotoEnergyTypeGas = 4;
    public static final int _MotoEnergyTypeHybrid = 2;
    public static final int _MotoEnergyTypeUnkown = 0;
    /**
     * Its length of 5 equals the number of constants, and index and value coincide, so slot 3
     * holds MotoEnergyTypeElectric. It is declared ahead of the constants because their
     * constructors write into it during static initialization.
     */
    private static MotoEnergyType[] __values = new MotoEnergyType[5];
    public static final MotoEnergyType MotoEnergyTypeDiesel = new MotoEnergyType(1, 1, "MotoEnergyTypeDiesel");
    public static final MotoEnergyType MotoEnergyTypeElectric = new MotoEnergyType(3, 3, "MotoEnergyTypeElectric");
    public static final MotoEnergyType MotoEnergyTypeGas = new MotoEnergyType(4, 4, "MotoEnergyTypeGas");
    public static final MotoEnergyType MotoEnergyTypeHybrid = new MotoEnergyType(2, 2, "MotoEnergyTypeHybrid");
    public static final MotoEnergyType MotoEnergyTypeUnkown = new MotoEnergyType(0, 0, "MotoEnergyTypeUnkown");
    private String __T = new String();
    private int __value;

    private MotoEnergyType(int index, int value, String str) {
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
     * convert(2) checks slots 0, 1 and 2 and returns MotoEnergyTypeHybrid; convert(5) finds
     * nothing and returns null.
     */
    public static MotoEnergyType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * The name must match the stored spelling exactly: "MotoEnergyTypeUnkown" matches, and any
     * other spelling returns null.
     */
    public static MotoEnergyType convert(String str) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(str)) {
                return __values[i];
            }
        }
        return null;
    }
}
