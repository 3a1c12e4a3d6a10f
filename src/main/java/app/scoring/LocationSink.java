/*
 * Fills the caller's LocInfo in place, so the caller keeps the new values, then publishes its text
 * form as bytes under the record's type through the native bus.
 */
package app.scoring;

import android.location.Location;

import com.tencent.map.geolocation.databus.DataBusJni;

/**
 * Hands a fix to the native engines over the data bus as a location record (type 8).
 */
public class LocationSink {
    /** Fills info from the fix (keeping its source type) and publishes it. */
    public static void deliver(LocInfo info, Location location) {
        info.fill(location);
        LocationRecord record = new LocationRecord(info);
        DataBusJni.notifyDataChangedInHandler(record.getType(), record.toByteArray());
    }
}
