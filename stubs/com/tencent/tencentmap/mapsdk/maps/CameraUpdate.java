// Stands in for the map SDK's camera update: a change that TencentMap applies to its current camera position.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public final class CameraUpdate {
    private static final double TILE_SIZE = 256.0;

    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int paddingLeft;
    private final int paddingRight;
    private final int paddingTop;
    private final int paddingBottom;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        this.position = position;
        this.bounds = bounds;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    // A bounds update fits the bounds inside the view less its padding, using Web-Mercator pixels;
    // with no view size yet only the target moves and the zoom stays.
    CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight) {
        if (position != null) {
            return new CameraPosition(position.target != null ? position.target : current.target,
                    position.zoom, position.tilt, position.bearing);
        }
        double west = mercatorX(bounds.southwest.longitude);
        double east = mercatorX(bounds.northeast.longitude);
        double north = mercatorY(bounds.northeast.latitude);
        double south = mercatorY(bounds.southwest.latitude);
        int width = viewWidth - paddingLeft - paddingRight;
        int height = viewHeight - paddingTop - paddingBottom;
        float zoom = current.zoom;
        if (width > 0 && height > 0) {
            double spanX = Math.max(east - west, 1e-12) * TILE_SIZE;
            double spanY = Math.max(south - north, 1e-12) * TILE_SIZE;
            double fit = Math.min(Math.log(width / spanX), Math.log(height / spanY)) / Math.log(2.0);
            zoom = (float) Math.max(TencentMap.MIN_ZOOM, Math.min(TencentMap.MAX_ZOOM, fit));
        }
        double worldSize = TILE_SIZE * Math.pow(2.0, zoom);
        // The padded area's centre sits off the view centre, so the camera target is shifted back
        // by half the padding difference.
        double centerX = (west + east) / 2.0 - (paddingLeft - paddingRight) / 2.0 / worldSize;
        double centerY = (north + south) / 2.0 - (paddingTop - paddingBottom) / 2.0 / worldSize;
        return new CameraPosition(new LatLng(latitudeOf(centerY), longitudeOf(centerX)), zoom, current.tilt, current.bearing);
    }

    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI);
    }

    static double longitudeOf(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitudeOf(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y))));
    }

    @Override
    public String toString() {
        return position != null ? "CameraUpdate{" + position + "}"
                : "CameraUpdate{bounds=" + bounds.southwest + ".." + bounds.northeast + ", padding=" + paddingLeft + "," + paddingRight + "," + paddingTop + "," + paddingBottom + "}";
    }
}
