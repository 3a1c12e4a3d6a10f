/*
 * Stateless static checks; each one returns false on a null argument instead of throwing.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

/**
 * Small checks on the device and on locations: whether the device has GPS, and which provider a
 * location came from.
 */
public class TencentLocationUtils {
    /**
     * First asks the package manager for the GPS hardware feature. If that feature is absent or
     * the package manager is null, it falls back to whether the system location manager lists a
     * GPS provider, so a yes from either source returns true.
     */
    public static boolean isSupportGps(Context context) {
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        if (pm != null && pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
            return true;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.getAllProviders().contains(LocationManager.GPS_PROVIDER);
    }

    public static boolean isFromGps(TencentLocation location) {
        // Compares the provider string with the platform's GPS and network provider names; a fused
        // or any other provider makes both checks false.
        return location != null && LocationManager.GPS_PROVIDER.equals(location.getProvider());
    }

    public static boolean isFromNetwork(TencentLocation location) {
        return location != null && LocationManager.NETWORK_PROVIDER.equals(location.getProvider());
    }
}
