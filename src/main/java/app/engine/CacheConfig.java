/*
 * Holds cache tuning values as public, writable fields, with DEFAULT built once in the static
 * block.
 */
package app.engine;

public final class CacheConfig {

    public static final CacheConfig DEFAULT;
    public boolean enabled;
    public boolean trimOnStart;
    public int minCount;
    public int maxCount;
    public int expireSeconds;
    public int checkIntervalSeconds;
    public int batchSize;

    static {
        // DEFAULT is one shared instance whose fields stay writable, so any change to it reaches
        // every user.
        CacheConfig config = new CacheConfig();
        config.enabled = true;
        config.trimOnStart = true;
        config.minCount = 0;
        config.maxCount = 15;
        config.expireSeconds = 20;
        config.checkIntervalSeconds = 30;
        config.batchSize = 10;
        DEFAULT = config;
    }
}
