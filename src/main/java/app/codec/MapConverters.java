/*
 * Converts between Tencent map SDK types, Android Location and the app's coordinate, camera and
 * location-state classes, and builds map icons from an IconSpec. Every method is static and keeps
 * no state; the getClass calls act as null checks, so a null argument throws a
 * NullPointerException before any conversion starts.
 */
package app.codec;

import android.graphics.BitmapFactory;
import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import engine.MapEnvironment;
import loader.AssetLoader;

import java.io.File;

public abstract class MapConverters {
    // An asset path takes precedence over raw image bytes
    public static final BitmapDescriptor toBitmapDescriptor(IconSpec iconSpec, MapEnvironment environment) {
        iconSpec.getClass();
        environment.getClass();
        String assetName = iconSpec.assetName;
        if (assetName != null) {
            // The asset name is joined to the app's assets directory with the platform file
            // separator, so "pin.png" becomes that directory path plus "/pin.png" on Android.
            return BitmapDescriptorFactory.fromAsset(((AssetLoader) environment.assets.loader).appInfo.assetsDir + File.separator + assetName);
        }
        byte[] bytes = iconSpec.bytes;
        if (bytes != null) {
            return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        // Returns null when the spec has neither an asset name nor image bytes.
        return null;
    }
    
    public static final CameraPosition2 toCameraState(CameraPosition position) {
        position.target.getClass();
        // The target goes through toGeoPoint, while bearing, tilt and zoom are boxed as Double.
        return new CameraPosition2(toGeoPoint(position.target), Double.valueOf(position.bearing), Double.valueOf(position.tilt), Double.valueOf(position.zoom));
    }
    
    public static final LocationState toLocationState(Location location) {
        // Location reports bearing and accuracy as float, so both are widened to double here.
        return new LocationState(new Coordinate(location.getLatitude(), location.getLongitude()), (double) location.getBearing(), (double) location.getAccuracy());
    }
    
    public static final LatLng toLatLng(Coordinate latLng) {
        latLng.getClass();
        return new LatLng(latLng.latitude, latLng.longitude);
    }
    
    public static final Coordinate toGeoPoint(LatLng latLng) {
        latLng.getClass();
        return new Coordinate(latLng.latitude, latLng.longitude);
    }
}
