/*
 * Implemented by TencentDirectionProvider, which filters these headings before it forwards them.
 */
package com.tencent.map.geolocation;

/**
 * Receives the device heading in degrees with the sensor accuracy it was computed at.
 */
public interface TencentDirectionListener {
    void onDirectionChange(double direction, int accuracy);
}
