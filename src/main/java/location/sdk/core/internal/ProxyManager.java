/*
 * One eager instance holds one ProxyInfo. Every caller of getProxyInfo gets that same mutable
 * object, so a change made by one caller is seen by all.
 */
package location.sdk.core.internal;

/**
 * Keeps the state of the engine's hot-fix patch. Patches come from the location server, which
 * does not answer here, so none is loaded and the built-in implementations are used.
 */
public class ProxyManager {
    private static final ProxyManager instance = new ProxyManager();

    private final ProxyInfo proxyInfo = new ProxyInfo();

    public static ProxyManager getInstance() {
        return instance;
    }

    public ProxyInfo getProxyInfo() {
        return proxyInfo;
    }
}
