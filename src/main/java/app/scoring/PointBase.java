/*
 * Latitude/longitude holder whose equality ignores differences beyond the sixth decimal place.
 */
package app.scoring;

import java.text.DecimalFormat;

public class PointBase {
    /**
     * Shared formatter used by equals, which compares both coordinates as six-decimal strings;
     * 39.1234561 and 39.1234564 both print 39.123456 and so count as equal.
     */
    public static DecimalFormat df = new DecimalFormat("0.000000");

    public double latitude;// 纬度
    public double longitude; // 经度

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof PointBase) {
            PointBase other = (PointBase) obj;
            return df.format(latitude).equals(df.format(other.latitude)) && df.format(longitude).equals(df.format(other.longitude));
        }

        return false;
    }

    @Override
    public String toString() {
        return "latitude:" + latitude + " " + "longitude:" + longitude;
    }
}
