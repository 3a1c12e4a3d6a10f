/*
 * Process-wide facade that forwards each route-matching call to an IRouteMatch backend chosen
 * lazily. The backend is a class loaded by name through the proxy info's class loader when the
 * proxy is enabled; when it is disabled or loading fails, the built-in RouteMatcherProxy is used.
 * Every public method first re-resolves the backend through getiRouteMatch, which returns the
 * cached field when it is set, so after resetIRouteMatch clears it the next call builds a fresh
 * backend. Many methods synchronize on the instance, the four match-listener methods synchronize
 * on a separate lock object, and the rest take no lock, so calls in different groups do not
 * exclude each other.
 */
package com.tencent.map.geolocation.routematch;

import reporting.EngineCrashReporter;

import android.content.Context;
import android.os.Looper;

import java.lang.reflect.Constructor;

import app.scoring.AppContext;
import location.sdk.core.internal.ProxyInfo;
import location.sdk.core.internal.ProxyManager;
import app.scoring.Logger3;
import app.scoring.RouteMatcherProxy;

import com.tencent.map.fusionlocation.HighFreqLocInfoListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.bridge.IRouteMatch;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener_10hz;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;
import com.tencent.map.geolocation.routematch.bean.init.RouteMatchConfig;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.guidance.GuideAreaCenterLineData;
import com.tencent.pangu.mapbase.common.guidance.GuideLineInfo;

public class TencentRouteMatcher {

    private static final String TAG = "TencentRouteMatcher";

    /**
     * Monitor used only by the match-listener add and remove methods, so they serialize among
     * themselves without waiting on the instance monitor held by the synchronized methods.
     */
    private final byte[] lock = new byte[1];
    
    private static TencentRouteMatcher mInstance;
    private IRouteMatch iRouteMatch;

    /**
     * Resolves the backend eagerly, so the proxy or built-in choice is made when getInstance first
     * creates the singleton.
     */
    private TencentRouteMatcher() {
        iRouteMatch = getiRouteMatch();
    }

    /**
     * Checks once without locking and again under the class monitor, so only a thread that still
     * finds the field null while holding the lock constructs the instance; later calls skip the
     * lock entirely.
     */
    public static TencentRouteMatcher getInstance() {
        if (mInstance == null) {
            synchronized (TencentRouteMatcher.class) {
                if (mInstance == null) {
                    mInstance = new TencentRouteMatcher();
                }
            }
        }
        return mInstance;
    }

    /**
     * Resolves the backend without storing it; callers assign the result to iRouteMatch. While the
     * field is set it is returned unchanged, so the proxy lookup and reflection run only on first
     * use and after a reset.
     */
    private IRouteMatch getiRouteMatch() {
        IRouteMatch iRMatch;
        if (iRouteMatch != null) {
            return iRouteMatch;
        }
        if (Logger3.enabled) {
            Logger3.log("resetEntry", "iRMatch will be init");
        }
        ProxyInfo proxyInfo = ProxyManager.getInstance().getProxyInfo();
        // A disabled proxy goes straight to the built-in implementation; the crash reporter is
        // fetched for the app context and its result discarded.
        if (!proxyInfo.enabled) {
            iRMatch = new RouteMatcherProxy();
            EngineCrashReporter.getInstance(AppContext.get());
        } else {
            iRMatch = null;
            try {
                // The proxy class is looked up by name in the proxy class loader and built through
                // its public no-arg constructor. Any Throwable, such as a missing class or a
                // failed cast, is printed and reported as iRMatchError, leaving iRMatch null for
                // the fallback below.
                Class<?> aClass = proxyInfo.classLoader.loadClass("com.tencent.map.geolocation.proxy.TencentRouteMatcherProxy");
                Constructor constructor = aClass.getConstructor(new Class[]{});
                iRMatch = (IRouteMatch) constructor.newInstance();
                EngineCrashReporter.getInstance(AppContext.get());
            } catch (Throwable e) {
                e.printStackTrace();
                EngineCrashReporter.getInstance(AppContext.get()).reportException("iRMatchError", e);
            }
        }
        // 代理加载失败时回退到内置实现
        if (iRMatch == null) {
            // Clears enabled on the proxy info obtained from ProxyManager, so any later resolution
            // that reads that object takes the built-in branch without retrying reflection.
            proxyInfo.enabled = false;
            iRMatch = new RouteMatcherProxy();
            EngineCrashReporter.getInstance(AppContext.get());
        }
        return iRMatch;
    }

    /**
     * Rejects a null context before the backend is resolved, and returns the backend's long array
     * as is.
     */
    public synchronized long[] init(Context context, LocationConfig config) {
        if (context == null) throw new IllegalArgumentException("context should not be null!");
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.init(context, config);
    }

    public synchronized void destroy() {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.destroy();
    }

    public synchronized void setTencentGeoLocation(final TencentGeoLocation location) {
        // A null location is dropped silently, before the backend is even resolved.
        if (location == null) return;
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setTencentGeoLocation(location);
    }

