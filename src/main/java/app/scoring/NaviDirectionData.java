/*
 * Carries the navigation heading on the data bus as six comma-separated text fields. toByteArray
 * writes them in a fixed order, and build parses the same order into a new object.
 */
package app.scoring;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import java.nio.charset.StandardCharsets;

/**
 * The navigation heading the native engine publishes on the data bus (type 27), in the wire form
 * direction,fixedDirection,accuracy,provider,timeMs,pose.
 */
public class NaviDirectionData extends BaseBusData {
    /**
     * -1 marks a direction, fixed direction or accuracy that has not been set yet.
     */
    public double direction = -1.0;
    public double fixedDirection = -1.0;
    public int accuracy = -1;
    public String provider = "";
    public long timeMs;
    public int pose;

    @Override
    public int getType() {
        return 27;
    }

    @Override
    public byte[] toByteArray() {
        // For example, direction 90.0, fixed -1.0, accuracy 2, provider gps, time 1000 and pose 0
        // give "90.0,-1.0,2,gps,1000,0".
        return (direction + "," + fixedDirection + "," + accuracy + "," + provider + "," + timeMs + "," + pose).getBytes(StandardCharsets.UTF_8);
    }

    /** Reads the wire form; a malformed record gives null. */
    @Override
    public BaseBusData build(byte[] data) {
        try {
            String[] f = new String(data, StandardCharsets.UTF_8).split(",");
            NaviDirectionData d = new NaviDirectionData();
            d.direction = Double.parseDouble(f[0]);
            d.fixedDirection = Double.parseDouble(f[1]);
            d.accuracy = Integer.parseInt(f[2]);
            d.provider = f[3];
            d.timeMs = Long.parseLong(f[4]);
            d.pose = Integer.parseInt(f[5]);
            return d;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
