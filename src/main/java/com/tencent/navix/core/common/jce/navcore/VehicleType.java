/*
 * Represents four vehicle kinds as singleton constants with int codes from 0 to 3 and matching
 * names, and maps codes or names back to those constants. The constructor stores each instance in
 * the static values table, which both convert methods scan in index order.
 */
package com.tencent.navix.core.common.jce.navcore;

import java.io.Serializable;

public final class VehicleType implements Serializable {

    public static final VehicleType VehicleTypeBike;
    public static final VehicleType VehicleTypeCar;
    public static final VehicleType VehicleTypeEBike;
    public static final VehicleType VehicleTypeLegs;
    public static final int _VehicleTypeBike = 1;
    public static final int _VehicleTypeCar = 0;
    public static final int _VehicleTypeEBike = 2;
    public static final int _VehicleTypeLegs = 3;
    /**
     * Must be initialized ahead of the static block, which relies on it already existing; its size
     * equals the number of constants.
     */
    private static VehicleType[] values = new VehicleType[4];
    private String name;
    private int value;

    private VehicleType(int index, int value2, String name2) {
        this.name = new String();
        this.name = name2;
        this.value = value2;
        values[index] = this;
    }

    static {
        VehicleTypeCar = new VehicleType(0, 0, "VehicleTypeCar");
        VehicleTypeBike = new VehicleType(1, 1, "VehicleTypeBike");
        VehicleTypeEBike = new VehicleType(2, 2, "VehicleTypeEBike");
        VehicleTypeLegs = new VehicleType(3, 3, "VehicleTypeLegs");
    }

    public static VehicleType convert(String name2) {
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

    /**
     * Returns null for any code other than 0 to 3, so callers must handle a null result.
     */
    public static VehicleType convert(int value2) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value2) {
                return values[i];
            }
        }
        return null;
    }
}
