/*
 * Callback applied to a camera listener for one camera event. It forwards the stored position to
 * onCameraChange when kind is 0 and to onCameraChangeFinished for any other kind.
 */
package map.navigator;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public final class CameraEventCallback implements Streams.Callback {
    // 0：相机变化中；其他：相机变化结束
    public final int kind;
    public final CameraPosition position;

    public CameraEventCallback(CameraPosition position, int kind) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final void callback(Object suspectInstance) {
        // Every object passed in must be a TencentMap.OnCameraChangeListener, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    CameraPosition position = this.position;
                    ((TencentMap.OnCameraChangeListener) suspectInstance).onCameraChange(position);
                    return;
                }
            default:
                {
                    CameraPosition position = this.position;
                    ((TencentMap.OnCameraChangeListener) suspectInstance).onCameraChangeFinished(position);
                    return;
                }
        }
    }
}
