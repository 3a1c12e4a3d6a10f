/*
 * Stores both references as given. A mode with no entry in modeRatios has no ratio here, and
 * avoidViews is an untyped list.
 */
package navconfig;

import android.util.Pair;

import java.util.List;
import java.util.Map;

import navdata.NavMode;

/**
 * Where the car sits on the map in each camera mode (the centre ratio, x then y), and the views
 * whose area the camera keeps free.
 */
public final class NavMapVisionConfig {
    public final Map<NavMode, Pair<Float, Float>> modeRatios;
    public final List avoidViews;

    public NavMapVisionConfig(Map<NavMode, Pair<Float, Float>> modeRatios, List avoidViews) {
        this.modeRatios = modeRatios;
        this.avoidViews = avoidViews;
    }
}
