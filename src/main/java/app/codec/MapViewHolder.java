/*
 * Applies camera moves to one session's map. The holder keeps the session and its map view, and
 * moveCamera merges a partial position with the current camera.
 */
package app.codec;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public final class MapViewHolder {
    public final MapSession session;
    public final MapView mapView;

    public MapViewHolder(MapSession session) {
        this.session = session;
        this.mapView = session.mapView;
    }

    /**
     * Moves the camera to position; a null field of position keeps the camera's current value.
     * A positive duration animates, 0 or less jumps straight there.
     */
    public final void moveCamera(CameraPosition2 position, long duration) {
        TencentMap map = mapView.getMap();
        CameraPosition current = map.getCameraPosition();
        // Each null field falls back to the current camera. For example, a position with only zoom
        // 15 keeps target, bearing and tilt, and changes only the zoom. Double values are narrowed
        // to float.
        CameraPosition.Builder builder = CameraPosition.builder()
                .target(position.target != null ? MapConverters.toLatLng(position.target) : current.target)
                .bearing(position.bearing != null ? position.bearing.floatValue() : current.bearing)
                .tilt(position.tilt != null ? position.tilt.floatValue() : current.tilt)
                .zoom(position.zoom != null ? position.zoom.floatValue() : current.zoom);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(builder.build());
        if (duration > 0L) {
            // Any running animation is stopped first, so the new one starts from where the camera
            // is now.
            map.stopAnimation();
            map.animateCamera(cameraUpdate, duration, null);
        } else {
            map.moveCamera(cameraUpdate);
        }
    }
}
