/*
 * Turns itself into JSON: toPaopJson always returns an object holding one empty object under the
 * simple class name, {"EnergyConsumeInfo":{}}.
 */
package com.tencent.pangu.mapbase.common;

import org.json.JSONObject;

/**
 * The energy estimate of one route (RoutePlanVisitor.getEnergyConsumeInfo). Callers read it only as JSON, and no field of it is read yet, so the JSON holds just the
 * class name.
 */
public class EnergyConsumeInfo {

    /**
     * 将类信息转化成Json对象
     */
    public JSONObject toPaopJson() {
        JSONObject obj = new JSONObject();
        try {
            // The key comes from the runtime class, so a subclass's JSON carries the subclass's
            // name.
            obj.put(getClass().getSimpleName(), new JSONObject());
        } catch (Exception e) {
            // do nothing
        }
        return obj;
    }
}
