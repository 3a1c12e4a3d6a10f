/*
 * Names the two option keys of the func component's encryption, each built from the binary class
 * name, '#' and the constant.
 */
package com.tencent.gaya.foundation.api.comps.tools.funcs;

import com.tencent.gaya.framework.tools.KVMap;

/**
 * Encryption helpers of the func component.
 */
public interface CryptFunc {

    enum Attribute implements KVMap.KVAttributes {
        ENCRYPT_TOKEN, ENCRYPT_STORE_NAME;

        @Override
        public String keyName() {
            return Attribute.class.getName() + "#" + name();
        }
    }
}
