/*
 * Defines a closed set of 42 camera categories as singleton objects, each pairing a display name
 * with an integer code. The static block builds every instance, and each constructor call files
 * itself into the shared __values table at its slot index, so lookups work only after class
 * initialisation has finished. The two convert methods map a name or a code back to the shared
 * instance by linear scan, while toString and value give the reverse mappings. The public int
 * constants hold the same codes that the instances return from value().
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class CameraType implements Serializable {
    /**
     * Singleton instances, each assigned once in the static block; comparing with == works because
     * convert returns these same objects and never builds new ones.
     */
    public static final CameraType CameraTypeNone;
    public static final CameraType CameraTypeRedLight;
    public static final CameraType CameraTypeElectronicMonitoring;
    public static final CameraType CameraTypeFixedSpeedTraps;
    public static final CameraType CameraTypeMobileSpeedZone;
    public static final CameraType CameraTypeBusOnlyWay;
    public static final CameraType CameraTypeOneWay;
    public static final CameraType CameraTypeEmergencyWay;
    public static final CameraType CameraTypeNoneMotorWay;
    public static final CameraType CameraTypeQujianEnter;
    public static final CameraType CameraTypeQujianExit;
    public static final CameraType CameraTypeHOV;
    public static final CameraType CameraTypeLaLian;
    public static final CameraType CameraTypeTailNumber;
    public static final CameraType CameraTypeGoToBeijing;
    public static final CameraType CameraTypeIllegalBlow;
    public static final CameraType CameraTypeBusStation;
    public static final CameraType CameraTypeForbiddenTurn;
    public static final CameraType CameraTypeForbiddenLine;
    public static final CameraType CameraTypeForbiddenParking;
    public static final CameraType CameraTypeLowestSpeed;
    public static final CameraType CameraTypeAlterableSpeed;
    public static final CameraType CameraTypeLaneSpeed;
    public static final CameraType CameraTypeVehicelTypeSpeed;
    public static final CameraType CameraTypeLaneOccupy;
    public static final CameraType CameraTypeCrossing;
    public static final CameraType CameraTypeForbiddenSign;
    public static final CameraType CameraTypeForbiddenLight;
    public static final CameraType CameraTypeLifeBelt;
    public static final CameraType CameraTypeForbiddenCall;
    public static final CameraType CameraTypeLimitLine;
    public static final CameraType CameraTypePedestrainFirst;
    public static final CameraType CameraTypeAnnualInpection;
    public static final CameraType CameraTypeVehicelExhaust;
    public static final CameraType CameraTypeTraffic;
    public static final CameraType CameraTypeEntrance;
    public static final CameraType CameraTypeForbiddenUTurn;
    public static final CameraType CameraTypeEtcToll;
    public static final CameraType CameraTypeNotFollowGuideLane;
    public static final CameraType CameraTypeTrafficFlowMonitor;
    public static final CameraType CameraTypeKeepSafeDistance;
    public static final CameraType CameraTypeIllegalChangeLane;
    /**
     * Raw codes matching value() of the instance with the same name; the codes are not contiguous
     * (11 to 15, 18 to 20 and 25 to 29 are absent), so a code cannot serve as an index into
     * __values.
     */
    public static final int _CameraTypeAlterableSpeed = 34;
    public static final int _CameraTypeAnnualInpection = 45;
    public static final int _CameraTypeBusOnlyWay = 5;
    public static final int _CameraTypeBusStation = 24;
    public static final int _CameraTypeCrossing = 38;
    public static final int _CameraTypeElectronicMonitoring = 2;
    public static final int _CameraTypeEmergencyWay = 7;
    public static final int _CameraTypeEntrance = 48;
    public static final int _CameraTypeEtcToll = 50;
    public static final int _CameraTypeFixedSpeedTraps = 3;
    public static final int _CameraTypeForbiddenCall = 42;
    public static final int _CameraTypeForbiddenLight = 40;
    public static final int _CameraTypeForbiddenLine = 31;
    public static final int _CameraTypeForbiddenParking = 32;
    public static final int _CameraTypeForbiddenSign = 39;
    public static final int _CameraTypeForbiddenTurn = 30;
    public static final int _CameraTypeForbiddenUTurn = 49;
    public static final int _CameraTypeGoToBeijing = 22;
    public static final int _CameraTypeHOV = 16;
    public static final int _CameraTypeIllegalBlow = 23;
    public static final int _CameraTypeIllegalChangeLane = 54;
    public static final int _CameraTypeKeepSafeDistance = 53;
    public static final int _CameraTypeLaLian = 17;
    public static final int _CameraTypeLaneOccupy = 37;
    public static final int _CameraTypeLaneSpeed = 35;
    public static final int _CameraTypeLifeBelt = 41;
    public static final int _CameraTypeLimitLine = 43;
    public static final int _CameraTypeLowestSpeed = 33;
    public static final int _CameraTypeMobileSpeedZone = 4;
    public static final int _CameraTypeNone = 0;
    public static final int _CameraTypeNoneMotorWay = 8;
    public static final int _CameraTypeNotFollowGuideLane = 51;
    public static final int _CameraTypeOneWay = 6;
    public static final int _CameraTypePedestrainFirst = 44;
    public static final int _CameraTypeQujianEnter = 9;
    public static final int _CameraTypeQujianExit = 10;
    public static final int _CameraTypeRedLight = 1;
    public static final int _CameraTypeTailNumber = 21;
    public static final int _CameraTypeTraffic = 47;
    public static final int _CameraTypeTrafficFlowMonitor = 52;
    public static final int _CameraTypeVehicelExhaust = 46;
    public static final int _CameraTypeVehicelTypeSpeed = 36;
    /**
     * Lookup table ordered by the constructor's index argument, not by code; both convert methods
     * scan it from slot 0.
     */
    private static CameraType[] __values;
    /**
     * Name returned by toString and matched by convert(String).
     */
    private String __T;
    /**
     * Integer code returned by value() and matched by convert(int).
     */
    private int __value;

    static {
        // Sized to exactly 42, one slot per instance, and it must exist before the first
        // constructor call because each constructor writes into it; adding a constant needs both a
        // larger size and a new unused index, or an existing slot is overwritten or the write
        // throws ArrayIndexOutOfBoundsException.
        __values = new CameraType[42];
        // For slots 0 to 10 the index and the code are the same number, so here the table position
        // equals value().
        CameraTypeNone = new CameraType(0, 0, "CameraTypeNone");
        CameraTypeRedLight = new CameraType(1, 1, "CameraTypeRedLight");
        CameraTypeElectronicMonitoring = new CameraType(2, 2, "CameraTypeElectronicMonitoring");
        CameraTypeFixedSpeedTraps = new CameraType(3, 3, "CameraTypeFixedSpeedTraps");
        CameraTypeMobileSpeedZone = new CameraType(4, 4, "CameraTypeMobileSpeedZone");
        CameraTypeBusOnlyWay = new CameraType(5, 5, "CameraTypeBusOnlyWay");
        CameraTypeOneWay = new CameraType(6, 6, "CameraTypeOneWay");
        CameraTypeEmergencyWay = new CameraType(7, 7, "CameraTypeEmergencyWay");
        CameraTypeNoneMotorWay = new CameraType(8, 8, "CameraTypeNoneMotorWay");
        CameraTypeQujianEnter = new CameraType(9, 9, "CameraTypeQujianEnter");
        CameraTypeQujianExit = new CameraType(10, 10, "CameraTypeQujianExit");
        // From here on the slot index and the code diverge: CameraTypeHOV sits in slot 11 but has
        // code 16, so convert(16) finds it while convert(11) returns null.
        CameraTypeHOV = new CameraType(11, 16, "CameraTypeHOV");
        CameraTypeLaLian = new CameraType(12, 17, "CameraTypeLaLian");
        CameraTypeTailNumber = new CameraType(13, 21, "CameraTypeTailNumber");
        CameraTypeGoToBeijing = new CameraType(14, 22, "CameraTypeGoToBeijing");
        CameraTypeIllegalBlow = new CameraType(15, 23, "CameraTypeIllegalBlow");
        CameraTypeBusStation = new CameraType(16, 24, "CameraTypeBusStation");
        CameraTypeForbiddenTurn = new CameraType(17, 30, "CameraTypeForbiddenTurn");
        CameraTypeForbiddenLine = new CameraType(18, 31, "CameraTypeForbiddenLine");
        CameraTypeForbiddenParking = new CameraType(19, 32, "CameraTypeForbiddenParking");
        CameraTypeLowestSpeed = new CameraType(20, 33, "CameraTypeLowestSpeed");
        CameraTypeAlterableSpeed = new CameraType(21, 34, "CameraTypeAlterableSpeed");
        CameraTypeLaneSpeed = new CameraType(22, 35, "CameraTypeLaneSpeed");
        CameraTypeVehicelTypeSpeed = new CameraType(23, 36, "CameraTypeVehicelTypeSpeed");
        CameraTypeLaneOccupy = new CameraType(24, 37, "CameraTypeLaneOccupy");
        CameraTypeCrossing = new CameraType(25, 38, "CameraTypeCrossing");
        CameraTypeForbiddenSign = new CameraType(26, 39, "CameraTypeForbiddenSign");
        CameraTypeForbiddenLight = new CameraType(27, 40, "CameraTypeForbiddenLight");
        CameraTypeLifeBelt = new CameraType(28, 41, "CameraTypeLifeBelt");
        CameraTypeForbiddenCall = new CameraType(29, 42, "CameraTypeForbiddenCall");
        CameraTypeLimitLine = new CameraType(30, 43, "CameraTypeLimitLine");
        CameraTypePedestrainFirst = new CameraType(31, 44, "CameraTypePedestrainFirst");
        CameraTypeAnnualInpection = new CameraType(32, 45, "CameraTypeAnnualInpection");
        CameraTypeVehicelExhaust = new CameraType(33, 46, "CameraTypeVehicelExhaust");
        CameraTypeTraffic = new CameraType(34, 47, "CameraTypeTraffic");
        CameraTypeEntrance = new CameraType(35, 48, "CameraTypeEntrance");
        CameraTypeForbiddenUTurn = new CameraType(36, 49, "CameraTypeForbiddenUTurn");
        CameraTypeEtcToll = new CameraType(37, 50, "CameraTypeEtcToll");
        CameraTypeNotFollowGuideLane = new CameraType(38, 51, "CameraTypeNotFollowGuideLane");
        CameraTypeTrafficFlowMonitor = new CameraType(39, 52, "CameraTypeTrafficFlowMonitor");
        CameraTypeKeepSafeDistance = new CameraType(40, 53, "CameraTypeKeepSafeDistance");
        CameraTypeIllegalChangeLane = new CameraType(41, 54, "CameraTypeIllegalChangeLane");
    }

    /**
     * Registers the new instance in __values[index] as a side effect; the static block passes each
     * index from 0 to 41 exactly once, which fills every slot the convert loops read.
     */
    private CameraType(int index, int value, String str){
        this.__T = new String();
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Returns the instance whose name equals str exactly, case-sensitively, or null when none
     * matches; a null str matches nothing because String.equals(null) is false.
     */
    public static CameraType convert(String str){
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
     * Finds the instance by code with a linear scan of at most 42 entries; for example,
     * convert(54) checks every slot up to 41 and returns CameraTypeIllegalChangeLane, while a code
     * with no instance, such as 11 or -1, falls through to null, so callers must handle null.
     */
    public static CameraType convert(int value){
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }
}
