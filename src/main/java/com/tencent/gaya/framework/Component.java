package com.tencent.gaya.framework;

import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.interfaces.IKVOptions;

/**
 * A unit of SDK function registered under an interface marked with {@code @SDKComp}.
 */
public interface Component {

    <B extends IBuilder<?>> B newBuilder(Class<B> cls);

    <O extends IKVOptions> O newKVOptions(Class<O> cls);
}
