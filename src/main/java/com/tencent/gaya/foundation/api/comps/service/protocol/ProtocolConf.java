/*
 * Names three configuration keys. Each keyName is the binary class name, '#' and the constant, as
 * in ProtocolConf$Attribute#USE_HTTPS after the package name.
 */
package com.tencent.gaya.foundation.api.comps.service.protocol;

import com.tencent.gaya.framework.tools.KVMap;

/**
 * Keys of the protocol's remote configuration.
 */
public interface ProtocolConf {

    enum Attribute implements KVMap.KVAttributes {
        PRIVACY_PROTECTION, HTTP_PROXIES, USE_HTTPS;

        @Override
        public String keyName() {
            return Attribute.class.getName() + "#" + name();
        }
    }
}
