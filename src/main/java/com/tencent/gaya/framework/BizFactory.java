/*
 * Sets up a business from its options and exposes the delegate and component refers that result.
 */
package com.tencent.gaya.framework;

import android.content.Context;

import java.util.List;

/**
 * Builds the components of one business.
 */
public interface BizFactory {

    void doInitialize(Context context, BizOptions options);

    SDKDelegate getDelegate();

    List<ComponentRefer> loadComponentRefers();
}
