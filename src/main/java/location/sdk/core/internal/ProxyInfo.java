/*
 * Both start unset: enabled is false and classLoader is null.
 */
package location.sdk.core.internal;

/**
 * Whether a hot-fix patch of the engine is loaded and, if so, the class loader that holds its
 * proxy classes.
 */
public class ProxyInfo {
    public boolean enabled;
    public ClassLoader classLoader;
}
