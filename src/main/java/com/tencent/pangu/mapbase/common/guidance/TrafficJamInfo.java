/*
 * Traffic jam record: travel time, length, action, distances to the jam's start and end, a jam
 * type, the jam's coordinate list, and nullable camera and light-wait details. equals and hashCode
 * cover the same nine fields. The hash folds type in after coordinates, which changes the hash
 * value but not its agreement with equals.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.ArrayList;

public class TrafficJamInfo {
    public int trafficTimeSeconds;
    public int length; // 拥堵的长度
    public int action;
    public int disToJamStart;
    public int disToJamEnd;
    public int type; //拥堵类型，具体含义见Jam::Type
    public ArrayList<RoutePos> coordinates;
    public VideoCameraInfo videoCameraInfo;         //最近摄像头信息
    public TrafficLightWaitInfo lightWaitInfo;      //红绿灯感应测信息

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrafficJamInfo that = (TrafficJamInfo) o;

        if (trafficTimeSeconds != that.trafficTimeSeconds) return false;
        if (length != that.length) return false;
        if (action != that.action) return false;
        if (disToJamStart != that.disToJamStart) return false;
        if (disToJamEnd != that.disToJamEnd) return false;
        if (type != that.type) return false;
        // Coordinate lists match only if they hold the same positions in the same order, each
        // compared by RoutePos equals. A null list equals only a null list, not an empty one.
        if (coordinates != null ? !coordinates.equals(that.coordinates) : that.coordinates != null)
            return false;
        // The camera and light-wait parts count as equal when both sides are null; otherwise their
        // own equals decides.
        if (videoCameraInfo != null ? !videoCameraInfo.equals(that.videoCameraInfo) :
                that.videoCameraInfo != null) return false;
        return lightWaitInfo != null ? lightWaitInfo.equals(that.lightWaitInfo) :
                that.lightWaitInfo == null;
    }

    @Override
    public int hashCode() {
        int result = trafficTimeSeconds;
        result = 31 * result + length;
        result = 31 * result + action;
        result = 31 * result + disToJamStart;
        result = 31 * result + disToJamEnd;
        result = 31 * result + (coordinates != null ? coordinates.hashCode() : 0);
        result = 31 * result + type;
        result = 31 * result + (videoCameraInfo != null ? videoCameraInfo.hashCode() : 0);
        result = 31 * result + (lightWaitInfo != null ? lightWaitInfo.hashCode() : 0);
        return result;
    }
}
