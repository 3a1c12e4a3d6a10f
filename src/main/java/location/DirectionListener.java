/*
 * Bridges the location library and the navigation core. onGeoLocationChanged copies each fix into
 * a new JCLocation and passes it to NavigatorX.j for travelMode. onNaviDirectionChange keeps the
 * latest heading, which the next fix then carries. The sensor and GPS-bearing callbacks do
 * nothing, so only the navi direction changes the heading.
 */
package location;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentNaviDirectionListener;
import com.tencent.navix.core.NavigatorX;
import com.tencent.talvitec.core.common.jce.navcore.JCLatLon;
import com.tencent.talvitec.core.common.jce.navcore.JCLocation;

/**
 * The navigator's location listener: each fused position the scheduler delivers goes to the
 * navigation core for the navigator's travel mode, with the last navigation direction the
 * direction manager merged as the phone's heading.
 */
public final class DirectionListener extends LocationListenerBase implements TencentNaviDirectionListener {
    /** The travel mode code of the navigator's session in the core. */
    public final int travelMode;
    /**
     * Volatile because the direction callback writes it and the location callback reads it; it is
     * 0 until the first direction arrives.
     */
    public volatile float naviDirection;

    public DirectionListener(int travelMode) {
        this.travelMode = travelMode;
    }

    @Override
    public final void onGeoLocationChanged(TencentGeoLocation geoLocation) {
        // The scheduler delivers the last value even before a first fix has arrived.
        if (geoLocation == null || geoLocation.getLocation() == null) {
            return;
        }
        TencentLocation fix = geoLocation.getLocation();
        JCLocation location = new JCLocation();
        location.latLng_ = new JCLatLon(fix.getLatitude(), fix.getLongitude());
        location.speed_ = fix.getSpeed();
        location.accuracy_ = fix.getAccuracy();
        location.course_ = fix.getBearing();
        // Altitude is narrowed from double to float.
        location.altitude_ = (float) fix.getAltitude();
        location.timestamp_ = fix.getTime();
        // The heading is whichever direction arrived last, so it may be older than this fix.
        location.phone_dir_ = naviDirection;
        NavigatorX.j.updateLocation(travelMode, location);
    }

    @Override
    public final void onSensorDirectionChange(double direction, int accuracy) {
    }

    @Override
    public final void onGpsBearingChange(double bearing, int accuracy) {
    }

    @Override
    public final void onNaviDirectionChange(double direction, int accuracy, String provider) {
        // Narrowed to float; accuracy and provider are not kept.
        naviDirection = (float) direction;
    }
}
