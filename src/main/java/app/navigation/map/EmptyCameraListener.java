/*
 * Satisfies the map SDK's camera change listener with callbacks that do nothing. The MapLayer
 * passed to the constructor is not kept.
 */
package app.navigation.map;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public final class EmptyCameraListener
        implements TencentMap.OnCameraChangeListener {


    public EmptyCameraListener(MapLayer mapLayer) {

    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public final void onCameraChangeFinished(CameraPosition cameraPosition) {
    }
}
