/*
 * Maps the Java-side route settings onto native JCE structs.
 */
package convert;

import com.tencent.talvitec.core.common.jce.navcore.JCRouteElementConfig;

import config.RouteElementConfig;

/**
 * Turns the map layer's settings into the structs the native MapBiz object reads.
 */
public final class RouteElementConfigConverter {

    /**
     * The native constructor takes trafficLightCountDownEnabled last, after widthScale, not beside
     * the other traffic-light flag. Keep this order when editing. A null config throws
     * NullPointerException.
     */
    public static JCRouteElementConfig toNativeConfig(RouteElementConfig config) {
        return new JCRouteElementConfig(config.turnArrowEnabled, config.cameraMarkerEnabled, config.cameraDistanceEnabled,
                config.trafficBubbleEnabled, config.trafficLightEnabled, config.arrowColor, config.borderColor,
                config.shadowColor, config.is3D, config.widthScale, config.trafficLightCountDownEnabled);
    }
}
