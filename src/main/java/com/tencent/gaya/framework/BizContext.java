/*
 * Components reach their business through this interface. SDKContext implements it by forwarding
 * options and lookups to an SDKDelegate.
 */
package com.tencent.gaya.framework;

import android.content.Context;

/**
 * What a business hands to its components: its id, options, Android context and components.
 */
public interface BizContext {

    int getBizId();

    BizOptions getOptions();

    Context getContext();

    <C extends Component> C getComponent(Class<C> componentClass);
}
