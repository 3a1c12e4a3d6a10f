/*
 * Plain public fields with value equality and a JSON form. toPaopJson flattens geoPoint into lng
 * and lat entries, all under one key named after the runtime class.
 */
package com.tencent.pangu.mapbase.common;

import java.util.Objects;

import org.json.JSONObject;

/**
 * A position on a route: the shape point index it follows, the distance past that point and the
 * geographic point itself.
 */
public class RoutePos {
    /**
     * Starts at -1, not 0, so a fresh instance does not equal one placed at shape point 0.
     */
    public int coorIndex = -1;      // 所在形点下标
    public double offsetLength;     // 距该形点的距离，单位米
    public GeoCoordinate geoPoint;  // 经纬度

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoutePos routePos = (RoutePos) o;
        // Double.compare treats NaN as equal to itself, which matches the boxed Double hash used
        // in hashCode.
        return coorIndex == routePos.coorIndex &&
                Double.compare(routePos.offsetLength, offsetLength) == 0 &&
                Objects.equals(geoPoint, routePos.geoPoint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(coorIndex, offsetLength, geoPoint);
    }

    /**
     * 将类信息转化成Json对象
     */
    public JSONObject toPaopJson() {
        // For coorIndex 3 and offsetLength 12.5 the result is
        // {"RoutePos":{"coorIndex":3,"offsetLength":12.5,"lng":…,"lat":…}}, and with a null
        // geoPoint the lng and lat entries are left out. org.json rejects a NaN or infinite double
        // by throwing. That exception is caught before content is added to obj, so the result is
        // then {}.
        JSONObject obj = new JSONObject();
        try {
            JSONObject content = new JSONObject();
            content.put("coorIndex", coorIndex);
            content.put("offsetLength", offsetLength);
            if (geoPoint != null) {
                content.put("lng", geoPoint.getLng());
                content.put("lat", geoPoint.getLat());
            }
            obj.put(getClass().getSimpleName(), content);
        } catch (Exception e) {
            // do nothing
        }
        return obj;
    }

    @Override
    public String toString() {
        return "RoutePos{" +
                "coorIndex=" + coorIndex +
                ", offsetLength=" + offsetLength +
                ", geoPoint=" + geoPoint +
                '}';
    }
}
