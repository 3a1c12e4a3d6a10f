/*
 * Supplies ApolloManager with its memory cache, storage, diff-config client, worker threads,
 * Android context, business context and current environment name.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;

import com.tencent.gaya.framework.BizContext;

public interface SDKHost {
    LockedStringMap getMemoryCache();

    BizContext getBizContext();

    ApolloStorage getStorage();

    Context getContext();

    ApolloDiffConfigClient getService();

    WorkerThreads getThreads();

    /**
     * 获取当前运行环境
     *
     * @return 当前环境
     */
    String getEnv();
}
