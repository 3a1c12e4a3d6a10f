/*
 * Defines five energy-type singletons, each holding a name and an integer code, which the static
 * block registers in the __values table in slot order 0 to 4; convert maps a name or a code back
 * to the shared instance, and toString and value map the other way.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class CarEnergyType implements Serializable {
    public static final int _CarEnergyTypeDiesel = 1;
    public static final int _CarEnergyTypeElectric = 3;
    public static final int _CarEnergyTypeGas = 4;
    public static final int _CarEnergyTypeHybrid = 2;
    public static final int _CarEnergyTypeInvalid = 0;
    private static CarEnergyType[] __values;
    public static final CarEnergyType CarEnergyTypeDiesel;
    public static final CarEnergyType CarEnergyTypeElectric;
    public static final CarEnergyType CarEnergyTypeGas;
    public static final CarEnergyType CarEnergyTypeHybrid;
    public static final CarEnergyType CarEnergyTypeInvalid;
    private String __T;
    private int __value;

    static {
        // Five slots, and each instance's index equals its code, so convert(3) returns
        // CarEnergyTypeElectric from slot 3; the array has to be created before the constructors
        // below write into it.
        __values = new CarEnergyType[5];
        CarEnergyTypeInvalid = new CarEnergyType(0, 0, "CarEnergyTypeInvalid");
        CarEnergyTypeDiesel = new CarEnergyType(1, 1, "CarEnergyTypeDiesel");
        CarEnergyTypeHybrid = new CarEnergyType(2, 2, "CarEnergyTypeHybrid");
        CarEnergyTypeElectric = new CarEnergyType(3, 3, "CarEnergyTypeElectric");
        CarEnergyTypeGas = new CarEnergyType(4, 4, "CarEnergyTypeGas");
    }

    private CarEnergyType(int index, int value, String str){
        this.__T = new String();
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public static CarEnergyType convert(String str){
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(str)) {
                return __values[i];
            }
        }
        return null;
    }

    public String toString(){
        return this.__T;
    }

    public int value(){
        return this.__value;
    }

    /**
     * Returns null for any code outside 0 to 4, such as 5 or -1.
     */
    public static CarEnergyType convert(int value){
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }
}
