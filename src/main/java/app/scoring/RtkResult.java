/*
 * Bus data record for an RTK position fix, filled from JSON bytes by build and read through
 * getters. Its type id is 15, and toByteArray produces no content.
 */
package app.scoring;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import org.json.JSONObject;

public class RtkResult extends BaseBusData {
    public double latitude;
    public double longitude;
    public float altitude;
    public float accuracy;
    public float azimuth;
    public float speed;
    public int rtkStatus;
    public long timeMs;

    @Override
    public int getType() {
        return 15;
    }

    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }

    @Override
    public BaseBusData build(byte[] bytes) {
        // The bytes are decoded with the platform default charset.
        final String rtkStr = new String(bytes);
        // Fields are read in order. A missing or non-numeric key throws and is logged, leaving
        // that field and the ones after it unchanged. The same object is returned either way.
        try {
            final JSONObject rtkJson = new JSONObject(rtkStr);
            this.latitude = rtkJson.getDouble("latitude");
            this.longitude = rtkJson.getDouble("longitude");
            // Altitude, accuracy, azimuth and speed are narrowed from double to float.
            this.altitude = (float) rtkJson.getDouble("altitude");
            this.accuracy = (float) rtkJson.getDouble("accuracy");
            this.azimuth = (float) rtkJson.getDouble("azi");
            this.speed = (float) rtkJson.getDouble("speed");
            this.rtkStatus = rtkJson.getInt("rtkStatus");
            this.timeMs = rtkJson.getLong("timeMs");
        } catch (Exception e) {
            Logger3.error("BaseBusData", "build rtk result failed!", e);
        }
        return this;
    }

    public long getTimeMs() {
        return timeMs;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public float getAltitude() {
        return altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getSpeed() {
        return speed;
    }

    public float getAzimuth() {
        return azimuth;
    }

    public int getRtkStatus() {
        return rtkStatus;
    }
}
