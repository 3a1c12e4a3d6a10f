/*
 * Options sets separate combine sequences for put and for get, so writes and reads may walk the
 * grouped caches in different orders.
 */
package com.tencent.gaya.foundation.api.comps.tools.cache;

import com.tencent.gaya.framework.interfaces.IKVOptions;

/**
 * Caches combined under one access order.
 */
public interface CacheGroup {

    enum CombineSequence {
    }

    interface Options extends IKVOptions {

        Options putSequence(CombineSequence sequence);

        Options getSequence(CombineSequence sequence);
    }
}
