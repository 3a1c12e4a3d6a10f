/*
 * Declares how caches are made: newCache builds one Cache from its Options, and addCache combines
 * the given caches into a CacheGroup whose put and get order come from its Options.
 */
package com.tencent.gaya.foundation.api.comps.tools;

import com.tencent.gaya.foundation.api.comps.tools.cache.Cache;
import com.tencent.gaya.foundation.api.comps.tools.cache.CacheGroup;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;

/**
 * The cache component.
 */
@SDKComp(module = "tools_cache", referClsPrefix = "foundation.internal")
public interface SDKCache extends Component {

    Cache newCache(Cache.Options param);

    CacheGroup addCache(CacheGroup.Options groupOptions, Cache... caches);
}
