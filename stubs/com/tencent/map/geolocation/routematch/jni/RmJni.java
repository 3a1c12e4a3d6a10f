// Stands in for the native route-match engine's JNI entry points (its native library is not here): it keeps
// the config, route, guide data and switches the Java side hands it; the matching itself is not done, so
// queries answer the engine's "nothing".
package com.tencent.map.geolocation.routematch.jni;

import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;
import com.tencent.map.geolocation.routematch.bean.init.LocationPreference;
import com.tencent.map.geolocation.routematch.bean.init.RouteMatchConfig;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.GeoCoordinateZ;
import com.tencent.pangu.mapbase.common.guidance.GuideAreaCenterLineData;
import com.tencent.pangu.mapbase.common.guidance.GuideLineInfo;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every call only writes or reads static fields, so what one caller sets is seen by all threads
 * and stays until overwritten. destroy resets only the route, guide line and areas, and the
 * simulator and listener flags. It leaves the configs, the cloud-control and global-config values
 * and the int settings as they were.
 */
public class RmJni {

    public static volatile LocationConfig locationConfig;
    public static volatile RouteMatchConfig routeMatchConfig;
    public static volatile GreenTravelRoutePlan routeData;
    public static volatile String routeId;
    public static volatile GuideLineInfo guideLineInfo;
    /** The guide areas set and not yet deleted, by guide area id. */
    public static final Map<String, GuideArea> guideAreas = new ConcurrentHashMap<>();
    public static final Map<String, Object> cloudControlValues = new ConcurrentHashMap<>();
    public static final Map<String, Object> globalConfigValues = new ConcurrentHashMap<>();
    public static volatile int naviType;
    public static volatile int routeMode;
    public static volatile int dataPreference;
    public static volatile int displayFormatType;
    public static volatile int appStatus;
    public static volatile boolean cityLaneSwitch;
    public static volatile boolean logEnabled;
    public static volatile int logTimeout;
    public static volatile int logLevel;
    public static volatile int lastClickEventType;
    public static volatile String lastClickEvent;
    public static volatile boolean simulatorRunning;
    public static volatile boolean matchResultListening;
    public static volatile boolean matchResultListening10hz;
    public static volatile boolean highFreqLocListening;
    public static volatile boolean mapMatchFeedbackObserving;
    public static volatile boolean longLinkUpstreamListening;

    /** One guide area as setGuideArea hands it over. */
    public static class GuideArea {
        public final long handle;
        public final String routeId;
        public final String guideAreaId;
        public final int status;
        public final int guideAreaType;
        public final GeoCoordinateZ[] centerLine;
        public final GuideAreaCenterLineData.LaneGroupMapping[] laneGroupMap;
        public final int updateBatchId;
        public final int hdVersionId;

        public GuideArea(long handle, String routeId, String guideAreaId, int status, int guideAreaType,
                GeoCoordinateZ[] centerLine, GuideAreaCenterLineData.LaneGroupMapping[] laneGroupMap,
                int updateBatchId, int hdVersionId) {
            this.handle = handle;
            this.routeId = routeId;
            this.guideAreaId = guideAreaId;
            this.status = status;
            this.guideAreaType = guideAreaType;
            this.centerLine = centerLine;
            this.laneGroupMap = laneGroupMap;
            this.updateBatchId = updateBatchId;
            this.hdVersionId = hdVersionId;
        }
    }

    /** No engine is loaded, so there is no engine version to report. */
    public static String getVersion() {
        return "";
    }

    /** Keeps the config; the two engine handles are 0 because no native engine is created. */
    public static long[] init(LocationConfig config) {
        locationConfig = config;
        return new long[2];
    }

    public static void destroy() {
        locationConfig = null;
        routeData = null;
        routeId = null;
        guideLineInfo = null;
        guideAreas.clear();
        simulatorRunning = false;
        matchResultListening = false;
        matchResultListening10hz = false;
        highFreqLocListening = false;
        mapMatchFeedbackObserving = false;
        longLinkUpstreamListening = false;
    }

    public static void setRouteData(GreenTravelRoutePlan data, String id) {
        routeData = data;
        routeId = id;
    }

    public static void setRouteMatchConfig(RouteMatchConfig config) {
        routeMatchConfig = config;
    }

