/*
 * Produces the JSON object {"UgsGuideExtRes":{}}. getSimpleName ties the key to the runtime class,
 * so a subclass would get its own name as the key.
 */
package com.tencent.pangu.mapbase.common;

import org.json.JSONObject;

/**
 * The extra guidance resources of one route (RoutePlanVisitor.getGuideExtRes). Callers read it only as JSON, and no field of it is read yet, so the JSON holds just the
 * class name.
 */
public class UgsGuideExtRes {

    /**
     * 将类信息转化成Json对象
     */
    public JSONObject toPaopJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(getClass().getSimpleName(), new JSONObject());
        } catch (Exception e) {
            // do nothing
        }
        return obj;
    }
}
