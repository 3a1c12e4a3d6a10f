/*
 * Callable that passes an image path and an anchor pair to nativeSetLocationMarkerImage on
 * tj.b(engine), with the long from tj.a as the first argument. When tj.a returns zero, no native
 * call is made and Integer 0 is returned instead of the call's result.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.tj;

import java.util.concurrent.Callable;

public final class LocationMarkerImageTask implements Callable {
    public final float anchorX;
    public final float anchorY;
    public final String imagePath;
    public final tj engine;
    public LocationMarkerImageTask(tj engine, String imagePath, float anchorX, float anchorY) {
        super();
        this.engine = engine;
        this.imagePath = imagePath;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    @Override
    public final Object call() {
        if (0L == tj.a(this.engine)) {
            return 0;
        }
        return tj.b(this.engine).nativeSetLocationMarkerImage(tj.a(this.engine), this.imagePath, this.anchorX, this.anchorY);
    }

}
