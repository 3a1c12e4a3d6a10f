package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.net.NetProxy;
import com.tencent.gaya.foundation.api.comps.service.protocol.ProtocolConf;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.KVMap;

import java.util.List;

/**
 * The protocol's remote configuration: privacy protection, HTTP proxies and whether services use
 * https.
 */
public class ProtocolConfigSource implements IKVOptions {

    public final KVMap.KeyValues values = new KVMap.KeyValues();

    @Override
    public KVMap.KeyValues data() {
        return values;
    }

    public static class Builder {
        public final ProtocolConfigSource source = new ProtocolConfigSource();

        public Builder privacyProtection(boolean privacyProtection) {
            source.values.addValue(ProtocolConf.Attribute.PRIVACY_PROTECTION, boolean.class, privacyProtection);
            return this;
        }

        public Builder httpProxies(List<? extends NetProxy> proxies) {
            source.values.addValue(ProtocolConf.Attribute.HTTP_PROXIES, List.class, proxies);
            return this;
        }

        public Builder serviceUseHttps(boolean useHttps) {
            source.values.addValue(ProtocolConf.Attribute.USE_HTTPS, boolean.class, useHttps);
            return this;
        }

        public ProtocolConfigSource build() {
            return source;
        }
    }
}
