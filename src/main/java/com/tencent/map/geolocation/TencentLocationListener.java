/*
 * Callback passed with each requestLocationUpdates call and removed by removeUpdates. GNSS status
 * arrives as a plain Object, the same untyped holder that TxGnssStatusEvent uses.
 */
package com.tencent.map.geolocation;

/**
 * Receives what the location manager produces for one request: each location with its status
 * (0 = success) and reason, source status changes, NMEA sentences and raw GNSS status.
 */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int status, String reason);

    void onStatusUpdate(String name, int status, String desc);

    void onNmeaMsgChanged(String nmea);

    void onGnssInfoChanged(Object gnssStatus);
}
