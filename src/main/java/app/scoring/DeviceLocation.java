/*
 * Wraps an android.location.Location. Latitude and longitude are fixed when the object is built,
 * converted once when type 1 is asked for. Altitude, accuracy, speed, time, bearing and extras are
 * read live from the wrapped fix on each call. Fields the device cannot supply return fixed
 * defaults: "", null, -1, 0 or an empty list.
 */
package app.scoring;

import android.location.Location;
import android.os.Bundle;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentMotion;
import com.tencent.map.geolocation.TencentPoi;

import java.util.Collections;
import java.util.List;

/**
 * One device fix as the location engine hands it on: the Android location with its position in
 * the requested coordinate type (0 = WGS-84, 1 = GCJ-02). Address, indoor and POI fields stay empty,
 * since no location server answers here.
 */
public class DeviceLocation implements TencentLocation {
    /**
     * The fix is kept, not copied, so later changes to it show in every getter except latitude and
     * longitude.
     */
    private final Location location;
    private final double latitude;
    private final double longitude;
    private final int coordinateType;

    public DeviceLocation(Location location, int coordinateType) {
        this.location = location;
        this.coordinateType = coordinateType;
        // Any type other than 1 passes the device coordinates through unchanged. deflect writes
        // latitude into gcj[0] and longitude into gcj[1].
        if (coordinateType == 1) {
            double[] gcj = new double[2];
            CoordinateConverter.deflect(location, gcj);
            this.latitude = gcj[0];
            this.longitude = gcj[1];
        } else {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return location.getAltitude();
    }

    public float getAccuracy() {
        return location.getAccuracy();
    }

    public String getProvider() {
        return location.getProvider();
    }

    /**
     * The source, fusion and plain provider getters all give the same Android provider name.
     */
    public String getSourceProvider() {
        return location.getProvider();
    }

    public double getDirection() {
        // -1 means no bearing, since a real bearing is never negative.
        return location.hasBearing() ? location.getBearing() : -1.0d;
    }

    public String getFusionProvider() {
        return location.getProvider();
    }

    public String getNation() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNo() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getCityPhoneCode() {
        return "";
    }

    /**
     * Unlike getDirection, this returns the raw bearing even for a fix without one; Android then
     * reports 0.0.
     */
    public float getBearing() {
        return location.getBearing();
    }

    public float getSpeed() {
        return location.getSpeed();
    }

    public long getTime() {
        return location.getTime();
    }

    public long getElapsedRealtime() {
        // Nanoseconds since boot divided by 1,000,000 give milliseconds, so 5,000,000,000 ns
        // becomes 5000.
        return location.getElapsedRealtimeNanos() / 1000000L;
    }

    public String getIndoorBuildingId() {
        return null;
    }

    public String getIndoorBuildingName() {
        return null;
    }

    public int getIndoorLocationType() {
        return -1;
    }

    public String getIndoorBuildingFloor() {
        return null;
    }

    public TencentMotion getMotion() {
        return null;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    public int getInOutStatus() {
        return 0;
    }

    public Bundle getExtra() {
        Bundle extras = location.getExtras();
        // Never null: a fix without extras gets a new empty Bundle on each call.
        return extras != null ? extras : new Bundle();
    }

    public String getAddress() {
        return "";
    }

    public List<TencentPoi> getPoiList() {
        return Collections.emptyList();
    }

    public int isMockGps() {
        // 1 when Android marks the fix as coming from a mock provider, else 0.
        return location.isMock() ? 1 : 0;
    }

    public String getName() {
        return "";
    }

    public String getTown() {
        return "";
    }

    public String getVillage() {
        return "";
    }

    public Integer getAreaStat() {
        return null;
    }

    public int getGPSRssi() {
        return 0;
    }

    public int getGpsQuality() {
        return 0;
    }

    public int getFakeReason() {
        return 0;
    }

    public float getDeltaAngle() {
        return 0.0f;
    }

    public float getDeltaSpeed() {
        return 0.0f;
    }
}
