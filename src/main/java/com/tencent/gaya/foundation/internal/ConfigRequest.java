/*
 * JSON body for the diff-config fetch: requested names, gray identity params and an environment
 * string.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;

import java.util.ArrayList;

public class ConfigRequest extends JsonModel {
    public ArrayList<String> names;
    public GrayConfig params;
    public String env;
}
