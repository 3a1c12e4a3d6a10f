/*
 * Runnable that, when run, fetches the camera-restrict listener through tj.e(map).T() and calls
 * onCameraRestrict on it, doing nothing when that returns null.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.tj;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public final class CameraRestrictTask implements Runnable {
    public final tj map;
    public CameraRestrictTask(tj map) {
        super();
        this.map = map;
    }

    @Override
    public final void run() {
        TencentMap.OnCameraRestrictListener onCameraRestrictListener = tj.e(this.map).T();
        if (onCameraRestrictListener != null) {
            onCameraRestrictListener.onCameraRestrict();
        }
    }

}
