/*
 * Callback registered through TencentLocationManager.setLongConnUpstreamListener; the other
 * direction goes through sendDownstreamData.
 */
package com.tencent.map.geolocation;

/**
 * Receives data the engine wants sent upstream over the host's long connection, tagged with its
 * data type.
 */
public interface LongConnUpstreamListener {
    void onUpstreamDataReceived(int dataType, byte[] data);
}
