// Stands in for the Beacon analytics SDK: a second reporting channel (app key, version, channel).
package com.tencent.tmsbeacon.upload;

public class TunnelInfo {

    public final String appKey;
    public final String version;
    public final String channel;

    public TunnelInfo(String appKey, String version, String channel) {
        this.appKey = appKey;
        this.version = version;
        this.channel = channel;
    }
}
