/*
 * Supplies a do-nothing CacheGroup.Options whose three methods each return null, so callers get no
 * sequence chaining and no key-value data from it.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.cache.CacheGroup;
import com.tencent.gaya.framework.tools.KVMap;

/**
 * 空芯的配置参数 {@link CacheGroup.Options}
 */
public class EmptyCacheOptions implements CacheGroup.Options {

    @Override
    public CacheGroup.Options putSequence(CacheGroup.CombineSequence sequence) {
        return null;
    }

    @Override
    public CacheGroup.Options getSequence(CacheGroup.CombineSequence sequence) {
        return null;
    }

    @Override
    public KVMap.KeyValues data() {
        return null;
    }
}
