/*
 * Converts a fix between an android Location, plain fields and one comma-separated text line;
 * describe writes the line and parse reads it back, so both must keep the same eight-field order.
 */
package app.scoring;

import android.location.Location;

import java.util.Locale;

/**
 * One fix as it travels on the data bus: its source type (1 GPS, 12 the location SDK), time,
 * position, accuracy, speed and bearing.
 */
public class LocInfo {
    public int source;
    public long time;
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;
    public float speed;
    public float bearing;

    public void setSourceType(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public long getTime() {
        return time;
    }

    /** Takes over the fix's time, position, accuracy, speed and bearing. */
    public void fill(Location location) {
        time = location.getTime();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        altitude = location.getAltitude();
        accuracy = location.getAccuracy();
        speed = location.getSpeed();
        bearing = location.getBearing();
    }

    /** The wire form: source,time,lat,lon,alt,acc,speed,bearing. */
    public String describe() {
        // Locale.ENGLISH keeps the dot as decimal separator so parse can read it; coordinates keep
        // 7 decimals and the rest 2, so a round trip turns accuracy 3.456 into 3.46.
        return String.format(Locale.ENGLISH, "%d,%d,%.7f,%.7f,%.2f,%.2f,%.2f,%.2f", source, time, latitude, longitude, altitude, accuracy, speed, bearing);
    }

    /** Reads the wire form back; a malformed one leaves the fields at 0. */
    public static LocInfo parse(String text) {
        LocInfo info = new LocInfo();
        try {
            // Fields past the eighth are ignored; fewer than eight, or null text, throw inside the
            // try and take the failure path.
            String[] f = text.split(",");
            info.source = Integer.parseInt(f[0]);
            info.time = Long.parseLong(f[1]);
            info.latitude = Double.parseDouble(f[2]);
            info.longitude = Double.parseDouble(f[3]);
            info.altitude = Double.parseDouble(f[4]);
            info.accuracy = Float.parseFloat(f[5]);
            info.speed = Float.parseFloat(f[6]);
            info.bearing = Float.parseFloat(f[7]);
        } catch (RuntimeException e) {
            // A fresh object is returned so no field parsed before the failure survives; a good
            // source and time followed by a bad latitude give all zeros.
            return new LocInfo();
        }
        return info;
    }
}
