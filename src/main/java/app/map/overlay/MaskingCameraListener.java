/*
 * Resizes the polylines of an rj layer as the zoom changes. On each camera change it computes a
 * line width for the new zoom with rj.a(zoom) and restyles the layer's polylines only when that
 * width is far enough from rj.a(layer).
 */
package app.map.overlay;

import android.util.Log;

import com.tencent.mapsdk.internal.rj;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;


public final class MaskingCameraListener implements TencentMap.OnCameraChangeListener {

    public final rj layer;

    public MaskingCameraListener(rj layer) {
        this.layer = layer;
    }

    @Override
    public final void onCameraChange(CameraPosition position) {
        float lineWidth = rj.a(position.zoom);
        // A gap under 10 is ignored. For example, 20 against 27 does nothing, while 20 against 30
        // sets each polyline to 30 and passes 30 to rj.a(layer, width).
        if (Math.abs(rj.a(layer) - lineWidth) >= 10.0F) {
            Log.d("jdoe", "MaskingLayer cameraPosition " + position.zoom + " | " + rj.a(layer) + " | " + lineWidth);
            for(Polyline polyline : rj.b(layer)){
                polyline.setWidth(lineWidth, 1);
                rj.a(layer, lineWidth);
            }
        }
    }

    /**
     * Nothing happens when the camera finishes moving; all resizing is done in onCameraChange.
     */
    @Override
    public final void onCameraChangeFinished(CameraPosition position) {
    }
}
