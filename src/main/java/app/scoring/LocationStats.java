/*
 * Holds distance, bearing and speed with defaults 200, -1 and -1, and compares them as a value.
 */
package app.scoring;

import java.util.Objects;

public class LocationStats {
    public double distance = 200.0d;
    public double bearing = -1.0d;
    public double speed = -1.0d;

    public double getSpeed() {
        return speed;
    }

    public double getBearing() {
        return bearing;
    }

    public double getDistance() {
        return distance;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LocationStats.class != obj.getClass()) {
            return false;
        }
        LocationStats locationStats = (LocationStats) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Objects.hash
        // in hashCode boxes the same three doubles, so equal instances always get equal hash
        // codes.
        if (Double.compare(locationStats.distance, this.distance) != 0 ||
                Double.compare(locationStats.bearing, this.bearing) != 0 ||
                Double.compare(locationStats.speed, this.speed) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(distance, bearing, speed);
    }

    public LocationStats() {
    }

    public LocationStats(double distance, double bearing, double speed) {
        this.distance = distance;
        this.bearing = bearing;
        this.speed = speed;
    }


}
