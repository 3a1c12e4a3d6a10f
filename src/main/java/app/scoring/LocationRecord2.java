/*
 * Wraps an Android Location with a coordinate-type code, an origin flag and a creation timestamp,
 * and renders them as a bracketed, comma-separated log record or a labelled debug string.
 */
package app.scoring;

import android.location.Location;

public class LocationRecord2 extends BaseLocationInfo {
    public final Location mLocation;
    public final int coordinateType;
    public boolean isOrigin;


    public LocationRecord2(Location mLocation, int coordinateType, boolean isOrigin) {
        // This records when the wrapper was made, not the Location's own fix time.
        this.mTimeMs = System.currentTimeMillis();
        this.mLocation = mLocation;
        this.coordinateType = coordinateType;
        this.isOrigin = isOrigin;
    }


    /**
     * Writes time, latitude, longitude and accuracy, then the caller's intensity and GNSS strings,
     * useGnss and isOrigin; coordinateType and the closing "]" are passed with the builder to
     * TextHelper.TextJoiner.join to finish the record.
     */
    public String format(String intensityInfo, String gnssInfo, double useGnss) {
        StringBuilder sb = new StringBuilder();
        sb.append("FormatedNlpDataInfo:[").
                append(this.mTimeMs).append(",").
                append(this.mLocation.getLatitude()).append(",").
                append(this.mLocation.getLongitude()).append(",").
                append(this.mLocation.getAccuracy()).append(",").
                append(intensityInfo).append(",").
                append(gnssInfo).append(",").
                append(useGnss).append(",").
                append(this.isOrigin).append(",");
        return TextHelper.TextJoiner.join(sb, coordinateType, "]");
    }

    public Location getLocation() {
        return mLocation;
    }

    public boolean isOrigin() {
        return isOrigin;
    }

    public int getCoordinateType(){
        return coordinateType;
    }

    @Override
    public String toString() {
        // Reads mLocation directly, so it needs a non-null Location.
        return "NlpDataInfo{" +
                "mTimeMs=" + mTimeMs +
                ",mLatitude=" + mLocation.getLatitude() +
                ",mLongitude=" + mLocation.getLongitude() +
                ",mLocation=" + mLocation +
                ",coordinateType=" + coordinateType +
                ",isOrigin=" + isOrigin +
                '}';
    }
}
