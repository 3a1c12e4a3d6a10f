/*
 * Holds one green-wave segment: a green light count, a recommended speed band, a broadcast
 * threshold band, two buffer values, a type, the lights passed and a single-segment flag. equals
 * and hashCode cover all ten fields and toString prints them. toPaopJson exports only four fields,
 * nested under the class name.
 */
package com.tencent.pangu.mapbase.common.guidance;

import org.json.JSONObject;

public class GreenWaveSegInfo {

    /**
     * 绿灯数量
     */
    public int greenLightNum;
    /**
     * 推荐最小车速 km/h
     */
    public int minSpeed;

    /**
     * 推荐最大车速 km/h
     */
    public int maxSpeed;

    /**
     * 阈值最小速度 km/h
     */
    public int broadcastMinSpeed;

    /**
     * 阈值最大速度 km/h
     */
    public int broadcastMaxSpeed;

    /**
     * 上限buffer
     */
    public int upperBuffer;

    /**
     * 每次动态更新的buffer
     */
    public int buffer;
    /**
     * 类型
     */
    public int type;
    /**
     * 通过的路口数量
     */
    public int passedLightNum;
    /**
     * 是否为单段绿波
     */
    public boolean isSingle;

    /**
     * Every field starts at 0 or false until a caller sets it.
     */
    public GreenWaveSegInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GreenWaveSegInfo that = (GreenWaveSegInfo) o;

        // Fields are compared in declaration order, and the method returns false at the first
        // difference.
        if (greenLightNum != that.greenLightNum) return false;
        if (minSpeed != that.minSpeed) return false;
        if (maxSpeed != that.maxSpeed) return false;
        if (broadcastMinSpeed != that.broadcastMinSpeed) return false;
        if (broadcastMaxSpeed != that.broadcastMaxSpeed) return false;
        if (upperBuffer != that.upperBuffer) return false;
        if (buffer != that.buffer) return false;
        if (type != that.type) return false;
        if (passedLightNum != that.passedLightNum) return false;
        return isSingle == that.isSingle;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier hash over the ten fields that equals checks, with the flag
        // adding 1 or 0. For example, all ints 0 and isSingle true give a hash of 1.
        int result = greenLightNum;
        result = 31 * result + minSpeed;
        result = 31 * result + maxSpeed;
        result = 31 * result + broadcastMinSpeed;
        result = 31 * result + broadcastMaxSpeed;
        result = 31 * result + upperBuffer;
        result = 31 * result + buffer;
        result = 31 * result + type;
        result = 31 * result + passedLightNum;
        result = 31 * result + (isSingle ? 1 : 0);
        return result;
    }

    /**
     * 转为json串
     * @return json串
     */
    public JSONObject toPaopJson() {
        // The outer object ends up with one key, the simple class name. Its value holds buffer,
        // greenLightNum, maxSpeed and minSpeed, for example {"GreenWaveSegInfo":{"buffer":...}}.
        JSONObject json = new JSONObject();

        // JSONObject.put declares a checked JSONException. Any exception here is caught and
        // ignored, and the outer key is added last, so a failure leaves the returned object empty.
        try{
            JSONObject innerJson = new JSONObject();
            innerJson.put("buffer", buffer);
            innerJson.put("greenLightNum", greenLightNum);
            innerJson.put("maxSpeed", maxSpeed);
            innerJson.put("minSpeed", minSpeed);
            // On a subclass instance, getSimpleName gives the subclass name, so the outer key
            // changes with it.
            json.put(getClass().getSimpleName(), innerJson);
        } catch (Exception e) {
        }

        return json;
    }

    @Override
    public String toString() {
        return "GreenWaveSegInfo{" +
                "greenLightNum=" + greenLightNum +
                ", minSpeed=" + minSpeed +
                ", maxSpeed=" + maxSpeed +
                ", broadcastMinSpeed=" + broadcastMinSpeed +
                ", broadcastMaxSpeed=" + broadcastMaxSpeed +
                ", upperBuffer=" + upperBuffer +
                ", buffer=" + buffer +
                ", type=" + type +
                ", passedLightNum=" + passedLightNum +
                ", isSingle=" + isSingle +
                '}';
    }
}