    public synchronized void setIfNpdUseNetwork(boolean isUse) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setIfNpdUseNetwork(isUse);
    }

    /**
     * Guarded by lock rather than the instance monitor, so it can run while a synchronized method
     * such as init or destroy is in progress.
     */
    public void addMatchResultListener(final PosMatchResultListener listener, Looper looper) {
        synchronized (lock) {
            iRouteMatch = getiRouteMatch();
            iRouteMatch.addMatchResultListener(listener, looper);
        }
    }
    
    public void addMatchResultListener_10hz(final PosMatchResultListener_10hz listener, Looper looper) {
        synchronized (lock) {
            iRouteMatch = getiRouteMatch();
            iRouteMatch.addMatchResultListener_10hz(listener, looper);
        }
    }

    public void removeMatchResultListener(final PosMatchResultListener listener) {
        synchronized (lock) {
            iRouteMatch = getiRouteMatch();
            iRouteMatch.removeMatchResultListener(listener);
        }
    }

    public void removeMatchResultListener_10hz(final PosMatchResultListener_10hz listener) {
        synchronized (lock) {
            iRouteMatch = getiRouteMatch();
            iRouteMatch.removeMatchResultListener_10hz(listener);
        }
    }

    /**
     * Takes no lock, so it can run concurrently with both the synchronized methods and the
     * listener methods.
     */
    public void addMapMatchFeedbackObserver(MapMatchFeedbackObserver observer, Looper looper) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.addMapMatchFeedbackObserver(observer, looper);
    }

    public void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver observer) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.removeMapMatchFeedbackObserver(observer);
    }

    public synchronized void setLogSwitch(boolean on, int size, int count) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setLogSwitch(on, size, count);
    }

    public void setDataPreference(int preference) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setDataPreference(preference);
    }

    public synchronized void setRouteData(GreenTravelRoutePlan greenTravelRoutePlan, String param) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setRouteData(greenTravelRoutePlan, param);
    }

    /**
     * Unsynchronized read; it returns whatever the current backend last produced, which may come
     * from a backend built just now if the field had been reset.
     */
    public MatchLocation getLastMatchLocation() {
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.getLastMatchLocation();
    }

    public synchronized String getCachedLocationStream() {
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.getCachedLocationStream();
    }

    public synchronized void setGlobalConfigStringValue(String key, String value) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setGlobalConfigStringValue(key, value);
    }

    public synchronized void setGlobalConfigBoolValue(String key, boolean value) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setGlobalConfigBoolValue(key, value);
    }

    public synchronized void setCloudControlStringValue(String key, String value) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setCloudControlStringValue(key, value);
    }

    public synchronized void setCloudControlBoolValue(String key, boolean value) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setCloudControlBoolValue(key, value);
    }

    public synchronized void setCloudControlIntValue(String key, int value) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setCloudControlIntValue(key, value);
    }

    public boolean isCurrentDeviceSupportRTK() {
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.isCurrentDeviceSupportRTK();
    }

    public synchronized void setClientClickEvent(int clientclick, String destination) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setClientClickEvent(clientclick, destination);
    }

    public void setGuideArea(GuideAreaCenterLineData guideAreaCenterLineData) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setGuideArea(guideAreaCenterLineData);
    }

    public void deleteGuideArea(String areaId) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.deleteGuideArea(areaId);
    }

    public void setGuideLineInfo(GuideLineInfo guideLineInfo) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setGuideLineInfo(guideLineInfo);
    }

    /**
     * Reports the version of whichever backend is active, built-in or loaded proxy.
     */
    public String getVersion() {
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.getVersion();
    }

    public synchronized void updateAppStatus(int appStatus) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.updateAppStatus(appStatus);
    }

    public synchronized void setNaviType(int naviType) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setNaviType(naviType);
    }

    public void startSimulator(String path, int timeInterval, int startTime, boolean isWithErr, boolean enableRTK, boolean isPointFile) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.startSimulator(path, timeInterval, startTime, isWithErr, enableRTK, isPointFile);
    }

    public void stopSimulator() {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.stopSimulator();
    }

    public void addHighFreqLocInfoListener(HighFreqLocInfoListener highFreqLocInfoListener, Looper looper) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.addHighFreqLocInfoListener(highFreqLocInfoListener, looper);
    }

    public void removeHighFreqLocInfoListener(final HighFreqLocInfoListener highFreqLocInfoListener) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.removeHighFreqLocInfoListener(highFreqLocInfoListener);
    }

    public synchronized void setRouteMatchConfig(final RouteMatchConfig routeMatchConfig) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setRouteMatchConfig(routeMatchConfig);
    }

    public void setDisplayFormatType(int displayFormatType) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setDisplayFormatType(displayFormatType);
    }

    public synchronized void setRouteMode(final int naviRouteMode) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setRouteMode(naviRouteMode);
    }

    public void setCityLaneSwitch(boolean cityLaneSwitch) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setCityLaneSwitch(cityLaneSwitch);
    }

    /**
     * Only drops the cached reference, without calling destroy on the old backend; the next
     * forwarded call rebuilds one through getiRouteMatch, which yields a new built-in instance
     * while the proxy info stays disabled.
     */
    public synchronized void resetIRouteMatch() {
        this.iRouteMatch = null;
        if (Logger3.enabled) {
            Logger3.log("resetEntry", "iRouteMatch will be null");
        }

    }
}
