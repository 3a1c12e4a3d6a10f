/*
 * All fields are final, so a record never changes after it is built; only the Location inside it
 * is mutable, which is why the copy constructor clones it.
 */
package app.scoring;

import android.location.Location;

/**
 * One fix handed from GpsProvider to its callback, with the satellite counts and fix flags at that
 * moment. The time is the provider's fix time in wall-clock milliseconds.
 */
public class LocationRecord3 {
    public final Location location;
    public final long time;
    public final int visibleSatCount;
    public final int usedSatCount;
    public final int fixFlags;
    public final Source source;
    public final int deflect;

    public LocationRecord3(Location location, long time, int visibleSatCount, int usedSatCount, int fixFlags, Source source, int deflect) {
        this.location = location;
        this.time = time;
        this.visibleSatCount = visibleSatCount;
        this.usedSatCount = usedSatCount;
        this.fixFlags = fixFlags;
        this.source = source;
        this.deflect = deflect;
    }

    /**
     * Copy with its own Location, so later changes to the original fix do not reach the copy.
     */
    public LocationRecord3(LocationRecord3 other) {
        // A null location stays null instead of failing; every other field is a primitive or an
        // enum and is taken over as it is.
        this(other.location == null ? null : new Location(other.location), other.time, other.visibleSatCount, other.usedSatCount, other.fixFlags, other.source, other.deflect);
    }

    /**
     * GPS is the only value, so every record reports that source.
     */
    public enum Source {
        GPS
    }
}
