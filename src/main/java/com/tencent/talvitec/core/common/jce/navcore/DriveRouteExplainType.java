/*
 * Defines a closed set of 64 route-explanation codes as shared singleton instances, each pairing
 * an int value with its name, plus matching int constants for places that need a compile-time
 * number. Each private constructor call stores its instance in the static values array at the
 * given slot while the class initialises. The two convert methods later map a wire number or a
 * name back to that shared instance by a linear scan. Slot and value coincide here and run from 0
 * through 63, so values[n] holds code n.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class DriveRouteExplainType implements Serializable
{
    /**
     * The underscore-prefixed ints carry the same numbers as the instances below. Being
     * compile-time constants, they can serve as switch case labels, which the instance fields
     * cannot.
     */
    public static final int _DriveRouteExplainType_Unknown = 0;

    /**
     * Codes 3 to 8 come in pairs: each odd code is the Avoid form and the next even code is the
     * plain form, for closed, narrow and mountain roads.
     */
    public static final int _Ferry = 1;

    public static final int _AvoidCongestion = 2;

    public static final int _AvoidClosingRoad = 3;

    public static final int _ClosingRoad = 4;

    public static final int _AvoidNarrowRoad = 5;

    public static final int _NarrowRoad = 6;

    public static final int _AvoidMountainRoad = 7;

    public static final int _MountainRoad = 8;

    /**
     * Codes 9 to 12 cover restrictions at the start, the end, both, or unavoidable ones; 13 to 16
     * repeat the start/end/both pattern for trucks and add a waypoint case.
     */
    public static final int _LimitAtStart = 9;

    public static final int _LimitAtEnd = 10;

    public static final int _LimitAtStartAndEnd = 11;

    public static final int _CannotAvoidLimit = 12;

    public static final int _TruckLimitAtStart = 13;

    public static final int _TruckLimitAtEnd = 14;

    public static final int _TruckLimitAtStartAndEnd = 15;

    public static final int _TruckLimitAtWaypoint = 16;

    /**
     * Codes 17 to 26 are further avoid reasons. The turning and entry ones at 19 to 23 have truck
     * counterparts at 59 to 63.
     */
    public static final int _AvoidNewClosingRoad = 17;

    public static final int _AvoidLimitRoad = 18;

    public static final int _AvoidProhibitedEnter = 19;

    public static final int _AvoidNoTurning = 20;

    public static final int _AvoidNoRightTurning = 21;

    public static final int _AvoidNoLeftTurning = 22;

    public static final int _AvoidNoStraightAhead = 23;

    public static final int _InternalRoad = 24;

    public static final int _AvoidFerry = 25;

    public static final int _AvoidNoHighway = 26;

    /**
     * Codes 27 to 42 describe the destination's opening state; 40 to 42 refer to the destination's
     * area rather than the place itself.
     */
    public static final int _DestIsAboutToClose = 27;

    public static final int _DestIsClose = 28;

    public static final int _DestIsResting = 29;

    public static final int _DestIsNotOpenToday = 30;

    public static final int _DestIsAboutToOpen = 31;

    public static final int _DestHasNotYetOpened = 32;

    public static final int _DestHasNotYetStartedBusiness = 33;

    public static final int _DestHasNotYetStartedWorking = 34;

    public static final int _DestIsTemporarilyClosed = 35;

    public static final int _DestIsTemporarilyOutOfBusiness = 36;

    public static final int _DestIsTemporarilyNotWorking = 37;

    public static final int _DestIsClosed = 38;

    public static final int _DestIsUnderConstruction = 39;

    public static final int _DestAreaIsTemporarilyOutOfBusiness = 40;

    public static final int _DestAreaHasNotYetStartedBusiness = 41;

    public static final int _DestAreaIsUnderConstruction = 42;

    /**
     * Codes 43 and 44 are camera-related, 45 to 54 are point events, and 55 is passing through a
     * waterlogged point.
     */
    public static final int _CameraOfNew = 43;

    public static final int _CameraOfViolation = 44;

    public static final int _PointEventAccident = 45;

    public static final int _PointEventControl = 46;

    public static final int _PointEventConstruction = 47;

    public static final int _PointEventObstacle = 48;

    public static final int _PointEventActivity = 49;

    public static final int _PointEventBadWeather = 50;

    public static final int _PointEventDisaster = 51;

    public static final int _PointEventCheck = 52;

    public static final int _PointEventWaterlogged = 53;

    public static final int _PointEventNotification = 54;

    public static final int _PassingThroughWaterloggedPoint = 55;

    /**
     * Codes 56 to 63 are truck restrictions: height, width and weight first, then truck forms of
     * the turning and entry codes 19 to 23.
     */
    public static final int _TruckAvoidNoHeight = 56;

    public static final int _TruckAvoidNoWidth = 57;

    public static final int _TruckAvoidNoWeight = 58;

    public static final int _TruckAvoidNoStraightAhead = 59;

    public static final int _TruckAvoidNoRightTurning = 60;

    public static final int _TruckAvoidNoLeftTurning = 61;

    public static final int _TruckAvoidNoTurning = 62;

    /**
     * 63 is the highest code. A new code needs an int constant here, an instance below, and a
     * larger values array.
     */
    public static final int _TruckAvoidNoProhibitedEnter = 63;

    /**
     * Name returned by toString and matched by convert(String); it equals the Java field name of
     * its instance.
     */
    private String text;

    /**
     * Number matched by convert(int) and returned by value().
     */
    private int value;
    /**
     * Registry filled by the constructor. Its length must equal the number of instances, because
     * both convert loops dereference every slot and a null slot would throw NullPointerException.
     * It must also stay declared above the instances: static fields initialise in text order, so
     * an instance created first would store into a still-null array.
     */
    private static DriveRouteExplainType[] values = new DriveRouteExplainType[64];

    /**
     * Each instance passes its slot index, then its value, then its name; all 64 below use the
     * same number for slot and value.
     */
    public static final DriveRouteExplainType DriveRouteExplainType_Unknown = new DriveRouteExplainType(0,0,"DriveRouteExplainType_Unknown");

    public static final DriveRouteExplainType Ferry = new DriveRouteExplainType(1,1,"Ferry");

    public static final DriveRouteExplainType AvoidCongestion = new DriveRouteExplainType(2,2,"AvoidCongestion");

    public static final DriveRouteExplainType AvoidClosingRoad = new DriveRouteExplainType(3,3,"AvoidClosingRoad");

    public static final DriveRouteExplainType ClosingRoad = new DriveRouteExplainType(4,4,"ClosingRoad");

    public static final DriveRouteExplainType AvoidNarrowRoad = new DriveRouteExplainType(5,5,"AvoidNarrowRoad");

    public static final DriveRouteExplainType NarrowRoad = new DriveRouteExplainType(6,6,"NarrowRoad");

    public static final DriveRouteExplainType AvoidMountainRoad = new DriveRouteExplainType(7,7,"AvoidMountainRoad");

    public static final DriveRouteExplainType MountainRoad = new DriveRouteExplainType(8,8,"MountainRoad");

    public static final DriveRouteExplainType LimitAtStart = new DriveRouteExplainType(9,9,"LimitAtStart");

    public static final DriveRouteExplainType LimitAtEnd = new DriveRouteExplainType(10,10,"LimitAtEnd");

    public static final DriveRouteExplainType LimitAtStartAndEnd = new DriveRouteExplainType(11,11,"LimitAtStartAndEnd");

    public static final DriveRouteExplainType CannotAvoidLimit = new DriveRouteExplainType(12,12,"CannotAvoidLimit");

    public static final DriveRouteExplainType TruckLimitAtStart = new DriveRouteExplainType(13,13,"TruckLimitAtStart");

    public static final DriveRouteExplainType TruckLimitAtEnd = new DriveRouteExplainType(14,14,"TruckLimitAtEnd");

    public static final DriveRouteExplainType TruckLimitAtStartAndEnd = new DriveRouteExplainType(15,15,"TruckLimitAtStartAndEnd");

    public static final DriveRouteExplainType TruckLimitAtWaypoint = new DriveRouteExplainType(16,16,"TruckLimitAtWaypoint");

    public static final DriveRouteExplainType AvoidNewClosingRoad = new DriveRouteExplainType(17,17,"AvoidNewClosingRoad");

    public static final DriveRouteExplainType AvoidLimitRoad = new DriveRouteExplainType(18,18,"AvoidLimitRoad");

    public static final DriveRouteExplainType AvoidProhibitedEnter = new DriveRouteExplainType(19,19,"AvoidProhibitedEnter");

    public static final DriveRouteExplainType AvoidNoTurning = new DriveRouteExplainType(20,20,"AvoidNoTurning");

    public static final DriveRouteExplainType AvoidNoRightTurning = new DriveRouteExplainType(21,21,"AvoidNoRightTurning");

    public static final DriveRouteExplainType AvoidNoLeftTurning = new DriveRouteExplainType(22,22,"AvoidNoLeftTurning");

    public static final DriveRouteExplainType AvoidNoStraightAhead = new DriveRouteExplainType(23,23,"AvoidNoStraightAhead");

    public static final DriveRouteExplainType InternalRoad = new DriveRouteExplainType(24,24,"InternalRoad");

    public static final DriveRouteExplainType AvoidFerry = new DriveRouteExplainType(25,25,"AvoidFerry");

    public static final DriveRouteExplainType AvoidNoHighway = new DriveRouteExplainType(26,26,"AvoidNoHighway");

    public static final DriveRouteExplainType DestIsAboutToClose = new DriveRouteExplainType(27,27,"DestIsAboutToClose");

    public static final DriveRouteExplainType DestIsClose = new DriveRouteExplainType(28,28,"DestIsClose");

    public static final DriveRouteExplainType DestIsResting = new DriveRouteExplainType(29,29,"DestIsResting");

    public static final DriveRouteExplainType DestIsNotOpenToday = new DriveRouteExplainType(30,30,"DestIsNotOpenToday");

    public static final DriveRouteExplainType DestIsAboutToOpen = new DriveRouteExplainType(31,31,"DestIsAboutToOpen");

    public static final DriveRouteExplainType DestHasNotYetOpened = new DriveRouteExplainType(32,32,"DestHasNotYetOpened");

    public static final DriveRouteExplainType DestHasNotYetStartedBusiness = new DriveRouteExplainType(33,33,"DestHasNotYetStartedBusiness");

    public static final DriveRouteExplainType DestHasNotYetStartedWorking = new DriveRouteExplainType(34,34,"DestHasNotYetStartedWorking");

    public static final DriveRouteExplainType DestIsTemporarilyClosed = new DriveRouteExplainType(35,35,"DestIsTemporarilyClosed");

    public static final DriveRouteExplainType DestIsTemporarilyOutOfBusiness = new DriveRouteExplainType(36,36,"DestIsTemporarilyOutOfBusiness");

    public static final DriveRouteExplainType DestIsTemporarilyNotWorking = new DriveRouteExplainType(37,37,"DestIsTemporarilyNotWorking");

    public static final DriveRouteExplainType DestIsClosed = new DriveRouteExplainType(38,38,"DestIsClosed");

    public static final DriveRouteExplainType DestIsUnderConstruction = new DriveRouteExplainType(39,39,"DestIsUnderConstruction");

    public static final DriveRouteExplainType DestAreaIsTemporarilyOutOfBusiness = new DriveRouteExplainType(40,40,"DestAreaIsTemporarilyOutOfBusiness");

    public static final DriveRouteExplainType DestAreaHasNotYetStartedBusiness = new DriveRouteExplainType(41,41,"DestAreaHasNotYetStartedBusiness");

    public static final DriveRouteExplainType DestAreaIsUnderConstruction = new DriveRouteExplainType(42,42,"DestAreaIsUnderConstruction");

    public static final DriveRouteExplainType CameraOfNew = new DriveRouteExplainType(43,43,"CameraOfNew");

    public static final DriveRouteExplainType CameraOfViolation = new DriveRouteExplainType(44,44,"CameraOfViolation");

    public static final DriveRouteExplainType PointEventAccident = new DriveRouteExplainType(45,45,"PointEventAccident");

    public static final DriveRouteExplainType PointEventControl = new DriveRouteExplainType(46,46,"PointEventControl");

    public static final DriveRouteExplainType PointEventConstruction = new DriveRouteExplainType(47,47,"PointEventConstruction");

    public static final DriveRouteExplainType PointEventObstacle = new DriveRouteExplainType(48,48,"PointEventObstacle");

    public static final DriveRouteExplainType PointEventActivity = new DriveRouteExplainType(49,49,"PointEventActivity");

    public static final DriveRouteExplainType PointEventBadWeather = new DriveRouteExplainType(50,50,"PointEventBadWeather");

    public static final DriveRouteExplainType PointEventDisaster = new DriveRouteExplainType(51,51,"PointEventDisaster");

    public static final DriveRouteExplainType PointEventCheck = new DriveRouteExplainType(52,52,"PointEventCheck");

    public static final DriveRouteExplainType PointEventWaterlogged = new DriveRouteExplainType(53,53,"PointEventWaterlogged");

    public static final DriveRouteExplainType PointEventNotification = new DriveRouteExplainType(54,54,"PointEventNotification");

    public static final DriveRouteExplainType PassingThroughWaterloggedPoint = new DriveRouteExplainType(55,55,"PassingThroughWaterloggedPoint");

    public static final DriveRouteExplainType TruckAvoidNoHeight = new DriveRouteExplainType(56,56,"TruckAvoidNoHeight");

    public static final DriveRouteExplainType TruckAvoidNoWidth = new DriveRouteExplainType(57,57,"TruckAvoidNoWidth");

    public static final DriveRouteExplainType TruckAvoidNoWeight = new DriveRouteExplainType(58,58,"TruckAvoidNoWeight");

    public static final DriveRouteExplainType TruckAvoidNoStraightAhead = new DriveRouteExplainType(59,59,"TruckAvoidNoStraightAhead");

    public static final DriveRouteExplainType TruckAvoidNoRightTurning = new DriveRouteExplainType(60,60,"TruckAvoidNoRightTurning");

    public static final DriveRouteExplainType TruckAvoidNoLeftTurning = new DriveRouteExplainType(61,61,"TruckAvoidNoLeftTurning");

    public static final DriveRouteExplainType TruckAvoidNoTurning = new DriveRouteExplainType(62,62,"TruckAvoidNoTurning");

    public static final DriveRouteExplainType TruckAvoidNoProhibitedEnter = new DriveRouteExplainType(63,63,"TruckAvoidNoProhibitedEnter");

    /**
     * convert(String) compares against this result, so changing it changes which names resolve.
     */
    public String toString()
    {
        return this.text;
    }

    private DriveRouteExplainType(int index, int value, String text)
    {
        this.text = new String();

        this.text = text;
        this.value = value;
        // Registration runs during class initialisation, so every slot is filled before any caller
        // can reach convert. A repeated index would silently replace the earlier instance in the
        // registry.
        values[index] = this;
    }

    public int value()
    {
        return this.value;
    }

    /**
     * Scans the slots in index order and returns the first instance whose value matches. For
     * example, convert(45) stops at i = 45 and returns PointEventAccident. convert(64) or any
     * negative number checks all 64 slots and returns null, so callers must handle null for codes
     * not listed here.
     */
    public static DriveRouteExplainType convert(int value)
    {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) {
                return values[i];
            }

        }
        return null;
    }

    /**
     * Matching is on the exact, case-sensitive name: convert("Ferry") returns Ferry, but
     * convert("ferry") returns null. A null argument also yields null, because String.equals(null)
     * is false.
     */
    public static DriveRouteExplainType convert(String text)
    {
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(text)) {
                return values[i];
            }

        }
        return null;
    }
}
