/*
 * Watches touches on the map view. When the layer has a location, a drag turns following off and
 * cancels any overview.
 */
package app.navigation.map;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {
    public final MapLayer target;
    public MoveTouchListener(MapLayer mapLayer) {
        this.target = mapLayer;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MapLayer mapLayer = target;
        // Action 2 is ACTION_MOVE: dragging the map stops following.
        if (mapLayer.hasLocation && motionEvent.getAction() == 2) {

            mapLayer.setFollowed(false);
            mapLayer.cancelOverview();
        }
        // Returning false leaves the event unconsumed, so the view still handles the drag itself.
        return false;
    }
}
