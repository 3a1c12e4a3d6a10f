/*
 * Pairs a NavConfig with a navigator's observer list; the config is held by reference.
 */
package config;

/**
 * Registered with a navigator's core observers so the config it carries is in reach of the core's
 * callbacks.
 */
public final class NavConfigObserver {
    /**
     * Shared with the creator, so later set calls on it are visible here.
     */
    public final NavConfig config;

    public NavConfigObserver(NavConfig config) {
        this.config = config;
    }
}
