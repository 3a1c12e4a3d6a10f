/*
 * Declares lookups into the protocol component. getService returns a registered ProtocolService by
 * name, typed as the caller's variable, and getConfValue reads a configuration value as the given
 * class. Options holds the component's key-value settings, keyed like the other attribute enums.
 */
package com.tencent.gaya.foundation.api.comps.service.protocol;

import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.service.ProtocolService;
import com.tencent.gaya.framework.tools.KVMap;

/**
 * The registered protocol services and the protocol's configuration values.
 */
public interface Protocol {

    <S extends ProtocolService<?>> S getService(String serviceName);

    <T> T getConfValue(String confKey, Class<T> clazz);

    interface Options extends IKVOptions {

        enum Attribute implements KVMap.KVAttributes {
            REGISTER_CLASS;

            @Override
            public String keyName() {
                return Attribute.class.getName() + "#" + name();
            }
        }
    }
}
