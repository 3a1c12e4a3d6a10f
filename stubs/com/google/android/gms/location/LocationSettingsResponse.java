// Stand-in for Play services' com.google.android.gms.location.LocationSettingsResponse (not served): the answer of a location settings check, carrying the states of the location providers.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    private LocationSettingsStates locationSettingsStates;

    public LocationSettingsStates getLocationSettingsStates() {
        return locationSettingsStates;
    }
}
