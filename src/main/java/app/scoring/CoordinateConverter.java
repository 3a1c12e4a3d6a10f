/*
 * Static helpers whose only state is two flags. wgsToGcj is the core conversion; wgs84ToGcj02 and
 * deflect adapt the argument order and source to it. azimuth gives signed degrees, which
 * normalizeBearing folds into a full circle. The provider mappings translate between
 * "gps"/"network" names and numeric source types.
 */
package app.scoring;

import android.location.Location;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Static helpers of the location engine: WGS-84 to GCJ-02 conversion (the offset itself comes from
 * CoordinateConverter2), bearings between points and a stack trace as text.
 */
public class CoordinateConverter {
    /**
     * Nothing sets these switches, so both stay false.
     */
    public static boolean active;
    public static boolean alwaysForwardMeasurements;

    /**
     * Converts {lat, lng} in WGS-84 into {lat, lng} in GCJ-02. Points outside China are copied
     * unchanged.
     */
    public static void wgsToGcj(double[] wgs, double[] gcj) {
        // The outside test runs first, so only points inside get the offset.
        if (OffsetCalculator.isOutsideChina(wgs[0], wgs[1])) {
            gcj[0] = wgs[0];
            gcj[1] = wgs[1];
            return;
        }
        // The offset is computed before either write, so wgs and gcj may be the same array.
        double[] shifted = CoordinateConverter2.applyOffset(wgs[0], wgs[1]);
        gcj[0] = shifted[0];
        gcj[1] = shifted[1];
    }

    /**
     * Same conversion, but both arrays hold {lng, lat}. Always succeeds.
     */
    public static boolean wgs84ToGcj02(double[] wgs84Lonlat, double[] gcj02Lonlat) {
        double[] gcj = new double[2];
        // Swaps into {lat, lng} on fresh arrays: {116.4, 39.9} goes in as {39.9, 116.4}, and the
        // result is swapped back on the way out.
        wgsToGcj(new double[]{wgs84Lonlat[1], wgs84Lonlat[0]}, gcj);
        gcj02Lonlat[0] = gcj[1];
        gcj02Lonlat[1] = gcj[0];
        return true;
    }

    /**
     * Writes the GCJ-02 {lat, lng} of a WGS-84 fix into deflected.
     */
    public static void deflect(Location location, double[] deflected) {
        // deflected needs room for two values.
        wgsToGcj(new double[]{location.getLatitude(), location.getLongitude()}, deflected);
    }

    /**
     * Initial great-circle bearing from one point to the other in degrees, from -180 to 180, 0 being
     * north and 90 east.
     */
    public static double azimuth(GeoPoint2 from, GeoPoint2 to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double deltaLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        // From (0, 0) to (0, 1), y is sin 1° and x is 0, giving 90; towards (0, -1) it gives -90,
        // so west comes out negative.
        double y = Math.sin(deltaLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(deltaLng);
        return Math.toDegrees(Math.atan2(y, x));
    }

    /**
     * Brings a bearing in degrees into [0, 360); -90 becomes 270.
     */
    public static double normalizeBearing(double bearing) {
        // Java's % keeps the sign of the dividend: -450 % 360 is -90, which becomes 270, and 720
        // becomes 0.
        double normalized = bearing % 360.0d;
        return normalized < 0.0d ? normalized + 360.0d : normalized;
    }

    /**
     * The printed stack trace with its line breaks; callers flatten it for one-line logs.
     */
    public static String stackTraceOf(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Flushed so every printed line, causes included, is in the buffer before it is read.
        printWriter.flush();
        return stringWriter.toString();
    }

    /**
     * Source type of a provider name: 0 for "gps", 1 for "network", -1 for none or unknown (the
     * route's own mapping turns -1 into 0 and 0 into 3).
     */
    public static int providerToSourceType(String provider) {
        // The constant comes first in equals, so a null provider falls through to -1.
        if ("gps".equals(provider)) {
            return 0;
        }
        if ("network".equals(provider)) {
            return 1;
        }
        return -1;
    }

    /** Same mapping for a location's source provider. */
    public static int toSourceType(String sourceProvider) {
        return providerToSourceType(sourceProvider);
    }

    /**
     * Provider name of a source type: 0 is "gps", -1 none (""), every other type a network or fused
     * source, "network".
     */
    public static String sourceTypeToProvider(int sourceType) {
        if (sourceType == 0) {
            return "gps";
        }
        if (sourceType == -1) {
            return "";
        }
        // Not a round trip for other types: 2 gives "network", which maps back to 1.
        return "network";
    }
}
