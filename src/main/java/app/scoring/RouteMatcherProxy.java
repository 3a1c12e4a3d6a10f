/*
 * Adapts the IRouteMatch interface onto three back ends: a native matching engine reached through
 * RmJni, a PosMatchResultImpl that holds registered listeners and the last fused location, and a
 * PosMatchNetImpl network helper. Many interface methods are synchronized on the proxy, log when
 * Logger3 is enabled, and hand the work to a public ...Inner method. init must run before the
 * engine is used: initInner starts the log writers and auxiliary module, patches the caller's
 * LocationConfig, runs native init, pushes a long list of remote-config switches down as
 * cloud-control and global values, and replays a high-frequency listener stored earlier.
 * destroyInner undoes this and also cancels or stops the delayed CcClient start that init may
 * schedule. The static naviModeActive, routeMode and enabled flags are volatile, so a write is
 * visible to threads that read them without holding the proxy's lock.
 */
package app.scoring;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.map.fusionlocation.HighFreqLocInfoListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.bridge.IRouteMatch;
import com.tencent.map.geolocation.npd.NpdDownloadMgr;
import com.tencent.map.geolocation.routematch.TxFlpManager;
import com.tencent.map.geolocation.routematch.TxRtkManager;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener_10hz;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;
import com.tencent.map.geolocation.routematch.bean.init.RouteMatchConfig;
import com.tencent.map.geolocation.routematch.impl.PosMatchNetImpl;
import com.tencent.map.geolocation.routematch.impl.PosMatchResultImpl;
import com.tencent.map.geolocation.routematch.jni.RmJni;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.GeoCoordinateZ;
import com.tencent.pangu.mapbase.common.guidance.GuideAreaCenterLineData;
import com.tencent.pangu.mapbase.common.guidance.GuideLineInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledFuture;

/**
 * 代理RouteMatch接口实现类
 */
public class RouteMatcherProxy implements IRouteMatch {

    /**
     * Tag used by every Logger3 debug and error call in this class; the record and info calls pass
     * their own tags.
     */
    private static final String TAG = "TencentRouteMatcherProxy";
    /**
     * Built by routeMatcherInit in the constructor, so it is non-null from construction on.
     * initInner calls its init after native init and clears its NPD destroy flag; destroyInner
     * sets that flag before native destroy and destroys the helper afterwards.
     */
    public PosMatchNetImpl posMatchNet;

    // 是否打开rm导航模式
    public static volatile boolean naviModeActive;
    // 目前的路线模式
    public static volatile int routeMode = -1;

    // rm是否已初始化
    public static volatile boolean enabled;

    public final byte[] primaryLock = new byte[1];
    public final byte[] secondaryLock = new byte[1];
    public final byte[] tertiaryLock = new byte[1];

    /**
     * Created with the proxy. Every listener add and remove method here and setTencentGeoLocation
     * act on it, and getLastMatchLocationInner reads the last fused location back from it, so
     * listeners registered before init are already in place when init runs.
     */
    public PosMatchResultImpl posMatchResult = new PosMatchResultImpl();
    /**
     * Remembers the listener and looper from the last addHighFreqLocInfoListener call so initInner
     * can register them again. Only one pair is kept: a second add overwrites it, and
     * removeHighFreqLocInfoListener clears it whichever listener is being removed.
     */
    public HighFreqListenerHolder highFreqListenerHolder = null;
    /**
     * Future of the delayed CcClient start that initInner schedules when shouldStartCc is true;
     * destroyInner cancels it and sets it back to null.
     */
    public ScheduledFuture<?> startCcFuture = null;
    public CountDownLatch initLatch = new CountDownLatch(1);
    public long[] timestamps = new long[]{0, 0, 0};
    public String cacheKey = "";

    /**
     * Constructing the proxy only builds the network helper; the native engine, log writers and
     * remote-config switches are not touched until init.
     */
    public RouteMatcherProxy() {
        routeMatcherInit();
    }

    /**
     * Creates the network helper in an uninitialised state; its init call comes later, in
     * initInner, after RmJni.init has returned.
     */
    @Override
    public void routeMatcherInit() {
        posMatchNet = new PosMatchNetImpl();
    }

