/*
 * Route-matching contract. init builds the native side from a context and a location config and
 * returns handles. Route data, route mode, match config and cloud or global values are then pushed
 * in. Results come back through listeners that are added with a looper and removed without one.
 * startSimulator and stopSimulator drive a simulation from a file path, and destroy ends the
 * session.
 */
package com.tencent.map.geolocation.bridge;

import android.content.Context;
import android.os.Looper;

import com.tencent.map.fusionlocation.HighFreqLocInfoListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener_10hz;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;
import com.tencent.map.geolocation.routematch.bean.init.RouteMatchConfig;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.guidance.GuideAreaCenterLineData;
import com.tencent.pangu.mapbase.common.guidance.GuideLineInfo;

/**
 * The route matcher as TencentRouteMatcher reaches it: the implementation (RouteMatcherProxy) is
 * loaded through the proxy class loader or created directly.
 */
public interface IRouteMatch {
    void routeMatcherInit();

    String getCachedLocationStream();

    MatchLocation getLastMatchLocation();

    String getVersion();

    /**
     * Returns the handles that TencentFusionLocHandler wraps: the engine handle and the
     * route-match handle.
     */
    long[] init(Context context, LocationConfig locConf);

    /**
     * Each add takes the looper its listener is registered with, while the matching remove takes
     * only the listener.
     */
    void addHighFreqLocInfoListener(HighFreqLocInfoListener locInfoListener, Looper looper);

    void removeHighFreqLocInfoListener(HighFreqLocInfoListener locInfoListener);

    void addMapMatchFeedbackObserver(MapMatchFeedbackObserver feedbackObserver, Looper looper);

    void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver feedbackObserver);

    void addMatchResultListener(PosMatchResultListener resultListener, Looper looper);

    void removeMatchResultListener(PosMatchResultListener resultListener);

    /**
     * The 10 Hz variant has its own listener type, kept apart from the regular result listener.
     */
    void addMatchResultListener_10hz(PosMatchResultListener_10hz resultListener, Looper looper);

    void removeMatchResultListener_10hz(PosMatchResultListener_10hz resultListener_10hz);

    void setDisplayFormatType(int type);

    void setNaviType(int type);

    /**
     * Route data comes with its route id string; setRouteMode and setNaviType set their modes
     * separately as ints.
     */
    void setRouteData(GreenTravelRoutePlan data, String routId);

    void setRouteMatchConfig(RouteMatchConfig matchConfig);

    void setRouteMode(int mode);

    /**
     * Besides the file path, start point and calculation interval, three flags switch
     * enableSolaSimuler, logging and tunnel behaviour.
     */
    void startSimulator(String filePath, int startPoint, int calcInterval, boolean enableSolaSimuler, boolean enableLog, boolean enableTunnel);

    void stopSimulator();

    void setClientClickEvent(int eType, String eventStr);

    void setDataPreference(int mode);

    /**
     * Logging is switched on or off together with a timeout and a level in one call.
     */
    void setLogSwitch(boolean enabled, int timeout, int level);

    void destroy();

    void updateAppStatus(int updateAppStatus);

    /**
     * Guide areas are added as whole center-line data and deleted by their id string.
     */
    void setGuideArea(GuideAreaCenterLineData guideAreaCenterLineData);

    void deleteGuideArea(String guideId);

    void setGuideLineInfo(GuideLineInfo guideLineInfo);

    void setCityLaneSwitch(boolean enabled);

    /**
     * Cloud-control values come in bool, int and string forms keyed by a string; global config
     * comes only in bool and string forms.
     */
    void setCloudControlBoolValue(String key, boolean value);

    void setCloudControlIntValue(String key, int value);

    void setCloudControlStringValue(String key, String value);

    void setGlobalConfigBoolValue(String key, boolean value);

    void setGlobalConfigStringValue(String key, String value);

    void setIfNpdUseNetwork(boolean setValue);

    boolean isCurrentDeviceSupportRTK();

    /**
     * Pushes a fused location into the matcher, the opposite direction to the listener callbacks.
     */
    void setTencentGeoLocation(TencentGeoLocation location);
}
