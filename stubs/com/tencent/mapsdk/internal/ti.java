// Stands in for the map SDK's model reader (obfuscated name kept): turns a (name, JSON) pair into a model of the given
// class; j keeps the pair's name beside the model, i answers the model alone.
package com.tencent.mapsdk.internal;

import android.util.Pair;

import com.tencent.gaya.framework.tools.JsonUtils;

public final class ti {
    public static Object j(Class modelClass, Pair pair) {
        return new Pair<>(pair.first, i(modelClass, pair));
    }

    public static Object i(Class modelClass, Pair pair) {
        Object json = pair.second;
        return json instanceof String ? JsonUtils.parseToModel((String) json, modelClass) : null;
    }
}