    /**
     * 获取定位流
     *
     * @return 定位流
     */
    @Override
    public synchronized String getCachedLocationStream() {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "getCachedLocationStream to msg");
        }
        // Runs under the proxy's lock; the Inner method reads the cached stream from
        // posMatchResult, not from native code.
        return getCachedLocationStreamInner();
    }

    /**
     * 获取最新匹配定位信息
     *
     * @return 最新匹配定位信息
     */
    @Override
    public synchronized MatchLocation getLastMatchLocation() {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "getLastMatchLocation() to msg");
        }
        // The Inner method returns null when native code has no matched location, so callers must
        // handle null.
        return getLastMatchLocationInner();
    }

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    @Override
    public synchronized String getVersion() {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "getVersion()");
        }
        // Goes straight to the native bridge rather than through an Inner method.
        return RmJni.getVersion();
    }

    /**
     * 初始化接口
     *
     * @param context  context
     * @param locConf  locConf
     * @return long[]
     */
    @Override
    public synchronized long[] init(Context context, LocationConfig locConf) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "init(), to message");
        }
        InitRequest initRequest = new InitRequest();
        initRequest.context = context;
        initRequest.config = locConf;
        // The result is exactly what initInner returns: the long[] from RmJni.init, or null when
        // context is null.
        return initInner(context, locConf);
    }

    /**
     * 添加融合定位结果高频监听器,监听位置信息变化 (生命周期需自行管理）
     *
     * @param locInfoListener 位置信息监听器
     * @param looper          回调所在的线程
     */
    @Override
    public synchronized void addHighFreqLocInfoListener(HighFreqLocInfoListener locInfoListener,
            Looper looper) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "addHighFreqLocInfoListener() to msg");
        }
        // The pair is stored before registering so that a later initInner call can register it
        // again. A null listener is still stored here, but addHighFreqListenerInner skips it both
        // now and on replay.
        highFreqListenerHolder = new HighFreqListenerHolder();
        highFreqListenerHolder.listener = locInfoListener;
        highFreqListenerHolder.looper = looper;
        addHighFreqListenerInner(locInfoListener, looper);
    }

    /**
     * 移除融合定位结果高频监听器
     *
     * @param locInfoListener 位置信息监听器
     */
    @Override
    public synchronized void removeHighFreqLocInfoListener(HighFreqLocInfoListener locInfoListener) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "removeHighFreqLocInfoListener() to msg");
        }
        // Unregisters first, then drops the stored pair so a later initInner no longer re-adds it.
        removeHighFreqListenerInner(locInfoListener);
        highFreqListenerHolder = null;
    }

    /**
     * 添加地图匹配结果反馈监听器 (生命周期需自行管理）
     *
     * @param feedbackObserver 地图匹配结果反馈监听器
     * @param looper           回调所在的线程
     */
    @Override
    public synchronized void addMapMatchFeedbackObserver(MapMatchFeedbackObserver feedbackObserver,
            Looper looper) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "addMapMatchFeedbackObserver(), to msg");
        }
        MatchFeedbackHolder holder = new MatchFeedbackHolder();
        holder.observer = feedbackObserver;
        holder.looper = looper;
        // A null observer is only logged and not registered by addMapMatchObserverInner.
        addMapMatchObserverInner(feedbackObserver, looper);
    }

    /**
     * 移除地图匹配结果反馈监听器
     *
     * @param feedbackObserver 地图匹配结果反馈监听器
     */
    @Override
    public synchronized void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver feedbackObserver) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "removeMapMatchFeedbackObserver() to msg");
        }
        // A null observer is ignored by the Inner method.
        removeMapMatchObserverInner(feedbackObserver);
    }

    /**
     * 添加地图匹配结果监听器 (生命周期需自行管理）
     *
     * @param resultListener 地图匹配定位监听器
     * @param looper         回调所在的线程
     */
    @Override
    public synchronized void addMatchResultListener(PosMatchResultListener resultListener, Looper looper) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "addMatchResultListener() to msg ");
        }
        MatchResultListenerHolder holder = new MatchResultListenerHolder();
        holder.listener = resultListener;
        holder.looper = looper;
        // The listener goes to posMatchResult without a null check on this side.
        addMatchResultListenerInner(resultListener, looper);
    }

    /**
     * 移除地图匹配结果监听器
     *
     * @param resultListener 地图匹配定位监听器
     */
    @Override
    public synchronized void removeMatchResultListener(PosMatchResultListener resultListener) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "removeMatchResultListener() to msg");
        }
        removeMatchResultListenerInner(resultListener);
    }

    /**
     * 添加10hz地图匹配结果监听器 (生命周期需自行管理）
     *
     * @param resultListener 10hz融合定位监听器
     * @param looper         回调所在的线程
     */
    @Override
    public synchronized void addMatchResultListener_10hz(PosMatchResultListener_10hz resultListener,
            Looper looper) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "addMatchResultListener_10hz() to msg ");
        }
        MatchResult10hzListenerHolder holder = new MatchResult10hzListenerHolder();
        holder.listener = resultListener;
        holder.looper = looper;
        addMatchResultListener10hzInner(resultListener, looper);
    }

    /**
     * Public and unsynchronized; the synchronized addMatchResultListener_10hz wraps it. The
     * listener and looper pass to posMatchResult unchanged, with no null check here.
     */
    public void addMatchResultListener10hzInner(PosMatchResultListener_10hz resultListener,
            Looper looper) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "addMatchResultListenerInner_10hz()");
        }
        posMatchResult.addMatchResultListener_10hz(resultListener, looper);
    }

    /**
     * 用于卸载10hz的监听器
     *
     * @param resultListener_10hz 10hz地图匹配定位监听器
     */
    @Override
    public synchronized void removeMatchResultListener_10hz(PosMatchResultListener_10hz resultListener_10hz) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "removeMatchResultListener_10hz() to msg");
        }
        // A null listener is skipped inside removeMatchResultListener10hzInner rather than passed
        // to posMatchResult.
        removeMatchResultListener10hzInner(resultListener_10hz);
    }

    /**
     * 设置UI展示格式
     *
     * @param type 展示格式类型
     */
    @Override
    public synchronized void setDisplayFormatType(int type) {

        // Logging happens only in the Inner method, which then sends the type to the native
        // engine.
        setDisplayFormatTypeInner(type);
    }

    /**
     * 设置导航方式
     *
     * @param type 导航方式
     */
    @Override
    public synchronized void setNaviType(int type) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setNaviType(), to message " + type);
        }
        // Order: setNaviTypeInner updates the native engine, naviModeActive and the log buffers
        // first; then the FLP manager, the RTK manager and the scene dispatcher each receive the
        // same type.
        setNaviTypeInner(type);
        TxFlpManager.getInstance().setNaviType(type);
        TxRtkManager.getInstance().setNaviType(type);

        SceneDispatcher.getInstance().setNaviType(type);
    }

    /**
     * 导航中设置路线数据
     *
     * @param data   路线规划数据
     * @param routId 路线 id
     */
    @Override
    public void setRouteData(GreenTravelRoutePlan data, String routId) {

        // Not synchronized, so it can run while another thread holds the proxy's lock; the plan
        // and route id go to native code unchanged.
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setRouteData(), " + routId);
        }
        RmJni.setRouteData(data, routId);
    }

    /**
     * 用于输入用户属性信息
     *
     * @param matchConfig matchConfig
     */
    @Override
    public synchronized void setRouteMatchConfig(RouteMatchConfig matchConfig) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setRouteMatchConfig: " + matchConfig);
        }
        // The config object is handed to native code as is; the debug line relies on its toString.
        RmJni.setRouteMatchConfig(matchConfig);
    }

    /**
     * 设置路线模式
     *
     * @param mode mode
     */
    @Override
    public synchronized void setRouteMode(int mode) {

        // The timestamp is used only in the debug line.
        final long time = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setRouteMode(), to message " + mode + ", " + time);
        }
        // The native engine receives the mode first, then the RTK manager, the scene dispatcher
        // and the static routeMode field.
        setRouteModeInner(mode);
        TxRtkManager.getInstance().setRouteMode(mode);

        // 设置场景化模式
        SceneDispatcher.getInstance().setRouteMode(mode);
        // 设置当前模式
        RouteMatcherProxy.routeMode = mode;
        // The log writer is refreshed and the location stream flushed with an empty string and
        // true, the same pair of calls setNaviTypeInner makes after a navigation type change.
        LogWriter.getInstance().refresh();
        LocationStreamWriter.getInstance().flush("", true);
    }

    /**
     * 开启模拟定位
     *
     * @param filePath          文件路径
     * @param startPoint        模拟开始点
     * @param calcInterval      模拟每个轨迹点输入的时间间隔
     * @param enableSolaSimuler 是否开启 sola模拟定位
     * @param enableLog         是否开启log记录
     * @param enableTunnel      是否开启隧道模式
     */
    @Override
    public void startSimulator(String filePath, int startPoint, int calcInterval,
            boolean enableSolaSimuler, boolean enableLog, boolean enableTunnel) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "startSimulator");
        }
        // The path crosses to native code as UTF-8 bytes, so a null filePath throws
        // NullPointerException here before the native call; the integers and flags pass through
        // unchanged.
        RmJni.startSimulator(filePath.getBytes(StandardCharsets.UTF_8), startPoint, calcInterval,
                enableSolaSimuler, enableLog, enableTunnel);
    }

    /**
     * 关闭模拟定位
     */
    @Override
    public void stopSimulator() {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "stopSimulator");
        }
        // Not synchronized, like startSimulator, so start and stop are not ordered by the proxy's
        // lock.
        RmJni.stopSimulator();
    }

    @Override
    public synchronized void setClientClickEvent(int eType, String eventStr) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setClientClickEvent(), to message " + eType + ", " + eventStr);
        }
        // The event string is passed as a String, unlike the cloud-control setters, which convert
        // keys to UTF-8 bytes first.
        RmJni.setClientClickEvent(eType, eventStr);
    }

    /**
     * 设置数据获取模式
     *
     * @param mode 数据获取模式
     */
    @Override
    public synchronized void setDataPreference(int mode) {

        // Logging happens only in the Inner method before the mode reaches native code.
        setDataPreferenceInner(mode);
    }

    /**
     * 开启或关闭 Log
     *
     * @param enabled 是否开启Log
     * @param timeout Log持续的时间
     * @param level   Log等级
     */
    @Override
    public synchronized void setLogSwitch(boolean enabled, int timeout, int level) {
        LogSwitchRequest logSwitchRequest = new LogSwitchRequest();
        logSwitchRequest.enabled = enabled;
        logSwitchRequest.timeout = timeout;
        logSwitchRequest.level = level;
        // Flag, timeout and level go to the native log switch unchanged.
        setLogSwitchInner(enabled, timeout, level);
    }

    /**
     * 释放所有的内存
     */
    @Override
    public synchronized void destroy() {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "destroy() to msg");
        }
        // See destroyInner for the teardown order and the CcClient handling.
        destroyInner();
    }

    /**
     * 设置app切换前后台的状态
     */
    @Override
    public synchronized void updateAppStatus(int updateAppStatus) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "updateAppStatus(), to msg" + updateAppStatus);
        }
        // The status value reaches native code unchanged through updateAppStatusInner.
        updateAppStatusInner(updateAppStatus);
    }

    /**
     * GuideArea，路的形状及车道级引导信息
     *
     * @param guideAreaCenterLineData guideAreaCenterLineData
     */
    @Override
    public synchronized void setGuideArea(GuideAreaCenterLineData guideAreaCenterLineData) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setGuideArea(), to msg, " + guideAreaCenterLineData);
        }
        // setGuideAreaInner sends nothing when the lane-group map or the center line is null; a
        // null argument itself throws when its fields are read.
        setGuideAreaInner(guideAreaCenterLineData);
    }

    /**
     * 清除 GuideArea
     *
     * @param guideId guideId
     */
    @Override
    public void deleteGuideArea(String guideId) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "deleteGuideArea, routeId" + guideId);
        }
        // Not synchronized; the id goes to native code as a String, unlike the byte-encoded
        // cloud-control keys.
        RmJni.deleteGuideArea(guideId);
    }

    /**
     * 设置 GuideLine
     *
     * @param guideLineInfo guideLineInfo
     */
    @Override
    public void setGuideLineInfo(GuideLineInfo guideLineInfo) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setGuideLineInfo(), to msg, " + guideLineInfo);
        }
        // Not synchronized; the guide-line object reaches native code unchanged.
        RmJni.setGuideLineInfo(guideLineInfo);
    }

    @Override
    public void setCityLaneSwitch(boolean enabled) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setCityLaneSwitch" + Boolean.toString(enabled));
        }
        // Not synchronized; the flag reaches native code unchanged.
        RmJni.setCityLaneSwitch(enabled);
    }

    /**
     * 设置云控开关
     */
    @Override
    public void setCloudControlBoolValue(String key, boolean value) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setCloudControlBoolValue():" + key + "," + value);
        }
        // The key crosses to native code as UTF-8 bytes, so a null key throws NullPointerException
        // before the native call. initInner calls this setter many times after RmJni.init to push
        // remote-config switches down.
        RmJni.setCloudControlBoolValue(key.getBytes(StandardCharsets.UTF_8), value);
    }

    @Override
    public void setCloudControlIntValue(String key, int value) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setCloudControlIntValue():" + key + "," + value);
        }
        // Same byte encoding of the key as the boolean setter; initInner uses it for the reflow
        // interval.
        RmJni.setCloudControlIntValue(key.getBytes(StandardCharsets.UTF_8), value);
    }

    @Override
    public void setCloudControlStringValue(String key, String value) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setCloudControlStringValue():" + key + "," + value);
        }
        // Both key and value are UTF-8 encoded, so either one being null throws before the native
        // call.
        RmJni.setCloudControlStringValue(key.getBytes(StandardCharsets.UTF_8),
                value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Used by initInner for lane_match_max_iono_strength, the only double-valued switch it sends.
     */
    public void setCloudControlDoubleValue(String key, double value) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setCloudControlDoubleValue():" + key + "," + value);
        }
        RmJni.setCloudControlDoubleValue(key.getBytes(StandardCharsets.UTF_8), value);
    }

    @Override
    public void setGlobalConfigBoolValue(String key, boolean value) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setGlobalConfigBoolValue():" + key + "," + value);
        }
        // Global config values use the same UTF-8 key encoding as the cloud-control setters but a
        // separate native entry point.
        RmJni.setGlobalConfigBoolValue(key.getBytes(StandardCharsets.UTF_8), value);
    }

    @Override
    public void setGlobalConfigStringValue(String key, String value) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setGlobalConfigStringValue():" + key + "," + value);
        }
        // Both key and value are encoded, so a null for either throws before the native call.
        RmJni.setGlobalConfigStringValue(key.getBytes(StandardCharsets.UTF_8),
                value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 设置是否使用网络获取NPD
     */
    @Override
    public void setIfNpdUseNetwork(boolean setValue) {
        // Touches only posMatchNet, which exists from construction, so it does not depend on init
        // having run.
        posMatchNet.setUseNetwork(setValue);
    }

    /**
     * 查询当前设备是否支持RTK
     */
    @Override
    public boolean isCurrentDeviceSupportRTK() {
        try {
            String model = DeviceId.getModel();
            String strAidl = ConfigManager.getInstance().getString("set_allow_aidl");
            String strHMS = ConfigManager.getInstance().getString("set_allow_hmscore");
            // The combined list is built only for the debug line below; the decision uses only the
            // ban list.
            String writelistArr = strAidl + "," + strHMS + ",all";
            //优先级最高的是黑名单
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "Build.MODEL:" + model + ", writelistArr" + writelistArr);
            }
            // The ban list is a comma-separated remote-config string matched by exact equality:
            // "A,B" splits to ["A","B"], so model "A" returns false while "A1" goes on to return
            // true. A null config string or model throws and ends in the catch, which returns
            // false.
            String[] banRtk =
                    ConfigManager.getInstance().getString("set_ban_rtk")
                            .split(",");
            for (int i = 0; i < banRtk.length; i++) {
                if (model.equals(banRtk[i])) {
                    return false;
                }
            }

            // Every allowed result sets RmConfig.rtkSupport to 1 as a side effect of this query.
            RmConfig.rtkSupport = 1;

            return true;

        } catch (Exception e) {
            if (Logger3.isEnabled()) {
                Logger3.error(TAG, "isCurrentDeviceSupportRTK error.", e);
            }
            return false;
        }
    }

    public String getCachedLocationStreamInner() {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "getCachedLocationStream()");
        }
        // Reads the stream kept by posMatchResult; native code is not called.
        return posMatchResult.getCachedLocationStream();
    }

    /**
     * Unlike the RTK ban list, entries here match by substring: with list "X1,,Y" and model "X1
     * Pro", the empty entry is skipped and "X1" is contained, so the result is true. Any exception
     * is logged and ends in false.
     */
    public boolean isInBacklist() {
        try {
            String backlist =
                    ConfigManager.getInstance().getString("yunxin_backlist_models");
            String[] blArr = backlist.split(",");
            String curModel = DeviceModel.getModel();
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "curModel:" + curModel + ", backlist:" + backlist);
            }
            for (String model : blArr) {
                if (!TextUtils.isEmpty(model)) {
                    if (curModel.contains(model)) {
                        if (Logger3.isEnabled()) {
                            Logger3.debug(TAG, "curModel," + curModel + " is in backlist");
                        }
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger3.error(TAG, "", e);
        }

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "curModel, is in not backlist");
        }
        return false;
    }

    /**
     * initInner and destroyInner each call this, so the teardown follows the flag values seen at
     * destroy time.
     */
    public final boolean shouldStartCc() {
        return DeviceModel.getInstance().isCcEnabled() || DeviceModel.getInstance().isCcForced();
    }

    /**
     * Static helper through which the anonymous task in initInner calls startCc on the proxy it
     * captured.
     */
    public static void startCcFromProxy(RouteMatcherProxy routeMatcherProxy, String channel,
            String imei) {
        routeMatcherProxy.startCc(channel, imei);
    }

    public final void startCc(String channel, String imei) {
        // The channel is set statically before the instance gets its imei and the HTTPS setting,
        // and start is called last.
        CcClient.setChannel(channel);
        CcClient.getInstance().setImei(imei);
        CcClient.getInstance().setConfig("SET_CC_USE_HTTPS", "true");
        CcClient.getInstance().start();
        Logger3.record("TxCC", "start by RM");
    }

    public final void stopCcByRm() {
        // Only destroyInner calls this, and only after checking isStarted.
        CcClient.getInstance().stop();
        Logger3.record("TxCC", "stop by RM");
    }

    public void updateAppStatusInner(int updateAppStatus) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "updateAppStatus(), " + updateAppStatus);
        }
        // The status value is passed to native code unchanged.
        RmJni.updateAppStatus(updateAppStatus);
    }

    /**
     * 用于初始化定位
     *
     * @return RmJni.init 的返回值，context为null时返回null
     */
    public long[] initInner(Context context, LocationConfig locConfig) {
        // A null context logs a warning and returns null before any module starts, native init
        // runs or enabled is set.
        if (context == null) {
            ErrorLog.warn("context should not be null!");
            return null;
        } else {
            AppContext.init(context);
        }

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "initInner()");
        }
        // Location type 3 with visibility type 0 is the only combination that registers the
        // lane-group listener on the FLP manager.
        if (locConfig.getLocationPreference().getLocType() == 3
                && locConfig.getLocationPreference().getVisType() == 0) {
            TxFlpManager.getInstance().addLaneGroupListener();
        }

        // Globals.platform is set before the log modules start and before native init.
        Globals.platform = locConfig.getLocationPreference().getPlatform();

        // These four start before RmJni.init; destroyInner later destroys CoreLogManager and stops
        // the other three.
        CoreLogManager.getInstance().start();
        LogWriter.getInstance().start();
        LocationStreamWriter.getInstance().start();
        AuxModule.getInstance().start();

        NpdDownloadMgr.getInstance().setLocationConfig(locConfig);

        // 获取app分发平台渠道号
        String channel = StringUtil.orEmpty(locConfig.getResConfig().getChannel());
        // Channel and imei both pass through StringUtil.orEmpty and are saved in Globals and in
        // the default preferences under the pangu_channel keys before any config patching below.
        Globals.channel = channel;
        PrefsUtil.put(PrefsUtil.getDefault(), "pangu_channel_id", (Object) channel);
        String imei = StringUtil.orEmpty(locConfig.getResConfig().getImei());
        PrefsUtil.put(PrefsUtil.getDefault(), "pangu_channel_imei", (Object) imei);
        Globals.imei = imei;
        // The start is delayed by 5000 ms and skipped when CcClient is already running at that
        // time; the future is kept so destroyInner can cancel it.
        if (shouldStartCc()) {
            Logger3.debug(TAG, "TxCC start startCCScheduled");
            startCcFuture = TaskExecutor.schedule(new BaseTask() {
                @Override
                public void runInner() {
                    if (!CcClient.getInstance().isStarted()) {
                        // The channel and imei are read from Globals when the task runs, not
                        // captured now, so a later init that changes them is seen here.
                        startCcFromProxy(RouteMatcherProxy.this, Globals.channel, Globals.imei);
                    }
                }
            }, 5000L);
        }
        // RmConfig takes the loc and vis types from the caller's preference before native init.
        RmConfig.setLocType(locConfig.getLocationPreference().getLocType());
        RmConfig.setVisType(locConfig.getLocationPreference().getVisType());
        // Records the channel and imei as given by the caller; the patched imei below is not
        // reflected in this record.
        Logger3.record("PCFG", channel + ',' + imei + ',' + RmConfig.getLocType() + ','
                + RmConfig.getVisType());

        // Only empty resource fields are filled: an empty imei takes the device imei from
        // EngineRunState, an empty model list the build model, so values the caller supplied win.
        // The changes are written into the caller's LocationConfig object.
        if (locConfig.getResConfig().getImei().isEmpty()) {
            locConfig.getResConfig().setImei(EngineRunState.getInstance().getDeviceInfo().getImei());
        }

        if (locConfig.getResConfig().getDeviceModels().isEmpty()) {
            String buildModel = DeviceModel.getBuildModel();
            locConfig.getResConfig().setDeviceModels(buildModel);
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "buildModel:" + buildModel);
            }
        }

        // The yunxi database goes in a "yunxi" child of the app data directory, set just before
        // native init so the engine receives it.
        locConfig.getResConfig().setYunxiDbPath(
                FileUtil.getChild(StorageUtil.getDataDir(context.getApplicationContext(), null), "yunxi")
                        .getAbsolutePath());
        // Native init gets the fully patched config; its long[] result is returned unchanged at
        // the end.
        long[] timestamps = RmJni.init(locConfig);
        // The force_npd_offline.txt marker in the offline data path is only logged here; nothing
        // else depends on it.
        File forceNpdFile = new File(locConfig.getResConfig().getOfflineDataPath(),
                "force_npd_offline.txt");
        if ((forceNpdFile.exists() && Logger3.isEnabled())) {
            Logger3.debug(TAG, "forceNpdOffline:" + forceNpdFile.getAbsolutePath());
        }
        // The helper is initialised after native init and its destroy flag cleared, the reverse of
        // destroyInner, which sets the flag before native destroy.
        posMatchNet.init();
        posMatchNet.setNpdDestroy(false);

        String channelID = Globals.getChannelId();
        // When the channel id matches the internal-staff value, enable_yxxjd below is forced on
        // whatever remote config says.
        boolean isInnerStaff = channelID != null && channelID.equals("tencent");
        Logger3.record("innerStaff", channelID + ',' + isInnerStaff);
        boolean isYunXLstmEnabled = ConfigManager.getInstance().getBool("enable_yunxi");
        boolean isXJDEnabled = ConfigManager.getInstance().getBool("enable_yxxjd");
        if (isInnerStaff) {
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "isInnerStaff, " + channelID + "," + isInnerStaff
                        + ", isXJDEnabled = true");
            }
            isXJDEnabled = true;
        }
        boolean isXLstmEnabled = ConfigManager.getInstance().getBool("enable_yxlstm");
        boolean isYx2seLstmEnabled = ConfigManager.getInstance().getBool("enable_yx2se_lstm");
        boolean isYunxinThreadAsyncEnabled = ConfigManager.getInstance().getBool("enable_yunxi_thread_async");
        // The model backlist overrides the settings above, including the internal-staff override:
        // internal staff on a listed model still sends enable_yxxjd=false. enable_yunxi is not
        // affected.
        if (isInBacklist()) {
            isXLstmEnabled = false;
            isYunxinThreadAsyncEnabled = false;
            isXJDEnabled = false;
            isYx2seLstmEnabled = false;
        }
        // These values reach native code after RmJni.init; from here most switches copy the
        // remote-config value of the same key one to one.
        setCloudControlBoolValue("enable_yunxi", isYunXLstmEnabled);
        setCloudControlBoolValue("enable_yxxjd", isXJDEnabled);
        setCloudControlBoolValue("enable_yxlstm", isXLstmEnabled);
        setCloudControlBoolValue("enable_yx2se_lstm", isYx2seLstmEnabled);
        setCloudControlBoolValue("enable_yunxi_thread_async", isYunxinThreadAsyncEnabled);
        setCloudControlBoolValue("enable_as_rpy_rejecter",
                ConfigManager.getInstance().getBool("enable_as_rpy_rejecter"));
        setCloudControlBoolValue("enable_stuck_monitor",
                ConfigManager.getInstance().getBool("enable_stuck_monitor"));
        setCloudControlBoolValue("enable_vdr_reflow",
                ConfigManager.getInstance().getBool("enable_vdr_reflow"));
        setCloudControlBoolValue("enable_ilt_vdr_reflow",
                ConfigManager.getInstance().getBool("enable_ilt_vdr_reflow"));
        setCloudControlBoolValue("enable_reflow_specific_scene_data",
                ConfigManager.getInstance().getBool("enable_reflow_specific_scene_data"));
        setCloudControlBoolValue("enable_rpy_acc_yaw",
                ConfigManager.getInstance().getBool("enable_rpy_acc_yaw"));
        setCloudControlBoolValue("enable_light_tunnel",
                ConfigManager.getInstance().getBool("enable_light_tunnel"));
        setCloudControlBoolValue("enable_system_reckon",
                ConfigManager.getInstance().getBool("enable_system_reckon"));
        setCloudControlBoolValue("enable_lane_yaw",
                ConfigManager.getInstance().getBool("enable_lane_yaw"));
        setCloudControlBoolValue("enable_elevator_yaw",
                ConfigManager.getInstance().getBool("enable_elevator_yaw"));
        setCloudControlBoolValue("enable_vdr_to_mm",
                ConfigManager.getInstance().getBool("enable_vdr_to_mm"));
        setCloudControlBoolValue("enable_navi_to_turn",
                ConfigManager.getInstance().getBool("enable_navi_to_turn"));
        setCloudControlBoolValue("enable_tunnel_loc",
                ConfigManager.getInstance().getBool("enable_tunnel_loc"));
        setCloudControlBoolValue("enable_scene_tunnel",
                ConfigManager.getInstance().getBool("enable_scene_tunnel"));
        setCloudControlBoolValue("set_use_tunnel_exit_code_gsv",
                ConfigManager.getInstance().getBool("set_use_tunnel_exit_code_gsv"));
        setCloudControlBoolValue("enable_adsorb_aidedinfo",
                ConfigManager.getInstance().getBool("enable_adsorb_aidedinfo"));

        setCloudControlBoolValue("enable_vdr_gnss_lost",
                ConfigManager.getInstance().getBool("enable_vdr_gnss_lost"));
        setCloudControlBoolValue("enable_vdr_speed_opt",
                ConfigManager.getInstance().getBool("enable_vdr_speed_opt"));
        setCloudControlBoolValue("enable_vdr_ios_weight",
                ConfigManager.getInstance().getBool("enable_vdr_ios_weight"));
        setCloudControlBoolValue("enable_wb_crossing_yaw",
                ConfigManager.getInstance().getBool("enable_wb_crossing_yaw"));
        setCloudControlBoolValue("enable_matchconf",
                ConfigManager.getInstance().getBool("enable_matchconf"));
        setCloudControlBoolValue("enable_gnssq_map_data",
                ConfigManager.getInstance().getBool("enable_gnssq_map_data"));
        setCloudControlBoolValue("enable_mag",
                ConfigManager.getInstance().getBool("enable_mag"));
        setCloudControlBoolValue("enable_intelligenceloc_yaw",
                ConfigManager.getInstance().getBool("enable_intelligenceloc_yaw"));
        setCloudControlBoolValue("enable_wb_road_side",
                ConfigManager.getInstance().getBool("enable_wb_road_side"));
        setCloudControlBoolValue("enable_turnsmooth_4k",
                ConfigManager.getInstance().getBool("enable_turnsmooth_4k"));
        setCloudControlBoolValue("enable_lane_match_sig_4k_calibrate",
                ConfigManager.getInstance().getBool("enable_lane_match_sig_4k_calibrate"));
        setCloudControlBoolValue("enable_yaw_before_divergence",
                ConfigManager.getInstance().getBool("enable_yaw_before_divergence"));
        setCloudControlBoolValue("enable_new_building_server",
                ConfigManager.getInstance().getBool("enable_new_building_server"));
        setCloudControlBoolValue("enable_signal_unify",
                ConfigManager.getInstance().getBool("enable_signal_unify"));
        setCloudControlDoubleValue("lane_match_max_iono_strength",
                ConfigManager.getInstance().getDouble("lane_match_max_iono_strength"));
        setCloudControlBoolValue("enable_jni_call_back",
                ConfigManager.getInstance().getBool("enable_jni_call_back"));
        setCloudControlStringValue("enable_dynamic_parameter_configuration",
                ConfigManager.getInstance().getString("enable_dynamic_parameter_configuration"));
        setCloudControlBoolValue("enable_ndr_speed",
                ConfigManager.getInstance().getBool("enable_ndr_speed"));
        setCloudControlIntValue("ai_loc_info_reflow_interval",
                ConfigManager.getInstance().getInt("ai_loc_info_reflow_interval"));
        setCloudControlBoolValue("enable_4k_free",
                ConfigManager.getInstance().getBool("enable_4k_free"));
        setCloudControlBoolValue("enable_intelli_loc_tips",
                ConfigManager.getInstance().getBool("enable_intelli_loc_tips"));
        setCloudControlBoolValue("enable_out4k_net",
                ConfigManager.getInstance().getBool("enable_out4k_net"));
        setCloudControlBoolValue("enable_person_car",
                ConfigManager.getInstance().getBool("enable_person_car"));
        setCloudControlStringValue("ilt_tunnel_dis",
                ConfigManager.getInstance().getString("ilt_tunnel_dis"));
        setCloudControlStringValue("use_oppo_speed_in_tunnel_models",
                ConfigManager.getInstance().getString("use_oppo_speed_in_tunnel_models"));
        setCloudControlBoolValue("enable_sensor_error_detect",
                ConfigManager.getInstance().getBool("enable_sensor_error_detect"));
        setCloudControlBoolValue("enable_ridehailing_yaw",
                ConfigManager.getInstance().getBool("enable_ridehailing_yaw"));

        // City lane matching is on when the general switch is on, or for internal staff when the
        // inner-only switch is on; for example general false, inner true and staff true gives
        // true.
        boolean cityLaneMatchEnabled = ConfigManager.getInstance().getBool("enable_city_lane_match") ||
                (isInnerStaff && ConfigManager.getInstance().getBool("enable_city_lane_match_inner"));
        setCloudControlBoolValue("enable_city_lane_match", cityLaneMatchEnabled);
        Logger3.record("cityLaneMatch", cityLaneMatchEnabled + "");

        setCloudControlBoolValue("write_rm_sensor_2_core_log",
                ConfigManager.getInstance().getBool("write_rm_sensor_2_core_log"));

        // Global configs describe the device and build: the ARM64 flag, a fixed loc version, the
        // upper-cased brand, and the model under two keys.
        setGlobalConfigBoolValue("isArm64", DeviceInfo.isArm64Flag());
        setGlobalConfigStringValue("locVersion", "7.31.0.0");
        setGlobalConfigStringValue("gcsDeviceBrand",
                Build.BRAND.toUpperCase());
        setGlobalConfigStringValue("gcsDeviceModelOriginal",
                DeviceId.getModel());
        setGlobalConfigStringValue("gcsDeviceModelDesc",
                DeviceId.getModel());
        // The channel id sent to native code falls back to the default channel when the caller's
        // value is empty. Globals.channel and the stored preference above still keep the empty
        // string.
        if (TextUtils.isEmpty(channel)) {
            channel = Globals.defaultChannel;
        }
        setGlobalConfigStringValue("channelId", channel);
        Logger3.record("POS", "channel:" + channel);

        // The location cache is cleared after configuration so no entry from before this init is
        // kept.
        LocationCache.clear();

        // 重新注册初始化前添加的高频监听器
        if (highFreqListenerHolder != null) {
            // Only a non-null stored holder is replayed, so a listener added and then removed
            // before init is not added again.
            addHighFreqListenerInner(highFreqListenerHolder.listener, highFreqListenerHolder.looper);
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "addHighFreqLocInfoListenerInner again");
            }
        }

        // The native long-link upstream listener is registered only when the dispatcher already
        // has a long-link client at init time.
        Object obj = LocationUpdateDispatcher.getLongLinkClient();
        if (obj != null) {
            RmJni.addLongLinkUpstreamListener();
            Logger3.info("long_conn", "rm addListener");
        }

        setGlobalConfigBoolValue("isSetAndroidReplayMode",
                RmConfig.isReplayMode());
        // enabled becomes true only here, after every step above has returned without throwing.
        enabled = true;
        return timestamps;
    }

    /**
     * Types 1 and 2 turn navigation mode on and give ErrorLogger a 10000 ms buffer; any other
     * value turns it off with 5000 ms. Both branches refresh the log writer, and the stream is
     * flushed after either.
     */
    public void setNaviTypeInner(int naviType) {

        long time = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setNaviTypeInner(), " + naviType + ", " + time);
        }
        RmJni.setNaviType(naviType);
        if (naviType == 1 || naviType == 2) {
            naviModeActive = true;
            LogWriter.getInstance().refresh();
            ErrorLogger.setBufferTime(10000L);
        } else {
            naviModeActive = false;
            LogWriter.getInstance().refresh();
            ErrorLogger.setBufferTime(5000L);
        }
        LocationStreamWriter.getInstance().flush("", true);

        // The provider is optional: when it is not registered the method returns after the flush,
        // otherwise it also receives the type.
        NaviTypeProvider splitProvider =
                ProviderRegistry.get("gpsScanWifiLockProvider", null);
        if (splitProvider == null) {
            return;
        }
        splitProvider.setNaviType(naviType);
    }

    public void setLogSwitchInner(boolean enabled, int timeout, int level) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setLogSwitch(), to msg " + enabled + "," + timeout
                    + "," + level);
        }
        // Flag, timeout and level go to native code in the same order as received.
        RmJni.setLogSwitch(enabled, timeout, level);
    }

    /**
     * 设置数据获取模式
     *
     * @param mode mode
     */
    public void setDataPreferenceInner(int mode) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setDataPreference(), " + mode);
        }
        // The mode reaches native code unchanged.
        RmJni.setDataPreference(mode);
    }

    /**
     * 设置路线模式
     *
     * @param mode mode
     */
    public void setRouteModeInner(int mode) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setRouteMode(), " + mode);
        }
        // Only the native engine is updated here; setRouteMode updates the RTK manager, scene
        // dispatcher and static routeMode.
        RmJni.setRouteMode(mode);
    }

    /**
     * 获取最新匹配定位信息
     *
     * @return 最新匹配定位信息，没有数据时为null
     */
    public MatchLocation getLastMatchLocationInner() {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "getLastMatchLocation()");
        }
        byte[] locData = RmJni.getLastMatchLocation();
        if (locData == null) {
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "getLastMatchLocation() return null");
            }
            return null;
        }
        // The builder is given the last fused location from setTencentGeoLocation before it parses
        // the native bytes, so the result pairs the native match with that location.
        MatchLocationImpl botBuilder = new MatchLocationImpl();
        botBuilder.setLastTencentGeoLocation(posMatchResult.getLastTencentGeoLocation());
        // While DirectionSource is active, bit 1 (value 2) is added to the guide flags of the
        // extra info.
        if (DirectionSource.getInstance().isActive()) {
            botBuilder.getExtraInfo().addGuideFlag(1 << 1);
        }
        MatchLocation botLoc = (MatchLocationImpl) botBuilder.build(locData);

        return botLoc;
    }

    /**
     * 添加地图匹配结果监听器
     *
     * @param listener 地图匹配定位监听器
     * @param looper   回调所在的线程
     */
    public void addMatchResultListenerInner(PosMatchResultListener listener, Looper looper) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "addMatchResultListener()");
        }
        // No null check is made on the listener before it reaches posMatchResult.
        posMatchResult.addMatchResultListener(listener, looper);
    }

    /**
     * 移除地图匹配结果监听器
     *
     * @param listener 地图匹配定位监听器
     */
    public void removeMatchResultListenerInner(PosMatchResultListener listener) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "removeMatchResultListener()");
        }
        // The listener is passed on without a null check.
        posMatchResult.removeMatchResultListener(listener);
    }

    /**
     * 移除10hz地图匹配定位监听器
     *
     * @param listener_10hz 10hz融合定位监听器
     */
    public void removeMatchResultListener10hzInner(PosMatchResultListener_10hz listener_10hz) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "removeMatchResultListener_10hz()");
        }
        // A null listener is skipped instead of being passed on.
        if (listener_10hz != null) {
            posMatchResult.removeMatchResultListener_10hz(listener_10hz);
        }
    }

    /**
     * 真正实现 融合定位结果高频监听器
     *
     * @param locInfoListener 位置信息监听器
     * @param looper          looper
     */
    public void addHighFreqListenerInner(HighFreqLocInfoListener locInfoListener, Looper looper) {

        // A null listener is only logged; the looper is ignored in that case.
        if (locInfoListener != null) {
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "addHighFreqLocInfoListener()");
            }
            posMatchResult.addHighFreqLocInfoListener(locInfoListener, looper);
        } else {
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "addHighFreqLocInfoListenerInner, listener is null");
            }
        }
    }

    /**
     * 从服务侧移除 融合定位结果高频监听器
     *
     * @param locInfoListener 位置信息监听器
     */
    public void removeHighFreqListenerInner(HighFreqLocInfoListener locInfoListener) {

        // A null listener is only logged and nothing is removed.
        if (locInfoListener != null) {
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "removeHighFreqLocInfoListener()");
            }
            posMatchResult.removeHighFreqLocInfoListener(locInfoListener);
        } else {
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "removeHighFreqLocInfoListener, listener is null");
            }
        }
    }

    /**
     * 添加地图匹配反馈监听器
     *
     * @param feedbackObserver 地图匹配反馈监听器
     * @param looper           Handler所属的线程
     */
    public void addMapMatchObserverInner(MapMatchFeedbackObserver feedbackObserver, Looper looper) {

        // A null observer is only logged and not registered.
        if (feedbackObserver != null) {
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "addMapMatchFeedbackObserver()");
            }
            posMatchResult.addMapMatchFeedbackObserver(feedbackObserver, looper);
        } else {
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "addMapMatchFeedbackObserver(), observer is null");
            }
        }
    }

    /**
     * 移除地图匹配反馈监听器
     *
     * @param feedbackObserver 地图匹配反馈监听器
     */
    public void removeMapMatchObserverInner(MapMatchFeedbackObserver feedbackObserver) {

        // A null observer is ignored without any log line.
        if (feedbackObserver != null) {
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "removeMapMatchFeedbackObserver()");
            }
            posMatchResult.removeMapMatchFeedbackObserver(feedbackObserver);
        }
    }

    /**
     * 设置显示方式
     *
     * @param type type
     */
    public void setDisplayFormatTypeInner(int type) {

        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setDisplayFormatType(), " + type);
        }
        // The type reaches native code unchanged.
        RmJni.setDisplayFormatType(type);
    }

    public void setGuideAreaInner(GuideAreaCenterLineData guideAreaCenterLineData) {

        // Data is forwarded only when both the lane-group map and the center line are non-null;
        // otherwise nothing is sent and nothing is logged.
        if (guideAreaCenterLineData.laneGroupMap != null
                && guideAreaCenterLineData.centerLine != null) {
            int centerLineSize = guideAreaCenterLineData.getCenterLine().size();
            int laneGroupMapSize = guideAreaCenterLineData.
                    getLaneGroupMap().size();
            // A missing HD version descriptor is sent as -1000.
            int hdVersionId = guideAreaCenterLineData.getHdVersionDes() == null ? -1000
                    :
                    guideAreaCenterLineData.getHdVersionDes().versionId;
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG,
                        "setGuideArea(), routeId:" + guideAreaCenterLineData.getRouteId() +
                                ", guideId:" + guideAreaCenterLineData.getGuideAreaId() +
                                ", status:" + guideAreaCenterLineData.getStatus() +
                                ", guideAreaType:" + guideAreaCenterLineData.getGuideAreaType() +
                                ", centerLineSize:" + centerLineSize +
                                ", laneGroupMapSize:" + laneGroupMapSize +
                                ", batchId:" + guideAreaCenterLineData.getUpdateBatchId() +
                                ", hdVersionId:" + hdVersionId);
            }
            // The lists become typed arrays for the native call, the first argument is always 0L,
            // and the batch id is read from the field.
            RmJni.setGuideArea(0L,
                    guideAreaCenterLineData.getRouteId(), guideAreaCenterLineData.getGuideAreaId(),
                    guideAreaCenterLineData.getStatus(), guideAreaCenterLineData.getGuideAreaType(),
                    guideAreaCenterLineData.getCenterLine().toArray(new GeoCoordinateZ[0]),
                    guideAreaCenterLineData.getLaneGroupMap()
                            .toArray(new GuideAreaCenterLineData.LaneGroupMapping[0]),
                    guideAreaCenterLineData.updateBatchId, hdVersionId);
        }
    }

    public void destroyInner() {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "destroy()");
        }
        // enabled is cleared first and the NPD destroy flag is set before RmJni.destroy; then the
        // helper and the modules initInner started are destroyed or stopped, and ResourceTracker
        // releases its resources.
        enabled = false;
        posMatchNet.setNpdDestroy(true);
        RmJni.destroy();
        posMatchNet.destroy();
        CoreLogManager.getInstance().destroy();
        LogWriter.getInstance().stop();
        LocationStreamWriter.getInstance().stop();
        AuxModule.getInstance().stop();
        ResourceTracker.getInstance().release();
        // While shouldStartCc holds, a pending start is cancelled and a running CcClient is
        // stopped; when it is false neither happens.
        if (shouldStartCc()) {
            ScheduledFuture<?> future = this.startCcFuture;
            if (future != null) {
                TaskExecutor.cancel((RunnableScheduledFuture) future);
                this.startCcFuture = null;
                Logger3.debug(TAG, "TxCC cancel startCCScheduled");
            }
            if (CcClient.getInstance().isStarted()) {
                stopCcByRm();
            }
        }
    }

    /**
     * 设置最新的融合定位结果
     *
     * @param location 融合定位数据
     */
    @Override
    public synchronized void setTencentGeoLocation(final TencentGeoLocation location) {
        // A null location is ignored, so the last stored location stays; that stored value is what
        // getLastMatchLocationInner attaches to each MatchLocation it builds.
        if (location == null) {
            return;
        }
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setTencentGeoLocation(): " + location.toString());
        }
        posMatchResult.setLastTencentGeoLocation(location);
    }
}
