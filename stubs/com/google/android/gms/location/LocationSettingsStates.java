// Stand-in for Play services' com.google.android.gms.location.LocationSettingsStates (not served): whether GPS and network location can be used.
package com.google.android.gms.location;

public final class LocationSettingsStates {
    private boolean gpsUsable;
    private boolean networkLocationUsable;

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isNetworkLocationUsable() {
        return networkLocationUsable;
    }
}
