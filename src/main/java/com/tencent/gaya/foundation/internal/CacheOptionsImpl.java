/*
 * Cache.Options builder whose type, capacity and path setters keep none of their arguments and
 * return this same instance, so a chain of these calls stores no configuration.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.cache.Cache;
import com.tencent.gaya.framework.tools.KVMap;

public final class CacheOptionsImpl implements Cache.Options {

    @Override
    public Cache.Options type(Cache.Type type) {
        return this;
    }

    @Override
    public Cache.Options capacity(int maxCapacity, Cache.CapacityMode mode) {
        return this;
    }

    @Override
    public Cache.Options overflow(Cache.OverflowPolicy<?> policy) {
        return null;
    }

    @Override
    public Cache.Options path(String path) {
        return this;
    }

    @Override
    public KVMap.KeyValues data() {
        return null;
    }
}
