// Stands in for the map SDK's icon handle: the bitmap, or the asset path it is read from, that a marker or locator shows.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final String assetPath;

    BitmapDescriptor(Bitmap bitmap, String assetPath) {
        this.bitmap = bitmap;
        this.assetPath = assetPath;
    }
}
