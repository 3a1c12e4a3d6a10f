/*
 * Camera listener that hands each camera event to the owner's registry, using kind 0 while the
 * camera moves and kind 1 when the move is finished.
 */
package map.navigator;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public final class CameraListenerRelay implements TencentMap.OnCameraChangeListener {
    public final NavigatorMapOperator owner;

    public CameraListenerRelay(NavigatorMapOperator owner) {
        this.owner = owner;
    }

    @Override
    public final void onCameraChange(CameraPosition position) {
        // A new callback object, carrying the position, is created for each event.
        owner.listeners.dispatch(TencentMap.OnCameraChangeListener.class, new CameraEventCallback(position, 0));
    }

    @Override
    public final void onCameraChangeFinished(CameraPosition position) {
        owner.listeners.dispatch(TencentMap.OnCameraChangeListener.class, new CameraEventCallback(position, 1));
    }
}
