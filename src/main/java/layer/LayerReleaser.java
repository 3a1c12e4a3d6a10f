/*
 * Wraps one navigator view so it can be released through ReleasableObject.
 */
package layer;

import com.tencent.talvitec.core.view.NavigatorBaseView;

import app.engine.ReleasableObject;

/**
 * Registered by a map layer as it is made: once the layer is collected, its view is released
 * (the map's overlays cleared, the shared sensor listeners unregistered).
 */
public final class LayerReleaser implements ReleasableObject {
    public final NavigatorBaseView layer;

    public LayerReleaser(NavigatorBaseView layer) {
        this.layer = layer;
    }

    @Override
    public final void release(long key) {
        layer.release();
    }
}
