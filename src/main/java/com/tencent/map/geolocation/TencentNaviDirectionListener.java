/*
 * Registered through TencentLocationManager.requestNaviDirectionUpdate. Unlike
 * TencentDirectionListener it receives three separate streams, and only the merged navigation
 * heading names its provider.
 */
package com.tencent.map.geolocation;

/**
 * Receives the headings the navigation direction manager merges: the sensor heading, the GPS
 * bearing and the navigation direction with the provider it came from, all in degrees with
 * their accuracy.
 */
public interface TencentNaviDirectionListener {
    void onSensorDirectionChange(double direction, int accuracy);

    void onGpsBearingChange(double bearing, int accuracy);

    void onNaviDirectionChange(double direction, int accuracy, String provider);
}
