/*
 * Exposes one proxy rule as plain strings: matched domain, target domain, proxy type and socket
 * address.
 */
package com.tencent.gaya.foundation.api.comps.service.net;

/**
 * Sends requests for one domain to another host.
 */
public interface NetProxy {

    String getDomain();

    String getProxyDomain();

    String getProxyType();

    String getSocketAddress();
}
