/*
 * Enumerates twelve reasons for a route search as fixed instances with int codes from -2 to 9,
 * plus parallel int constants. The instances are built in the trailing static block, each
 * registering itself in a static array by slot. convert maps a name or code back to an instance by
 * scanning that array.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class RouteSearchReason implements Serializable {
    public static final int _AddRoutes = -2;
    public static final int _ChangeDest = 4;
    public static final int _ChangeDestAndWaypoints = 6;
    public static final int _ChangeSearchPreference = 7;
    public static final int _ChangeWaypoints = 5;
    public static final int _Init = 0;
    public static final int _OffRoute = 1;
    public static final int _OffRouteWithParamUpdate = 9;
    public static final int _Refresh = 3;
    public static final int _RestoreRoute = 8;
    public static final int _SwitchParallelRoad = 2;
    public static final int _TrafficRefresh = -1;
    public static final RouteSearchReason AddRoutes;
    public static final RouteSearchReason ChangeDest;
    public static final RouteSearchReason ChangeDestAndWaypoints;
    public static final RouteSearchReason ChangeSearchPreference;
    public static final RouteSearchReason ChangeWaypoints;
    public static final RouteSearchReason Init;
    public static final RouteSearchReason OffRoute;
    public static final RouteSearchReason OffRouteWithParamUpdate;
    public static final RouteSearchReason Refresh;
    public static final RouteSearchReason RestoreRoute;
    public static final RouteSearchReason SwitchParallelRoad;
    public static final RouteSearchReason TrafficRefresh;
    /**
     * Its initializer runs before the static block below because it comes first in the text;
     * moving it after the block would leave it null when the constructors run.
     */
    private static RouteSearchReason[] values = new RouteSearchReason[12];
    private String name;
    private int value;

    private RouteSearchReason(int index, int value, String name) {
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
     * Names match exactly as given in the static block, e.g. "OffRoute" but not "offroute".
     */
    public static RouteSearchReason convert(String name) {
        int i = 0;
        while (true) {
            RouteSearchReason[] reasons = values;
            if (i >= reasons.length) {
                return null;
            }
            if (reasons[i].toString().equals(name)) {
                return values[i];
            }
            i++;
        }
    }

    /**
     * Slots follow ascending codes, but the scan does not rely on it: convert(-1) stops at slot 1
     * and returns TrafficRefresh, and convert(10) returns null.
     */
    public static RouteSearchReason convert(int value) {
        int i = 0;
        while (true) {
            RouteSearchReason[] reasons = values;
            if (i >= reasons.length) {
                return null;
            }
            if (reasons[i].value() == value) {
                return values[i];
            }
            i++;
        }
    }

    static {
        // Creation order differs from slot order: the two negative codes take slots 0 and 1, and
        // each code n from 0 to 9 takes slot n + 2, e.g. Init (0) at slot 2 and
        // OffRouteWithParamUpdate (9) at slot 11.
        Init = new RouteSearchReason(2, 0, "Init");
        OffRoute = new RouteSearchReason(3, 1, "OffRoute");
        SwitchParallelRoad = new RouteSearchReason(4, 2, "SwitchParallelRoad");
        TrafficRefresh = new RouteSearchReason(1, -1, "TrafficRefresh");
        AddRoutes = new RouteSearchReason(0, -2, "AddRoutes");
        Refresh = new RouteSearchReason(5, 3, "Refresh");
        ChangeDest = new RouteSearchReason(6, 4, "ChangeDest");
        ChangeWaypoints = new RouteSearchReason(7, 5, "ChangeWaypoints");
        ChangeDestAndWaypoints = new RouteSearchReason(8, 6, "ChangeDestAndWaypoints");
        ChangeSearchPreference = new RouteSearchReason(9, 7, "ChangeSearchPreference");
        RestoreRoute = new RouteSearchReason(10, 8, "RestoreRoute");
        OffRouteWithParamUpdate = new RouteSearchReason(11, 9, "OffRouteWithParamUpdate");
    }
}
