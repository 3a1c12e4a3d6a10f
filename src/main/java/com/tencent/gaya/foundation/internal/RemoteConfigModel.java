/*
 * JSON model for the global remote config block, with key names mapped by @Json. Its ProxyConfig
 * entries also act as NetProxy values.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.foundation.api.comps.service.net.NetProxy;
import com.tencent.gaya.framework.annotation.Json;

import java.util.List;

public class RemoteConfigModel extends JsonModel {

    @Json(name = "privacy_protection")
    public boolean privacyProtection;
    @Json(name = "http_proxy")
    public List<ProxyConfig> httpProxies;
    /**
     * Starts as true, so it stays true unless the parser sets it. privacyProtection starts as
     * false.
     */
    @Json(name = "service_use_https")
    public boolean serviceUseHttps = true;

    /**
     * One proxy rule. The getters return the parsed strings as they are, so ProtocolConfigApplier
     * can copy the list straight into a NetProxy array.
     */
    public static class ProxyConfig extends JsonModel implements NetProxy {

        @Json(name = "domain")
        public String domain;
        @Json(name = "proxy_domain")
        public String proxyDomain;
        @Json(name = "proxy_type")
        public String proxyType;
        @Json(name = "socket_address")
        public String socketAddress;

        @Override
        public String getDomain() {
            return domain;
        }

        @Override
        public String getProxyDomain() {
            return proxyDomain;
        }

        @Override
        public String getProxyType() {
            return proxyType;
        }

        @Override
        public String getSocketAddress() {
            return socketAddress;
        }
    }
}
