/*
 * Mutable value pairing a direction with its timestamp and an integer accuracy; the setters
 * overwrite fields with no range or unit checks.
 */
package com.tencent.map.fusionlocation.model;

public class TencentLocationDirection {
    private int accuracy;
    private double direction;
    private long timestamp;

    /**
     * Arguments run direction, timestamp, accuracy, which differs from the field order. An int
     * accuracy passed as the timestamp would still compile, because it widens to long.
     */
    public TencentLocationDirection(double direction, long timestamp, int accuracy) {
        this.direction = direction;
        this.timestamp = timestamp;
        this.accuracy = accuracy;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public double getDirection() {
        return direction;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String toString() {
        return "TencentLocationDirection [" +
                "direction= " + direction +
                ", timestamp= " + timestamp +
                ", acc= " + accuracy +
                "]";
    }
}
