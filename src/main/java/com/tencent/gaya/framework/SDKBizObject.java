/*
 * Sets up the SDK and one business from its constructor, then registers itself with that
 * business's delegate to receive and keep the BizContext.
 */
package com.tencent.gaya.framework;

import android.content.Context;

/**
 * SDK业务集成类，集成后可使用BizContext中的存储的相关组件数据
 * <p>
 * 此类中已完成SDK业务框架状态初始化，以及业务中所需的相关组件的注册
 * 可直接通过BizContext获得业务组件中存储的相关数据
 */
public class SDKBizObject implements BizContainer {

    public BizContext mBizContext;

    public SDKBizObject(Context context, SDKOptions.BizOptionsBuilder optionsBuilder) {
        this(context, null, optionsBuilder);
    }

    public SDKBizObject(Context context, SDKOptions.GlobalOptions globalOptions, SDKOptions.BizOptionsBuilder optionsBuilder) {
        if (context != null) {
            // Skipped for a null context; initBiz still calls init for non-base ids, and init
            // returns at once on null.
            OpenSDK.init(context, globalOptions);
        }
        OpenSDK.initBiz(context, optionsBuilder);
        // 使用业务的BizContainer SDK业务框架初始化
        OpenSDK.getBizDelegate(optionsBuilder.bizId).registerBiz(this);
    }

    @Override
    public final BizContext getBizContext() {
        return mBizContext;
    }

    @Override
    public final void onContextRegistered(BizContext context) {
        this.mBizContext = context;
    }
}
