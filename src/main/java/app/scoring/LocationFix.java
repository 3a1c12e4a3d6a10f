/*
 * A mutable result record: fields are public and set directly, while the getters only read them;
 * provider and cityCode start empty rather than null.
 */
package app.scoring;

/**
 * One position result of the location engine: where, how good, when, and from which provider.
 */
public class LocationFix {
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;
    public float speed;
    public float bearing;
    public long time;
    /**
     * IdRepository.find overwrites this from the database column, so a stored null comes back as
     * null despite the default.
     */
    public String provider = "";
    public boolean mocked;
    public int wifiCount;
    public int locationType;
    public int source;
    public String cityCode = "";

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getSpeed() {
        return speed;
    }

    public float getBearing() {
        return bearing;
    }

    public long getTime() {
        return time;
    }

    public String getProvider() {
        return provider;
    }

    public boolean isMocked() {
        return mocked;
    }

    public int getWifiCount() {
        return wifiCount;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getSource() {
        return source;
    }

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String toString() {
        // Only provider, position, accuracy and time appear, as in
        // LocationFix{gps,39.9,116.4,5.0,1000}; the other fields are left out.
        return "LocationFix{" + provider + "," + latitude + "," + longitude + "," + accuracy + "," + time + "}";
    }
}
