/*
 * Keeps the options in one KeyValues store. data() and asBundle() both expose that store, so
 * writes through either are seen by the other.
 */
package com.tencent.gaya.foundation.api.comps.models;

import com.tencent.gaya.framework.tools.KVMap;

/**
 * Options or builder values kept as key-values, set and read through {@link #asBundle()}.
 */
public abstract class OptionsModel<A extends KVMap.KVAttributes, B> implements IKVOptionsModel {

    private final KVMap.KeyValues values = new KVMap.KeyValues();
    /**
     * The bundle wraps the same store rather than a copy.
     */
    private final Options bundle = new Options(values);

    @Override
    public KVMap.KeyValues data() {
        return values;
    }

    @Override
    public Options asBundle() {
        return bundle;
    }
}
