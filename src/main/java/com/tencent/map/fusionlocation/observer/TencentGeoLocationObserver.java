/*
 * Leaves Observer.update abstract, so a concrete subclass defines both update and the three typed
 * callbacks into which it splits location, GNSS and NMEA payloads.
 */
package com.tencent.map.fusionlocation.observer;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;

import java.util.Observer;

/**
 * An observer of the location adapter's fused positions: the adapter's observable hands it each
 * TencentGeoLocation, NMEA sentence and TencentGnssInfo through update.
 */
public abstract class TencentGeoLocationObserver implements Observer {
    public abstract void onGeoLocationChanged(TencentGeoLocation location);

    public abstract void onGNSSInfoChanged(TencentGnssInfo gnss);

    public abstract void onNmeaMsgChanged(String nmea);
}
