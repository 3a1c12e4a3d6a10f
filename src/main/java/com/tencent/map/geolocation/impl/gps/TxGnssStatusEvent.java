/*
 * Public mutable field typed as Object, so readers cast it themselves.
 */
package com.tencent.map.geolocation.impl.gps;

/**
 * A GNSS status update passed on as a message; gnssStatus holds the android.location.GnssStatus.
 */
public class TxGnssStatusEvent {
    public Object gnssStatus;
}
