package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;

import java.util.Map;

/**
 * Who asks for configurations: identity values and extended parameters.
 */
public class GrayConfig extends JsonModel {
    public Map<String, String> base;
    public Map<String, String> extend;
}
