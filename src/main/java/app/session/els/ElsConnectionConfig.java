/*
 * Immutable value holding the identity used to open the connection: the app key and secret, device
 * id, app version and package name. equals and hashCode cover all five fields, so two configs
 * match only when every field is equal.
 */
package app.session.els;

/**
 * 连接配置
 */
public final class ElsConnectionConfig {
    public final long appKey;
    /** 应用 utdid */
    public final String deviceId;
    /** 应用版本名 */
    public final String appVersion;
    public final String appSecret;
    /** 包名 */
    public final String bundleId;

    public ElsConnectionConfig(long appKey, String deviceId, String appVersion, String appSecret, String bundleId) {
        this.appKey = appKey;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.appSecret = appSecret;
        this.bundleId = bundleId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ElsConnectionConfig) {
                ElsConnectionConfig config = (ElsConnectionConfig) other;
                // Each string field is dereferenced directly, so all four must be non-null or
                // equals throws NullPointerException.
                if (appKey == config.appKey && deviceId.equals(config.deviceId) && appVersion.equals(config.appVersion)
                        && appSecret.equals(config.appSecret) && bundleId.equals(config.bundleId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 常量部分来自固定的服务地址
        int result = (Long.hashCode(appKey) - 311484546) * 31;
        // Uses the usual 31-multiplier chaining in declaration order; reordering the steps changes
        // every hash.
        result = (deviceId.hashCode() + result) * 31;
        result = (appVersion.hashCode() + result) * 31;
        result = (appSecret.hashCode() + result) * 31;
        return bundleId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints the fixed service host first, then every field exactly as stored.
        return "ElsConnectionConfig(host=emas-link-service.aliyuncs.com:9001, appKey=" + appKey + ", deviceId=" + deviceId
                + ", appVersion=" + appVersion + ", appSecret=" + appSecret + ", bundleId=" + bundleId + ")";
    }
}
