/*
 * Wraps a natively parsed route-update response. The static parse or parseTmap builds an instance
 * from the bytes, and the getters return the update status, traffic events, traffic zones and
 * group ad info for each id in getRouteIdList.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.RouteEvent;
import com.tencent.pangu.mapbase.common.RouteUpdateStatus;
import com.tencent.pangu.mapbase.common.addata.GroupEventAdInfo;
import com.tencent.pangu.mapbase.common.guidance.TrafficEventInfo;

import java.util.ArrayList;

import org.json.JSONObject;

public class RouteUpdateVisitor extends NativeClassBase {
    private RouteUpdateVisitor() {}

    public native static RouteUpdateVisitor parse(byte[] bytes, int size);

    public native static RouteUpdateVisitor parseTmap(byte[] bytes, int size);

    @Override
    public native RouteUpdateVisitor clone();

    /**
     * Returns the companion routes as a RoutePlanVisitor, so that class's route queries can be
     * used on them.
     */
    public native RoutePlanVisitor GetAllCompanionRoute();

    public native ArrayList<String> getRouteIdList();

    public native RouteUpdateStatus getRouteUpdateStatus(String id);

    public native ArrayList<TrafficEventInfo> getTrafficEventInfo(String id);

    public native ArrayList<RouteEvent> getTrafficZones(String id);

    public native ArrayList<GroupEventAdInfo> getGroupEventAdInfo(String id);

    /**
     * 获取路线更新返回结果的json形式
     */
    public JSONObject toPaopJson() {
        // Only the route id list is exported; an exception during building leaves the returned
        // object empty, since resultAll is filled last.
        JSONObject resultAll = new JSONObject();
        try {
            JSONObject result = new JSONObject();
            result.put("routeIdList", getRouteIdList());

            resultAll.put(this.getClass().getSimpleName(), result);
        } catch (Exception e) {
            //nothing
        }
        return resultAll;
    }
}
