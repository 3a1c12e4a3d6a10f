/*
 * Wraps a platform Location with its coordinate type and reliability flag and exposes them through
 * plain getters.
 */
package app.scoring;

import android.location.Location;

import java.util.Locale;

/**
 * A network (NLP) fix fed to the PDR fusion: the location, its coordinate type (0 WGS-84,
 * 1 GCJ-02) and whether the source counts it reliable.
 */
public class NlpData extends BaseLocationInfo {
    public final Location location;
    public final int coordinateType;
    public final boolean reliable;

    public NlpData(Location location, int coordinateType, boolean reliable) {
        this.location = location;
        this.coordinateType = coordinateType;
        this.reliable = reliable;
        // The inherited mTimeMs takes the fix's own time, not the time of construction; location
        // must be non-null because getTime is called on it here.
        this.mTimeMs = location.getTime();
    }

    public Location getLocation() {
        return location;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    public boolean isReliable() {
        return reliable;
    }

    public String describe(String floor, String buildId, double scale) {
        // Only the accuracy is multiplied by scale: accuracy 20 with scale 1.5 prints acc=30.0,
        // while latitude and longitude keep seven decimals unscaled.
        return String.format(Locale.ENGLISH, "nlp:%.7f,%.7f,acc=%.1f,type=%d,floor=%s,build=%s,scale=%.2f",
                location.getLatitude(), location.getLongitude(), location.getAccuracy() * scale,
                coordinateType, floor, buildId, scale);
    }
}
