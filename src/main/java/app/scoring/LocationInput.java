/*
 * Copies a Location's values into the GpsInfo fields at construction; the Location itself is not
 * kept.
 */
package app.scoring;

import android.location.Location;

/** A device fix as the speed filter takes it. */
public class LocationInput extends GpsInfo {
    public LocationInput(Location location) {
        super(location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getTime(), location.getAltitude(), location.getSpeed(), location.getBearing());
    }
}
