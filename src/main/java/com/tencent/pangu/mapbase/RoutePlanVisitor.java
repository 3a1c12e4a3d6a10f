/*
 * Wraps a route-planning response parsed by native code and answers queries on it. The static
 * factories build an instance through the private constructor, run a native parse on the response
 * bytes and return the instance only when parsing succeeds. Later calls read the parsed result,
 * mostly per route id taken from getRouteIdList, and getRoute gives a RouteVisitor for one route.
 * toPaopJson gathers a few of these answers into a JSON snapshot.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.DestinationInfo;
import com.tencent.pangu.mapbase.common.EnergyConsumeInfo;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.OlRouteExplain;
import com.tencent.pangu.mapbase.common.RoutePlanLimitInfo;
import com.tencent.pangu.mapbase.common.RoutePos;
import com.tencent.pangu.mapbase.common.RouteResultNode;
import com.tencent.pangu.mapbase.common.UgsGuideExtRes;
import com.tencent.pangu.mapbase.common.guidance.ForkRouteInfo;
import com.tencent.pangu.mapbase.common.hd.HDTrafficLightInfo;
import com.tencent.pangu.mapbase.heterologousmatch.MMRouteExtraInfo;

import java.util.ArrayList;

import org.json.JSONObject;

public class RoutePlanVisitor extends NativeClassBase {
    /**
     * Private, so code outside the class gets instances through the factories, clone or native
     * code rather than as an unparsed object.
     */
    private RoutePlanVisitor() {}

    public native boolean parse(byte[] bytes, int size, boolean bMobile);

    public native boolean parseCarRouteRsp(byte[] bytes, int size, boolean bMobile);

    public native boolean parseTmapCarRouteRsp(byte[] bytes, int size, boolean bMobile);

    /**
     * Returns null for null input or when the native parse reports failure; the full array length
     * is passed as the size, and bMobile is forwarded unchanged.
     */
    public static RoutePlanVisitor createWithCarRouteRsp(byte[] bytes, boolean bMobile) {
        if (bytes == null) return null;

        RoutePlanVisitor instance = new RoutePlanVisitor();
        if (instance.parseCarRouteRsp(bytes, bytes.length, bMobile)) {
            return instance;
        }
        return null;
    }

    /**
     * Same flow as createWithCarRouteRsp, but the bytes go through parseTmapCarRouteRsp instead.
     */
    public static RoutePlanVisitor createWithTmapCarRouteRsp(byte[] bytes, boolean bMobile) {
        if (bytes == null) return null;

        RoutePlanVisitor instance = new RoutePlanVisitor();
        if (instance.parseTmapCarRouteRsp(bytes, bytes.length, bMobile)) {
            return instance;
        }
        return null;
    }

    public native boolean isOnline();

    public native String getSessionId();

    public native int getRouteForWhat();

    public native ArrayList<String> getRouteIdList();

    @Deprecated
    public native ArrayList<RouteResultNode> getViaList();

    public native DestinationInfo getDestinationInfo();

    public native RouteVisitor getRoute(String routeId);

    public native double getDistToEnd(String routeId, RoutePos pos);

    public native int getEstimatedTimeOnRoute(String routeId, RoutePos startPos, RoutePos endPos);

    public native double getDistOnRoute(String routeId, RoutePos startPos, RoutePos endPos);

    public native int getHDResStatusOnRoute(String routeId);

    public native ArrayList<HDTrafficLightInfo> getHDTrafficLightData(String routeId);

    @Override
    public native RoutePlanVisitor clone();

    public native int mergeGuidanceRoutePlanPlusData(byte[] bytes, int bytes_len, boolean bMobile);

    public native UgsGuideExtRes getGuideExtRes(String routeId);

    public native boolean isRejectedYaw();

    public native ArrayList<GeoCoordinate> getForbiddenYawBoundaryPoints();

    public native boolean isForbiddenYawBoundary();

    public native EnergyConsumeInfo getEnergyConsumeInfo(String routeId);

    public native ArrayList<ForkRouteInfo> getForkRouteInfo();

    @Deprecated
    public native RoutePlanLimitInfo getLimitInfo();

    public native OlRouteExplain getOlRouteExplain();

    public native MMRouteExtraInfo getExtraMMRouteInfo();

    public native int getRouteCount();

    /**
     * 获取路线规划返回结果的json形式
     */
    public JSONObject toPaopJson() {
        // resultAll receives its single entry only after every other step succeeded, so any
        // exception, such as a null from getDestinationInfo or getGuideExtRes, leaves an empty
        // JSON object rather than a partial one.
        JSONObject resultAll = new JSONObject();
        try {
            JSONObject result = new JSONObject();
            result.put("isOnline", isOnline());
            result.put("destinationInfo", getDestinationInfo().toPaopJson());
            result.put("reason", getRouteForWhat());

            //routeInfo
            JSONObject routeInfoJson = new JSONObject();
            ArrayList<String> routeIdList = getRouteIdList();
            // For ids "a" and "b" the output is
            // {"RoutePlanVisitor":{...,"routeInfo":{"a":{...},"b":{...}}}}; a repeated id
            // overwrites its earlier entry, because JSONObject.put replaces existing keys.
            for (String id : routeIdList) {
                JSONObject route = new JSONObject();
                route.put("guideExtRes", getGuideExtRes(id).toPaopJson());
                route.put("energyConsumeInfo", getEnergyConsumeInfo(id).toPaopJson());
                routeInfoJson.put(id, route);
            }
            result.put("routeInfo", routeInfoJson);

            resultAll.put(this.getClass().getSimpleName(), result);
        } catch (Exception e) {
            //nothing
        }
        return resultAll;
    }

}
