/*
 * Mutable record of one network fix in the fusion's local frame. Both constructors and update
 * assign every field in one call, so one instance can be overwritten in place with the next fix.
 * The copy constructor gives a snapshot that later updates of the source do not change.
 */
package app.scoring;

import java.util.Locale;

/**
 * A network (NLP) fix as the PDR fusion uses it: its time, its position in the local frame (x, y in
 * metres), building and floor, accuracy, speed, bearing and the scale of the local frame, which of
 * speed and bearing it has, whether it was already fused and whether it is reliable (a reliable
 * fix resets the particle filter).
 */
public class NlpDataInfo {
    public long time;
    public double x;
    public double y;
    public String buildingId;
    public String floorName;
    public double accuracy;
    public double speed;
    public double bearing;
    public double scale;
    /**
     * hasSpeed and hasBearing tell whether speed and bearing hold real values; when false those
     * fields carry whatever the caller passed.
     */
    public boolean hasSpeed;
    public boolean hasBearing;
    /**
     * Set through setUsed once the fix has been fused; a later update overwrites it along with
     * every other field.
     */
    public boolean used;
    public boolean reliable;

    public NlpDataInfo(long time, double x, double y, String buildingId, String floorName, double accuracy, double speed, double bearing,
                       double scale, boolean hasSpeed, boolean hasBearing, boolean used, boolean reliable) {
        // Delegating to update keeps one place that assigns all thirteen fields, so a new field
        // must be added there and to both parameter lists.
        update(time, x, y, buildingId, floorName, accuracy, speed, bearing, scale, hasSpeed, hasBearing, used, reliable);
    }

    public NlpDataInfo(NlpDataInfo other) {
        // Field-for-field copy; buildingId and floorName point at the same String objects, which
        // cannot change under the copy since strings are immutable.
        this(other.time, other.x, other.y, other.buildingId, other.floorName, other.accuracy, other.speed, other.bearing, other.scale,
                other.hasSpeed, other.hasBearing, other.used, other.reliable);
    }

    public void update(long time, double x, double y, String buildingId, String floorName, double accuracy, double speed, double bearing,
                       double scale, boolean hasSpeed, boolean hasBearing, boolean used, boolean reliable) {
        this.time = time;
        this.x = x;
        this.y = y;
        this.buildingId = buildingId;
        this.floorName = floorName;
        this.accuracy = accuracy;
        this.speed = speed;
        this.bearing = bearing;
        this.scale = scale;
        this.hasSpeed = hasSpeed;
        this.hasBearing = hasBearing;
        this.used = used;
        this.reliable = reliable;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloorName() {
        return floorName;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    /** A reliable fix puts the particle filter back on it. */
    public boolean needsReset() {
        return reliable;
    }

    @Override
    public String toString() {
        // Comma-separated, two decimals for x, y and speed and one for accuracy and bearing;
        // scale, hasSpeed, hasBearing and used are left out, e.g.
        // 1000,3.25,-1.50,b1,F2,12.0,0.80,90.0,true.
        return String.format(Locale.ENGLISH, "%d,%.2f,%.2f,%s,%s,%.1f,%.2f,%.1f,%b", time, x, y, buildingId, floorName, accuracy, speed, bearing, reliable);
    }
}
