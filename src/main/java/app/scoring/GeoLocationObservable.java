/*
 * Broadcasts fused positions, NMEA text and GNSS summaries to every registered observer through
 * one channel; observers tell them apart by the argument's type.
 */
package app.scoring;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;

import java.util.Observable;

/**
 * Hands the location adapter's fused positions, NMEA sentences and GNSS summaries to its location
 * observers.
 */
public class GeoLocationObservable extends Observable {
    public void notifyLocation(TencentGeoLocation location) {
        // Observable notifies only after setChanged, so each notify method marks a change first.
        setChanged();
        notifyObservers(location);
    }

    public void notifyNmea(String nmea) {
        setChanged();
        notifyObservers(nmea);
    }

    public void notifyGnssInfo(TencentGnssInfo gnssInfo) {
        setChanged();
        notifyObservers(gnssInfo);
    }
}
