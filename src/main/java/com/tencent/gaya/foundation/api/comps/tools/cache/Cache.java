/*
 * Declares a cache's option set: Options sets type, maximum capacity with a capacity mode, an
 * overflow policy and a path, and each setter returns Options for chaining.
 */
package com.tencent.gaya.foundation.api.comps.tools.cache;

import com.tencent.gaya.framework.interfaces.IKVOptions;

/**
 * A cache made by the cache component.
 */
public interface Cache {

    enum Type {
    }

    enum CapacityMode {
    }

    interface OverflowPolicy<T> {
    }

    interface Options extends IKVOptions {

        Options type(Type type);

        Options capacity(int maxCapacity, CapacityMode mode);

        Options overflow(OverflowPolicy<?> policy);

        Options path(String path);
    }
}
