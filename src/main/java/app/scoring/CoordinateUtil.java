/*
 * Converts NMEA degree-minute fields to decimal degrees.
 */
package app.scoring;

/**
 * Coordinate fields of NMEA sentences.
 */
public class CoordinateUtil {
    /**
     * An NMEA "dddmm.mmmm" field in decimal degrees, e.g. "3954.6000" gives 39.91; the hemisphere
     * is not part of the field, so the result is never negative.
     */
    public static double parseNmeaDegree(String field) {
        // Unparsable text throws NumberFormatException; "11623.4500" splits into 116 degrees and
        // 23.45 minutes, giving 116.390833.
        double value = Double.parseDouble(field);
        double degrees = Math.floor(value / 100.0);
        return degrees + (value - degrees * 100.0) / 60.0;
    }
}