    public static void startSimulator(byte[] filePath, int startPoint, int calcInterval,
            boolean enableSolaSimuler, boolean enableLog, boolean enableTunnel) {
        simulatorRunning = true;
    }

    public static void stopSimulator() {
        simulatorRunning = false;
    }

    public static void setClientClickEvent(int eType, String eventStr) {
        lastClickEventType = eType;
        lastClickEvent = eventStr;
    }

    public static void setGuideArea(long handle, String routeId, String guideAreaId, int status, int guideAreaType,
            GeoCoordinateZ[] centerLine, GuideAreaCenterLineData.LaneGroupMapping[] laneGroupMap,
            int updateBatchId, int hdVersionId) {
        if (guideAreaId != null) {
            guideAreas.put(guideAreaId, new GuideArea(handle, routeId, guideAreaId, status, guideAreaType,
                    centerLine, laneGroupMap, updateBatchId, hdVersionId));
        }
    }

    public static void deleteGuideArea(String guideId) {
        if (guideId != null) {
            guideAreas.remove(guideId);
        }
    }

    public static void setGuideLineInfo(GuideLineInfo info) {
        guideLineInfo = info;
    }

    public static void setCityLaneSwitch(boolean enabled) {
        cityLaneSwitch = enabled;
    }

    public static void setCloudControlBoolValue(byte[] key, boolean value) {
        cloudControlValues.put(new String(key, StandardCharsets.UTF_8), value);
    }

    public static void setCloudControlIntValue(byte[] key, int value) {
        cloudControlValues.put(new String(key, StandardCharsets.UTF_8), value);
    }

    public static void setCloudControlStringValue(byte[] key, byte[] value) {
        cloudControlValues.put(new String(key, StandardCharsets.UTF_8), new String(value, StandardCharsets.UTF_8));
    }

    public static void setCloudControlDoubleValue(byte[] key, double value) {
        cloudControlValues.put(new String(key, StandardCharsets.UTF_8), value);
    }

    public static void setGlobalConfigBoolValue(byte[] key, boolean value) {
        globalConfigValues.put(new String(key, StandardCharsets.UTF_8), value);
    }

    public static void setGlobalConfigStringValue(byte[] key, byte[] value) {
        globalConfigValues.put(new String(key, StandardCharsets.UTF_8), new String(value, StandardCharsets.UTF_8));
    }

    public static void updateAppStatus(int status) {
        appStatus = status;
    }

    public static void setNaviType(int type) {
        naviType = type;
    }

    public static void setLogSwitch(boolean enabled, int timeout, int level) {
        logEnabled = enabled;
        logTimeout = timeout;
        logLevel = level;
    }

    public static void setDataPreference(int mode) {
        dataPreference = mode;
    }

    public static void setRouteMode(int mode) {
        routeMode = mode;
    }

    public static void setDisplayFormatType(int type) {
        displayFormatType = type;
    }

    /** Nothing has been matched, so there is no last match location. */
    public static byte[] getLastMatchLocation() {
        return null;
    }

    /** No locations pass through the engine, so its cached location stream is empty. */
    public static String getCachedLocationStream() {
        return "";
    }

    /** The engine's config file format is its own; with no engine nothing is written. */
    public static boolean writeConfigFile(String dir, double lat, double lon, double accuracy, LocationPreference lp) {
        return false;
    }

    public static void addLongLinkUpstreamListener() {
        longLinkUpstreamListening = true;
    }

    public static void addHighFreqLocInfoListener() {
        highFreqLocListening = true;
    }

    public static void removeHighFreqLocInfoListener() {
        highFreqLocListening = false;
    }

    public static void addMapMatchFeedbackObserver() {
        mapMatchFeedbackObserving = true;
    }

    public static void removeMapMatchFeedbackObserver() {
        mapMatchFeedbackObserving = false;
    }

    public static void addMatchResultListener() {
        matchResultListening = true;
    }

    public static void removeMatchResultListener() {
        matchResultListening = false;
    }

    public static void addMatchResultListener_10hz() {
        matchResultListening10hz = true;
    }

    public static void removeMatchResultListener_10hz() {
        matchResultListening10hz = false;
    }
}
