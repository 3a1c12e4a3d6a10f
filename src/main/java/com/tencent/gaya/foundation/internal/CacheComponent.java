/*
 * Registers, through SDKCompRefer, a stateless component under the SDKCache interface, with
 * CacheOptionsImpl and EmptyCacheOptions as its options classes; newCache and addCache both return
 * null without reading their arguments.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.SDKCache;
import com.tencent.gaya.foundation.api.comps.tools.cache.Cache;
import com.tencent.gaya.foundation.api.comps.tools.cache.CacheGroup;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;

@SDKCompRefer(
        interfaceCls = SDKCache.class,
        optionsClasses = {
                CacheOptionsImpl.class,
                EmptyCacheOptions.class
        }
)
public class CacheComponent extends StatelessComponent implements SDKCache {

    @Override
    public Cache newCache(Cache.Options param) {
        return null;
    }

    @Override
    public CacheGroup addCache(CacheGroup.Options groupOptions, Cache... caches) {
        return null;
    }
}
