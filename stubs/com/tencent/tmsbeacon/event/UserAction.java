// Stands in for the older Beacon analytics entry point. Nothing is uploaded: events and settings
// are kept in memory once initUserAction has been called.
package com.tencent.tmsbeacon.event;

import android.content.Context;

import com.tencent.tmsbeacon.event.open.BeaconInitException;
import com.tencent.tmsbeacon.upload.InitHandleListener;
import com.tencent.tmsbeacon.upload.TunnelInfo;
import com.tencent.tmsbeacon.upload.UploadHandleListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UserAction {

    public static final String SDK_VERSION = "3.2.0";

    public static final List<String> events = new ArrayList<>();
    public static final Map<String, TunnelInfo> tunnels = new HashMap<>();
    public static final Map<String, String> settings = new HashMap<>();
    public static final Map<String, Map<String, String>> additionalInfo = new HashMap<>();
    public static boolean initialized;
    public static boolean realtimeUpload;

    private UserAction() {
    }

    /**
     * Gives a fixed string in this stub, while the real library reports the version of its own
     * build.
     */
    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public static void initUserAction(Context context) throws BeaconInitException {
        initUserAction(context, false);
    }

    public static void initUserAction(Context context, boolean realtime) throws BeaconInitException {
        initUserAction(context, realtime, 0L);
    }

    public static void initUserAction(Context context, boolean realtime, long maxMillis) throws BeaconInitException {
        initUserAction(context, realtime, maxMillis, null, null);
    }

    public static synchronized void initUserAction(Context context, boolean realtime, long maxMillis,
                                                   InitHandleListener initListener,
                                                   UploadHandleListener uploadListener) throws BeaconInitException {
        if (context == null) {
            throw new BeaconInitException("context is null");
        }
        initialized = true;
        realtimeUpload = realtime;
        if (initListener != null) {
            initListener.onInitEnd();
        }
    }

    private static synchronized void put(String key, String value) {
        settings.put(key, value);
    }

    public static void onPageIn(String pageId) {
        record("page_in:" + pageId);
    }

    public static void onPageOut(String pageId) {
        record("page_out:" + pageId);
    }

    public static void setAppKey(String appKey) {
        put("appKey", appKey);
    }

    public static void setAppVersion(String appVersion) {
        put("appVersion", appVersion);
    }

    public static void setChannelID(String channelId) {
        put("channelId", channelId);
    }

    public static void setOmgId(String omgId) {
        put("omgId", omgId);
    }

    public static void setQQ(String qq) {
        put("qq", qq);
    }

    public static void setUserID(String userId) {
        put("userId", userId);
    }

    public static void setUserID(String userId, String accountType) {
        put("userId", userId);
        put("accountType", accountType);
    }

    public static void setReportDomain(String domain1, String domain2) {
        put("domain1", domain1);
        put("domain2", domain2);
    }

    public static void setUploadMode(boolean realtime) {
        realtimeUpload = realtime;
    }

    public static void doUploadRecords() {
    }

    public static String getCloudParas(String key) {
        return settings.get("cloud:" + key);
    }

    public static synchronized void registerTunnel(TunnelInfo tunnelInfo) {
        if (tunnelInfo != null) {
            tunnels.put(tunnelInfo.appKey, tunnelInfo);
        }
    }

    /**
     * Only the tunnel id and event id are kept here; the params, login flag and realtime flag are
     * ignored, whereas the real call sends the params with the event to that tunnel.
     */
    public static boolean onUserActionToTunnel(String eventId, String tunnelId, Map<String, String> params,
                                               boolean isLogin, boolean realtime) {
        return record(tunnelId + ":" + eventId);
    }

    public static boolean onUserActionToTunnel(String eventId, String tunnelId, boolean success, long startMillis,
                                               long endMillis, Map<String, String> params, boolean isLogin,
                                               boolean realtime) {
        return record(tunnelId + ":" + eventId);
    }

    public static synchronized void setAdditionalInfo(String key, Map<String, String> value) {
        additionalInfo.put(key, value);
    }

    public static synchronized void setAdditionalInfo(Map<String, String> info) {
        additionalInfo.put("", info);
    }

    public static void flushObjectsToDB(boolean force) {
    }

    public static void setLogAble(boolean debug, boolean print) {
        put("log", debug + "/" + print);
    }

    /**
     * Only the event id is recorded in this stub; the success flag, start and end times, params
     * and login flag are dropped, unlike the real call, which reports them with the event.
     */
    public static boolean onUserAction(String eventId, boolean success, long startMillis, long endMillis,
                                       Map<String, String> params, boolean isLogin) {
        return record(eventId);
    }

    public static boolean onUserAction(String eventId, boolean success, long startMillis, long endMillis,
                                       Map<String, String> params, boolean isLogin, boolean realtime) {
        return record(eventId);
    }

    public static boolean loginEvent(boolean success, long durationMillis, Map<String, String> params) {
        return record("login");
    }

    private static synchronized boolean record(String event) {
        if (!initialized) {
            return false;
        }
        events.add(event);
        return true;
    }
}
