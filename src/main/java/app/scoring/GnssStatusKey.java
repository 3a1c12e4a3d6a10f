/*
 * Flattens a GNSS status into a float array so two statuses can be compared by content; equals and
 * hashCode both work on that one array, so keys can go into hash sets or map keys.
 */
package app.scoring;

import android.location.GnssStatus;

import java.util.Arrays;

/**
 * The content of a satellite status, for telling a repeated status from a new one: each
 * satellite's constellation, id, signal strength, elevation, azimuth and use in the fix. A null
 * status has no satellites.
 */
public class GnssStatusKey {
    public final float[] values;

    public GnssStatusKey(GnssStatus status) {
        int count = status == null ? 0 : status.getSatelliteCount();
        // Six slots per satellite, so 10 satellites give 60 floats; a null status gives an empty
        // array, and two null statuses therefore compare equal.
        values = new float[count * 6];
        for (int i = 0; i < count; i++) {
            values[i * 6] = status.getConstellationType(i);
            values[i * 6 + 1] = status.getSvid(i);
            values[i * 6 + 2] = status.getCn0DbHz(i);
            values[i * 6 + 3] = status.getElevationDegrees(i);
            values[i * 6 + 4] = status.getAzimuthDegrees(i);
            values[i * 6 + 5] = status.usedInFix(i) ? 1 : 0;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GnssStatusKey && Arrays.equals(values, ((GnssStatusKey) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }
}
