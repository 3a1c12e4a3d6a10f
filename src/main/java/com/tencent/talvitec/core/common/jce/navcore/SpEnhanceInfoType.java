/*
 * Lists fifteen SpEnhanceInfoType kinds as fixed instances paired with int codes, each also
 * exposed as a plain int constant. The constructor registers each instance in a static array at
 * its slot, and the convert methods scan that array to turn a name or code back into an instance.
 * Codes are sparse, so slot and code differ after the first three entries.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class SpEnhanceInfoType implements Serializable {
    /**
     * Declared first so the array exists when the constant initializers below call the
     * constructor; all fifteen slots are filled by them.
     */
    private static SpEnhanceInfoType[] values = new SpEnhanceInfoType[15];
    public static final SpEnhanceInfoType SpEnhanceInfoTypeNone = new SpEnhanceInfoType(0, 0, "SpEnhanceInfoTypeNone");
    public static final int _SpEnhanceInfoTypeNone = 0;
    public static final SpEnhanceInfoType SpEnhanceInfoTypeGate = new SpEnhanceInfoType(1, 1, "SpEnhanceInfoTypeGate");
    public static final int _SpEnhanceInfoTypeGate = 1;
    public static final SpEnhanceInfoType SpEnhanceInfoTypeExit = new SpEnhanceInfoType(2, 2, "SpEnhanceInfoTypeExit");
    public static final int _SpEnhanceInfoTypeExit = 2;
    /**
     * The code jumps from 2 to 4 here, so no instance carries code 3 and slot 3 holds code 4.
     */
    public static final SpEnhanceInfoType SpEnhanceInfoTypeParking = new SpEnhanceInfoType(3, 4, "SpEnhanceInfoTypeParking");
    public static final int _SpEnhanceInfoTypeParking = 4;
    public static final SpEnhanceInfoType SpEnhanceInfoTypeParkingMiddle = new SpEnhanceInfoType(4, 5, "SpEnhanceInfoTypeParkingMiddle");
    public static final int _SpEnhanceInfoTypeParkingMiddle = 5;
    /**
     * A second run of codes starts at 42; codes 6 through 41 and 46 belong to no instance.
     */
    public static final SpEnhanceInfoType SpEnhanceInfoTypeStartAreaGate = new SpEnhanceInfoType(5, 42, "SpEnhanceInfoTypeStartAreaGate");
    public static final int _SpEnhanceInfoTypeStartAreaGate = 42;
    public static final SpEnhanceInfoType SpEnhanceInfoTypeStartAreaExit = new SpEnhanceInfoType(6, 43, "SpEnhanceInfoTypeStartAreaExit");
    public static final int _SpEnhanceInfoTypeStartAreaExit = 43;
    public static final SpEnhanceInfoType SpEnhanceInfoTypeStartNoArea = new SpEnhanceInfoType(7, 44, "SpEnhanceInfoTypeStartNoArea");
    public static final int _SpEnhanceInfoTypeStartNoArea = 44;
    public static final SpEnhanceInfoType SpEnhanceInfoTypeInRouteArea = new SpEnhanceInfoType(8, 45, "SpEnhanceInfoTypeInRouteArea");
    public static final int _SpEnhanceInfoTypeInRouteArea = 45;
    public static final SpEnhanceInfoType SpEnhanceInfoTypeStartDriverOffCar = new SpEnhanceInfoType(9, 47, "SpEnhanceInfoTypeStartDriverOffCar");
    public static final int _SpEnhanceInfoTypeStartDriverOffCar = 47;
    public static final SpEnhanceInfoType SpEnhanceInfoTypeInRouteDriverOffCar = new SpEnhanceInfoType(10, 48, "SpEnhanceInfoTypeInRouteDriverOffCar");
    public static final int _SpEnhanceInfoTypeInRouteDriverOffCar = 48;
    public static final SpEnhanceInfoType SpEnhanceInfoTypeDriveReverse = new SpEnhanceInfoType(11, 49, "SpEnhanceInfoTypeDriveReverse");
    public static final int _SpEnhanceInfoTypeDriveReverse = 49;
    public static final SpEnhanceInfoType SpEnhanceInfoTypeDriveToRoad = new SpEnhanceInfoType(12, 50, "SpEnhanceInfoTypeDriveToRoad");
    public static final int _SpEnhanceInfoTypeDriveToRoad = 50;
    public static final SpEnhanceInfoType SpEnhanceInfoTypeTurnLeftToRoute = new SpEnhanceInfoType(13, 51, "SpEnhanceInfoTypeTurnLeftToRoute");
    public static final int _SpEnhanceInfoTypeTurnLeftToRoute = 51;
    public static final SpEnhanceInfoType SpEnhanceInfoTypeTurnRightToRoute = new SpEnhanceInfoType(14, 52, "SpEnhanceInfoTypeTurnRightToRoute");
    public static final int _SpEnhanceInfoTypeTurnRightToRoute = 52;
    private String name;
    private int value;

    /**
     * Each call overwrites values[index]; reusing a slot number would drop the earlier instance
     * from convert lookups.
     */
    private SpEnhanceInfoType(int index, int value, String name) {
        this.value = 0;
        this.name = new String();
        this.name = name;
        this.value = value;
        values[index] = this;
    }

    public String toString() {
        return this.name;
    }

    public int value() {
        return this.value;
    }

    /**
     * Exact, case-sensitive comparison against each stored name; no match, including a null
     * argument, returns null.
     */
    public static SpEnhanceInfoType convert(String name) {
        int i = 0;
        while (true) {
            SpEnhanceInfoType[] types = values;
            if (i >= types.length) {
                return null;
            }
            if (types[i].toString().equals(name)) {
                return values[i];
            }
            i++;
        }
    }

    /**
     * Walks slots in order until a code matches: convert(47) checks slots 0 to 8 and returns
     * SpEnhanceInfoTypeStartDriverOffCar from slot 9, while convert(3) or convert(46) returns
     * null.
     */
    public static SpEnhanceInfoType convert(int value) {
        int i = 0;
        while (true) {
            SpEnhanceInfoType[] types = values;
            if (i >= types.length) {
                return null;
            }
            if (types[i].value() == value) {
                return values[i];
            }
            i++;
        }
    }
}
