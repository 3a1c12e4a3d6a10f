/*
 * Thin wrapper that reads the position from the wrapped signal on every call, so the values follow
 * the signal, and a null signal fails only when a value is read.
 */
package com.tencent.map.geolocation.databus.data;

import com.tencent.map.fusionlocation.LocationSignal;

/**
 * A GPS location signal as the signal diagnosis collects it: the position of the signal it was
 * made from.
 */
public class LocationSignalImpl {
    private final LocationSignal signal;

    public LocationSignalImpl(LocationSignal signal) {
        this.signal = signal;
    }

    public double getLatitude() {
        return signal.getLatitude();
    }

    public double getLongitude() {
        return signal.getLongitude();
    }
}
