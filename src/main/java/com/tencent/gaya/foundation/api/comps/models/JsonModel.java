/*
 * Gives every model a toString that is its JSON form, built by JsonUtils.
 */
package com.tencent.gaya.foundation.api.comps.models;

import com.tencent.gaya.framework.tools.JsonUtils;

/**
 * A model written to and read from JSON through its public fields.
 */
public abstract class JsonModel {

    @Override
    public String toString() {
        return JsonUtils.modelToJsonString(this);
    }
}
