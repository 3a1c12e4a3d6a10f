// Stands in for the map SDK's native engine calls (the JNI bridge): the engine's drawing state kept in Java, answered
// from what was set.
package com.tencent.mapsdk.internal;

import com.tencent.map.lib.models.GeoPoint;

/**
 * Every native call is answered from the Java fields above, and the handle argument is ignored
 * rather than used to reach a native engine.
 */
public class tk {
    public boolean tileOverlayEnabled;
    public boolean dirty;
    public boolean drawFinished = true;
    public int indoorFloorId = -1;
    public int centerLatitudeE6;
    public int centerLongitudeE6;
    public String locationMarkerImage;
    public float locationMarkerAnchorX;
    public float locationMarkerAnchorY;

    public boolean nativeIsTileOverlayEnabled(long handle) {
        return tileOverlayEnabled;
    }

    public boolean nativeNeedRedraw(long handle) {
        return dirty;
    }

    public String nativeGetEngineLogInfo(long handle) {
        return "handle=" + handle + " dirty=" + dirty + " drawFinished=" + drawFinished;
    }

    public int nativeGetIndoorCurrentFloorId(long handle) {
        return indoorFloorId;
    }

    public void nativeGetCenterMapPoint(long handle, GeoPoint point) {
        point.setLatitudeE6(centerLatitudeE6);
        point.setLongitudeE6(centerLongitudeE6);
    }

    public boolean nativeGetAndResetDirty(long handle) {
        boolean wasDirty = dirty;
        dirty = false;
        return wasDirty;
    }

    public boolean nativeIsMapDrawFinished(long handle) {
        return drawFinished;
    }

    public int nativeSetLocationMarkerImage(long handle, String imagePath, float anchorX, float anchorY) {
        locationMarkerImage = imagePath;
        locationMarkerAnchorX = anchorX;
        locationMarkerAnchorY = anchorY;
        dirty = true;
        return 1;
    }
}
