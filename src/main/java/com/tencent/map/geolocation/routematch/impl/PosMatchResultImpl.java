/*
 * Receives data bus events, sorts them by type and forwards each to a handler bound to the looper
 * its consumer supplied. This lets route match results, 10 Hz results, high-frequency locations,
 * map match feedback and long connection upstream data reach consumers on their own threads. Each
 * add method creates or reuses a handler, registers this listener on the bus, clears that
 * consumer's removed flag and notifies the native side through RmJni. Each remove method drops
 * queued messages, notifies RmJni and sets the flag again before trying to unregister. The route
 * match handler also decorates results with the stored location and signal diagnosis, and runs a
 * self-rescheduling watchdog fed by timestamps shared with updateInner.
 */
package com.tencent.map.geolocation.routematch.impl;

import app.scoring.StringUtil;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.scoring.SignalDiagnosis;
import app.scoring.HandlerUtil;
import app.scoring.CornerConfig;
import app.scoring.CoordinateConverter;
import app.scoring.LongConnData;
import app.scoring.RouteMatcherProxy;
import app.scoring.ThreadMonitor;
import app.scoring.Logger3;
import app.scoring.TunnelScene;
import app.scoring.SceneDispatcher;
import app.scoring.LocationUpdateDispatcher;
import app.scoring.CloneChecker;
import app.scoring.ErrorLogger;
import app.scoring.HighFreqLocData;
import app.scoring.DirectionSource;
import app.scoring.MatchLocationImpl;

import com.tencent.map.fusionlocation.HighFreqLocInfoListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.LongConnUpstreamListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.databus.DataBus;
import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.databus.base.DataListener;
import com.tencent.map.geolocation.routematch.TxRtkManager;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener_10hz;
import com.tencent.map.geolocation.routematch.bean.callback.MapMatchFeedbackInfo;
import com.tencent.map.geolocation.routematch.jni.RmJni;
import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.PosGuardianInfo;
import com.tencent.pangu.mapbase.common.hd.HDGuideAreaMatchResult;
import com.tencent.pangu.mapbase.common.hd.HighFreqLocResult;

import reporting.ErrorReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes data bus events to per-consumer handlers so callbacks run on the looper each consumer
 * passed in. The data bus registration is shared; it is dropped only after the route match, 10 Hz
 * high-frequency and feedback consumers have all been removed.
 */
public class PosMatchResultImpl extends DataListener {
    /**
     * The handlers and the send calls use these codes as bare literals (1 to 6), so a change to a
     * value here must also be made at those call sites.
     */
    private static final int MSG_HIGH_FREQ_INFO = 2;
    private static final int MSG_LONG_CONN = 6;
    private static final int MSG_MAP_MATH_FEEDBACK = 3;
    private static final int MSG_MATCH_INFO = 1;
    private static final int MSG_MATCH_INFO_10HZ = 5;
    private static final int MSG_MATCH_MONITOR = 4;
    private static final String TAG = "PosMatchResultImpl";
    /**
     * Static, so the once-per-10-seconds diagnostic log in getLastTencentGeoLocation is throttled
     * across all instances rather than per object.
     */
    private static long sLastGetGtl2Log;
    /**
     * Each handler stays null until its add method runs; the high-frequency, feedback and 10 Hz
     * handlers are replaced on every add, while the route match handler is created once.
     */
    private InnerHighFreqHandler mInnerHighFreqHandler;
    private InnerMapMatchFeedbackHandler mInnerMMFHandler;
    private InnerMatchResultHandler mInnerMatchResultHandler;
    private InnerMatchResultHandler_10hz mInnerMatchResultHandler_10hz;
    /**
     * Written by the setter on the caller's thread and read on the handler loopers, where it is
     * copied into every route match and 10 Hz result.
     */
    private TencentGeoLocation mLastTencentGeoLocation;
    /**
     * True means that consumer is not attached; all four start true, and
     * safeUnregisterDataListener drops the bus registration only when all four are true again.
     */
    private boolean mRmRouteMatchFlag = true;
    private boolean mRmRouteMatchFlag_10hz = true;
    private boolean mRmHighFreqLocFlag = true;
    private boolean mRmMMFFlag = true;
    /**
     * Throttles checkThreadState to at most one run per 5 seconds of incoming route match events.
     */
    private long lastCheckStateTime = 0;
    /**
     * Time of the last route match dispatch; 0 means none yet. The watchdog tick compares it with
     * the current time.
     */
    private long lastRmCallBackTime = 0;
    /**
     * Arrival time of the last type 7 bus event; the watchdog logs its age so a stall can be
     * placed upstream of the bus or inside the handler.
     */
    private long lastRmDataBusTime = 0;
    /**
     * Counts consecutive watchdog ticks that found callbacks stale; every dispatch resets it to 0.
     */
    private int notCallBackCnt = 0;

    /**
     * Warns "cb not alive" when the route match handler is missing or its looper thread has died.
     * Otherwise it warns with the thread state when ThreadMonitor reports an abnormal stack. It
     * always restamps lastCheckStateTime, so the next check waits at least 5 seconds.
     */
    private void checkThreadState() {
        InnerMatchResultHandler innerMatchResultHandler = this.mInnerMatchResultHandler;
        if (innerMatchResultHandler != null && innerMatchResultHandler.getLooper().getThread().isAlive()) {
            if (!ThreadMonitor.isStackNormal(this.mInnerMatchResultHandler.getLooper().getThread())) {
                Logger3.warn("rmexp", "stack " + this.mInnerMatchResultHandler.getLooper().getThread().getState());
            }
        } else {
            Logger3.warn("rmexp", "cb not alive");
        }
        this.lastCheckStateTime = System.currentTimeMillis();
    }

    /**
     * The map match feedback flag is part of this condition, so the bus stays registered while a
     * feedback observer is still attached.
     */
    private void safeUnregisterDataListener() {
        if (this.mRmRouteMatchFlag && this.mRmRouteMatchFlag_10hz && this.mRmHighFreqLocFlag && this.mRmMMFFlag) {
            DataBus.getDataBus().unregisterDataListener(this);
            Logger3.info("rmexp", "unRegiDataBus");
        }
    }

    /**
     * Replaces any earlier high-frequency handler, so only the most recent listener is served. It
     * is held weakly, so this object does not keep it alive. Clearing the flag keeps the bus
     * registered while this consumer is attached.
     */
    public void addHighFreqLocInfoListener(HighFreqLocInfoListener highFreqLocInfoListener, Looper looper) {
        Logger3.debug(TAG, "addHighFreqLocInfoListener()");
        this.mInnerHighFreqHandler = new InnerHighFreqHandler(looper, new WeakReference(highFreqLocInfoListener));
        DataBus.getDataBus().registerDataListener(this);
        this.mRmHighFreqLocFlag = false;
        RmJni.addHighFreqLocInfoListener();
        Logger3.info("rmexp", "addHf10hzLis");
    }

    /**
     * Same pattern as the high-frequency add: the new handler replaces the old one, the observer
     * is held weakly, and the cleared flag blocks unregistering.
     */
    public void addMapMatchFeedbackObserver(MapMatchFeedbackObserver mapMatchFeedbackObserver, Looper looper) {
        Logger3.debug(TAG, "addMapMatchFeedbackObserver()");
        this.mInnerMMFHandler = new InnerMapMatchFeedbackHandler(looper, new WeakReference(mapMatchFeedbackObserver));
        DataBus.getDataBus().registerDataListener(this);
        this.mRmMMFFlag = false;
        RmJni.addMapMatchFeedbackObserver();
    }

    /**
     * The handler is built only on the first call, with that call's looper. Later listeners are
     * therefore called on the first looper, and a later looper argument only reaches
     * ThreadMonitor. Adding the same listener twice is ignored by the handler.
     */
    public void addMatchResultListener(PosMatchResultListener posMatchResultListener, Looper looper) {
        Logger3.debug(TAG, "addMatchResultListener()");
        if (this.mInnerMatchResultHandler == null) {
            this.mInnerMatchResultHandler = new InnerMatchResultHandler(looper);
        }
        this.mInnerMatchResultHandler.addMatchResultListener(posMatchResultListener);
        DataBus.getDataBus().registerDataListener(this);
        this.mRmRouteMatchFlag = false;
        RmJni.addMatchResultListener();
        // Starts the watchdog: message 4 fires after 5 seconds and then reposts itself every 10
        // seconds. Extra posts from repeated adds collapse because the handler removes pending
        // message 4 copies before reposting.
        HandlerUtil.sendDelayed(this.mInnerMatchResultHandler, 4, 5000L);
        ThreadMonitor.getInstance().addLoopers(new Looper[]{looper});
        Logger3.info("rmexp", "addRmLis");
    }

    /**
     * Replaces any earlier 10 Hz handler; only the latest weakly held listener receives 10 Hz
     * results.
     */
    public void addMatchResultListener_10hz(PosMatchResultListener_10hz posMatchResultListener_10hz, Looper looper) {
        Logger3.debug(TAG, "addMatchResultListener_10hz()");
        this.mInnerMatchResultHandler_10hz = new InnerMatchResultHandler_10hz(looper, new WeakReference(posMatchResultListener_10hz));
        DataBus.getDataBus().registerDataListener(this);
        this.mRmRouteMatchFlag_10hz = false;
        RmJni.addMatchResultListener_10hz();
        Logger3.info("rmexp", "addRm10hzLis");
    }

    public String getCachedLocationStream() {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "getCachedLocationStream");
        }
        return RmJni.getCachedLocationStream();
    }

    public TencentGeoLocation getLastTencentGeoLocation() {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setLastTencentGeoLocation -> geoLocation: " + (this.mLastTencentGeoLocation == null));
        }
        // Runs at most once every 10 seconds and only with diagnostic logging on. The catch
        // swallows any Throwable, so the logging can never stop the getter from returning.
        if (ErrorLogger.isDiagLogEnabled() && System.currentTimeMillis() - sLastGetGtl2Log > 10000) {
            sLastGetGtl2Log = System.currentTimeMillis();
            try {
                TencentGeoLocation tencentGeoLocation = this.mLastTencentGeoLocation;
                if (tencentGeoLocation != null && tencentGeoLocation.getLocation() != null) {
                    Logger3.info("DIAG", String.format(Locale.ENGLISH, "getGtl2: la=%.6f,ln=%.6f,st=%d", Double.valueOf(this.mLastTencentGeoLocation.getLocation().getLatitude()), Double.valueOf(this.mLastTencentGeoLocation.getLocation().getLongitude()), Integer.valueOf(this.mLastTencentGeoLocation.getStatus())));
                }
            } catch (Throwable ignored) {
            }
        }
        return this.mLastTencentGeoLocation;
    }

    /**
     * Each release method removes only queued messages of one code from one handler and does
     * nothing before that handler exists.
     */
    public void releaseHighFreqLocInfoMessage() {
        InnerHighFreqHandler innerHighFreqHandler = this.mInnerHighFreqHandler;
        if (innerHighFreqHandler != null) {
            innerHighFreqHandler.removeMessages(2);
        }
    }

    public void releaseMapMatchFeedbackMessage() {
        InnerMapMatchFeedbackHandler innerMapMatchFeedbackHandler = this.mInnerMMFHandler;
        if (innerMapMatchFeedbackHandler != null) {
            innerMapMatchFeedbackHandler.removeMessages(3);
        }
    }

    /**
     * Removing message 4 stops the watchdog chain until addMatchResultListener posts it again.
     */
    public void releaseMatchMonitorMessage() {
        InnerMatchResultHandler innerMatchResultHandler = this.mInnerMatchResultHandler;
        if (innerMatchResultHandler != null) {
            innerMatchResultHandler.removeMessages(4);
        }
    }

    public void releaseMatchResultMessage() {
        InnerMatchResultHandler innerMatchResultHandler = this.mInnerMatchResultHandler;
        if (innerMatchResultHandler != null) {
            innerMatchResultHandler.removeMessages(1);
        }
    }

    public void releaseMatchResultMessage_10hz() {
        InnerMatchResultHandler_10hz innerMatchResultHandler_10hz = this.mInnerMatchResultHandler_10hz;
        if (innerMatchResultHandler_10hz != null) {
            innerMatchResultHandler_10hz.removeMessages(5);
        }
    }

    /**
     * Queued messages are dropped before the native listener is removed and the flag is set, so no
     * stale high-frequency data is delivered after removal. The bus stays registered while any
     * other consumer flag is still false.
     */
    public void removeHighFreqLocInfoListener(HighFreqLocInfoListener highFreqLocInfoListener) {
        Logger3.debug(TAG, "removeHighFreqLocInfoListener()");
        releaseHighFreqLocInfoMessage();
        RmJni.removeHighFreqLocInfoListener();
        this.mRmHighFreqLocFlag = true;
        safeUnregisterDataListener();
        Logger3.info("rmexp", "rmHf10hzLis");
    }

    public void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver mapMatchFeedbackObserver) {
        Logger3.debug(TAG, "removeMapMatchFeedbackObserver()");
        releaseMapMatchFeedbackMessage();
        RmJni.removeMapMatchFeedbackObserver();
        this.mRmMMFFlag = true;
        safeUnregisterDataListener();
    }

    /**
     * Teardown happens only when the handler's list is empty after removal, and that count also
     * reflects stale references pruned during removal. If the handler was never created, the size
     * stays 0 and teardown still runs.
     */
    public void removeMatchResultListener(PosMatchResultListener posMatchResultListener) {
        Logger3.debug(TAG, "removeMatchResultListener()");
        InnerMatchResultHandler innerMatchResultHandler = this.mInnerMatchResultHandler;
        int matchListenerSize = 0;
        if (innerMatchResultHandler != null) {
            innerMatchResultHandler.removeMatchResultListener(posMatchResultListener);
            matchListenerSize = this.mInnerMatchResultHandler.getMatchListenerSize();
            Logger3.info("rmexp", "rmRmLis,size:" + matchListenerSize);
        }
        // Example: with listeners A and B, removing A leaves size 1, so results and the watchdog
        // continue; removing B then brings size to 0 and tears everything down.
        if (matchListenerSize == 0) {
            releaseMatchResultMessage();
            releaseMatchMonitorMessage();
            RmJni.removeMatchResultListener();
            this.mRmRouteMatchFlag = true;
            safeUnregisterDataListener();
            Logger3.info("rmexp", "releaseRmLis");
        }
    }

    public void removeMatchResultListener_10hz(PosMatchResultListener_10hz posMatchResultListener_10hz) {
        Logger3.debug(TAG, "removeMatchResultListener_10hz()");
        releaseMatchResultMessage_10hz();
        RmJni.removeMatchResultListener_10hz();
        this.mRmRouteMatchFlag_10hz = true;
        safeUnregisterDataListener();
        Logger3.info("rmexp", "rmRm10hzLis");
    }

    /**
     * The stored value is attached to every later route match and 10 Hz result, until it is
     * replaced.
     */
    public void setLastTencentGeoLocation(TencentGeoLocation tencentGeoLocation) {
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "setLastTencentGeoLocation -> geoLocation: " + tencentGeoLocation.toString());
        }
        this.mLastTencentGeoLocation = tencentGeoLocation;
    }

    @Override
    public void updateInner(BaseBusData baseBusData) {
        String logMessage;
        int type = baseBusData.getType();
        if (type != 7) {
            if (type != 14) {
                if (type != 17) {
                    if (type != 28) {
                        if (type == 32) {
                            HandlerUtil.send(this.mInnerMatchResultHandler_10hz, 5, 0, 0, baseBusData);
                            logMessage = "updateInner() -> DATABUS_TYPE_ROUTE_MATCH_10HZ";
                            Logger3.debug(TAG, logMessage);
                            return;
                        }
                        return;
                    } else if (((LongConnData) baseBusData).getSubType() != 9) {
                        return;
                    } else {
                        // Long connection data uses the route match handler, so it shares that
                        // looper and relies on addMatchResultListener having created the handler.
                        HandlerUtil.send(this.mInnerMatchResultHandler, 6, 0, 0, baseBusData);
                        logMessage = "updateInner() -> DATA_TYPE_REFLOW_LOC_INFO";
                    }
                } else {
                    HandlerUtil.send(this.mInnerMMFHandler, 3, 0, 0, baseBusData);
                    return;
                }
            } else {
                HandlerUtil.send(this.mInnerHighFreqHandler, 2, 0, 0, baseBusData);
                logMessage = "updateInner() -> DATABUS_TYPE_HIGH_FREQ";
            }
        } else {
            HandlerUtil.send(this.mInnerMatchResultHandler, 1, 0, 0, baseBusData);
            // The arrival stamp is taken whether or not the handler later delivers, which lets the
            // watchdog log compare bus arrival with callback time.
            this.lastRmDataBusTime = System.currentTimeMillis();
            // With lastCheckStateTime at 0, the first event triggers a check at once. After that,
            // events arriving within 5 seconds of the last check skip it.
            if (System.currentTimeMillis() - this.lastCheckStateTime > 5000) {
                checkThreadState();
            }
            logMessage = "updateInner() -> MSG_MATCH_INFO";
        }
        Logger3.debug(TAG, logMessage);
    }

    /**
     * Delivers feedback info to a weakly held observer. If the observer has been collected, the
     * message is dropped with only a debug log. Exceptions thrown by the observer are caught and
     * logged only when logging is enabled.
     */
    public class InnerMapMatchFeedbackHandler extends Handler {
        private final WeakReference<MapMatchFeedbackObserver> mWRObserver;

        public InnerMapMatchFeedbackHandler(Looper looper, WeakReference<MapMatchFeedbackObserver> weakReference) {
            super(looper);
            this.mWRObserver = weakReference;
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == 3) {
                try {
                    if (Logger3.isEnabled()) {
                        Logger3.debug(PosMatchResultImpl.TAG, "handleMessage---MSG_MAP_MATH_FEEDBACK");
                    }
                    // Type 17 bus data must be a MapMatchFeedbackInfo for this cast.
                    MapMatchFeedbackInfo mapMatchFeedbackInfo = (MapMatchFeedbackInfo) message.obj;
                    WeakReference<MapMatchFeedbackObserver> weakReference = this.mWRObserver;
                    if (weakReference != null) {
                        MapMatchFeedbackObserver mapMatchFeedbackObserver = weakReference.get();
                        if (mapMatchFeedbackObserver == null) {
                            if (Logger3.isEnabled()) {
                                Logger3.debug(PosMatchResultImpl.TAG, "handleMessage -> WR has been recycled.");
                                return;
                            }
                            return;
                        }
                        if (Logger3.isEnabled()) {
                            Logger3.debug(PosMatchResultImpl.TAG, "handleMessage -> feedbackInfo: " + mapMatchFeedbackInfo.toString());
                        }
                        mapMatchFeedbackObserver.onMMFUpdate(mapMatchFeedbackInfo);
                    }
                } catch (Exception e) {
                    if (Logger3.isEnabled()) {
                        Logger3.error(PosMatchResultImpl.TAG, "handleMessage error -> " + e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Handles route result delivery (message 1), the watchdog (message 4) and long connection
     * forwarding (message 6) on one looper. Listeners live in a CopyOnWriteArrayList, so adds and
     * removes from other threads cannot disturb the iteration in handleMessage.
     */
    public class InnerMatchResultHandler extends Handler {
        private final List<WeakReference<PosMatchResultListener>> mMatchListeners = new CopyOnWriteArrayList();
        private long lastCallBackLogTime = 0;
        /**
         * Becomes true only after a check succeeds. After a failed check it stays false, so with
         * logging on every later message repeats the check and the report.
         */
        private boolean checkMatchLocCloneable = false;

        public InnerMatchResultHandler(Looper looper) {
            super(looper);
        }

        /**
         * Runs only when logging is enabled and no check has succeeded yet. Delivery continues
         * whatever this returns.
         */
        private boolean checkMatchLocCloneable(MatchLocationImpl matchLocationInfo) {
            if (Logger3.isEnabled() && !this.checkMatchLocCloneable) {
                if (!CloneChecker.isCloneable(matchLocationInfo.getMatchLocationInfo(), true)) {
                    ErrorReporter.report("MatchLocationInfo is not cloneable");
                    return false;
                }
                Logger3.debug(PosMatchResultImpl.TAG, "MatchLocationInfo is cloneable");
                this.checkMatchLocCloneable = true;
            }
            return true;
        }

        /**
         * Duplicates are detected by identity, so a listener is never held twice and one remove is
         * enough to drop it. Stale references are not pruned here.
         */
        public void addMatchResultListener(PosMatchResultListener posMatchResultListener) {
            for (WeakReference<PosMatchResultListener> weakReference : this.mMatchListeners) {
                if (weakReference.get() == posMatchResultListener) {
                    Logger3.info("rmexp", "listener already exists");
                    return;
                }
            }
            Logger3.debug(PosMatchResultImpl.TAG, "addMatchResultListener succ");
            this.mMatchListeners.add(new WeakReference<>(posMatchResultListener));
        }

        /**
         * The count includes references whose listeners have already been collected.
         */
        public int getMatchListenerSize() {
            return this.mMatchListeners.size();
        }

        @Override
        public void handleMessage(Message message) {
            int dataTypeReflowLocInfo;
            // Only codes 1, 4 and 6 are handled; any other code is ignored.
            int what = message.what;
            if (what != 1) {
                if (what == 4) {
                    // Watchdog: reports when no match result has been delivered for over 10 seconds
                    removeMessages(4);
                    Logger3.warn("rmexp", "fcalive");
                    long currentTimeMillis = System.currentTimeMillis();
                    // In navi mode, the first tick with no callback yet starts the clock, so a
                    // navigation that never receives a result is still reported. Outside navi mode
                    // nothing is reported until a first dispatch happens.
                    if (RouteMatcherProxy.naviModeActive && PosMatchResultImpl.this.lastRmCallBackTime == 0) {
                        PosMatchResultImpl.this.lastRmCallBackTime = currentTimeMillis;
                    }
                    // Example: last callback at 100 s and tick at 112 s gives 12 s, which is over
                    // 10 s. The counter rises, and the log lists the count, whether the provider
                    // mode is Normal, seconds since the last type 7 event and seconds since
                    // DataBus last notified any data.
                    if (PosMatchResultImpl.this.lastRmCallBackTime > 0 && currentTimeMillis - PosMatchResultImpl.this.lastRmCallBackTime > 10000) {
                        PosMatchResultImpl.this.notCallBackCnt++;
                        boolean normalMode = LocationUpdateDispatcher.getProviderMode() == LocationUpdateDispatcher.ProviderMode.Normal;
                        Logger3.warn("rmexp", "not_call," + PosMatchResultImpl.this.notCallBackCnt + "," + (normalMode ? "t" : "f") + "," + ((currentTimeMillis - PosMatchResultImpl.this.lastRmDataBusTime) / 1000) + "," + ((currentTimeMillis - DataBus.sLastNotifyDataTime) / 1000));
                    }
                    // Reposting through the outer field reaches this same handler, because only
                    // one route match handler is ever created.
                    HandlerUtil.sendDelayed(PosMatchResultImpl.this.mInnerMatchResultHandler, 4, 10000L);
                    return;
                } else if (what != 6) {
                    return;
                } else {
                    LongConnData longConnData = (LongConnData) message.obj;
                    long startTime = System.currentTimeMillis();
                    if (Logger3.isEnabled()) {
                        Logger3.debug(PosMatchResultImpl.TAG, "handleMessage---MSG_LONG_CONN");
                    }
                    byte[] data = longConnData.getData();
                    try {
                        // The key must be a decimal integer. An unparsable key falls back to 0 and
                        // the data is still forwarded.
                        dataTypeReflowLocInfo = Integer.parseInt(longConnData.getKey());
                    } catch (Exception e) {
                        dataTypeReflowLocInfo = 0;
                        Logger3.warn("long_conn", "MSG_LONG_CONN parse key error -> " + e.getMessage());
                    }
                    LongConnUpstreamListener longConnListener = LocationUpdateDispatcher.getLongConnListener();
                    if (longConnListener != null) {
                        // The upstream listener is called synchronously on this looper; a call
                        // lasting over 5 seconds is logged as a warning.
                        longConnListener.onUpstreamDataReceived(dataTypeReflowLocInfo, data);
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 5000) {
                            Logger3.warn("long_conn", "notify timeout, cost:" + cost);
                        }
                        if (Logger3.isEnabled()) {
                            StringBuilder builder = StringUtil.buildMessage(dataTypeReflowLocInfo, "notify MSG_LONG_CONN, bizSubType:", ", size:");
                            builder.append(data.length);
                            builder.append(", cost:");
                            builder.append(cost);
                            Logger3.debug(PosMatchResultImpl.TAG, builder.toString());
                        }
                    } else if (Logger3.isEnabled()) {
                        Logger3.error(PosMatchResultImpl.TAG, "notify MSG_LONG_CONN fail, longConListener is null");
                    }
                }
            } else {
                if (Logger3.isEnabled()) {
                    Logger3.debug(PosMatchResultImpl.TAG, "handleMessage---MSG_MATCH_INFO");
                }
                MatchLocationImpl matchLocationInfo = (MatchLocationImpl) message.obj;
                // Debug-only cloneability check, called before any listener sees the object.
                checkMatchLocCloneable(matchLocationInfo);
                try {
                    // With no listeners, decoration, guardian id remapping, scene dispatch and
                    // callbacks are all skipped, but the tunnel scene update below still runs.
                    if (!this.mMatchListeners.isEmpty()) {
                        // Each result carries the stored location and the current diagnosis code
                        // and message, so listeners get them with every update.
                        matchLocationInfo.setLastTencentGeoLocation(PosMatchResultImpl.this.mLastTencentGeoLocation);
                        matchLocationInfo.getExtraInfo().setErrorCode(SignalDiagnosis.getInstance().getErrorCode());
                        matchLocationInfo.getExtraInfo().setErrorMessage(SignalDiagnosis.getInstance().getMessage());
                        if (Logger3.isEnabled()) {
                            Logger3.debug(PosMatchResultImpl.TAG, "handleMessage -> matchLocationInfo: " + matchLocationInfo.toString());
                        }
                        PosGuardianInfo posGuardianInfo = matchLocationInfo.getPosGuardianInfo();
                        if (posGuardianInfo != null) {
                            // Remap the "_340" guardian ids to "_210" while a corner count is configured
                            if (CornerConfig.getCornerCount() > 0) {
                                // The list is edited in place, so every listener sees the remapped
                                // ids, and null entries are skipped. Example:
                                // ["1_340","x","2_340"] becomes ["1_210","x","2_210"].
                                ArrayList idsList = posGuardianInfo.getIdsList();
                                for (int index = 0; index < idsList.size(); index++) {
                                    if (idsList.get(index) != null) {
                                        if (((String) idsList.get(index)).equals("1_340")) {
                                            idsList.set(index, "1_210");
                                        } else if (((String) idsList.get(index)).equals("2_340")) {
                                            idsList.set(index, "2_210");
                                        }
                                    }
                                }
                                if (Logger3.isEnabled()) {
                                    Logger3.debug(PosMatchResultImpl.TAG, "corner1:" + Arrays.toString(idsList.toArray()));
                                }
                            }
                            if (SceneDispatcher.getInstance().isCorner2Enabled()) {
                                ArrayList idsList2 = posGuardianInfo.getIdsList();
                                // Only the first two slots change, and only when the first is
                                // "1_330": ["1_330","2_330"] becomes ["1_350","2_350"]. The second
                                // slot is overwritten whatever it held. This runs after the corner
                                // count remap, so both can apply to one result.
                                if (idsList2.size() >= 2 && idsList2.get(0) != null && ((String) idsList2.get(0)).equals("1_330")) {
                                    idsList2.set(0, "1_350");
                                    idsList2.set(1, "2_350");
                                }
                                if (Logger3.isEnabled()) {
                                    Logger3.debug(PosMatchResultImpl.TAG, "corner2:" + Arrays.toString(idsList2.toArray()));
                                }
                            }
                        }
                        // With navi type 1, route modes 1 and 2 use onWalkMatch and mode 0 uses
                        // onCarMatch; other modes dispatch nothing.
                        if (SceneDispatcher.getInstance().getNaviType() == 1) {
                            if (SceneDispatcher.getInstance().getRouteMode() != 1 && SceneDispatcher.getInstance().getRouteMode() != 2) {
                                if (SceneDispatcher.getInstance().getRouteMode() == 0) {
                                    SceneDispatcher.getInstance().onCarMatch(matchLocationInfo);
                                }
                            } else {
                                SceneDispatcher.getInstance().onWalkMatch(matchLocationInfo);
                            }
                        }
                        if (DirectionSource.getInstance().isActive()) {
                            matchLocationInfo.getExtraInfo().addGuideFlag(2L);
                        }
                        // Collected listeners are skipped but not pruned. notified records whether
                        // any live listener got the result, and it is logged at most every 5
                        // seconds with the route result count and the list size.
                        Iterator<WeakReference<PosMatchResultListener>> it = this.mMatchListeners.iterator();
                        boolean notified = false;
                        while (it.hasNext()) {
                            PosMatchResultListener posMatchResultListener = it.next().get();
                            if (posMatchResultListener != null) {
                                posMatchResultListener.onMatchResultUpdate(matchLocationInfo);
                                notified = true;
                            }
                        }
                        if (System.currentTimeMillis() - this.lastCallBackLogTime > 5000) {
                            this.lastCallBackLogTime = System.currentTimeMillis();
                            Logger3.warn("rmexp", "call,size:" + matchLocationInfo.getRouteResult().size() + "," + notified + "," + this.mMatchListeners.size());
                        }
                        // The watchdog is reset whenever the list is non-empty, even if every
                        // entry was a collected reference and nobody was notified.
                        PosMatchResultImpl.this.lastRmCallBackTime = System.currentTimeMillis();
                        PosMatchResultImpl.this.notCallBackCnt = 0;
                        // Reads back the location attached above and requests ionospheric strength
                        // at its position, passing longitude before latitude.
                        TencentGeoLocation lastTencentGeoLocation = matchLocationInfo.getLastTencentGeoLocation();
                        TencentLocation location = lastTencentGeoLocation != null ? lastTencentGeoLocation.getLocation() : null;
                        if (location != null) {
                            TxRtkManager.getInstance().requestIonosphericStrength(location.getLongitude(), location.getLatitude());
                        } else {
                            Logger3.info("rmexp", "lastLoc null");
                        }
                        if (Logger3.isEnabled()) {
                            Logger3.debug(PosMatchResultImpl.TAG, "handleMessage---return");
                        }
                    }
                    // A first route result with scene status 5 enters the tunnel scene and any
                    // other status leaves it, so each non-empty result updates the tunnel state.
                    // This is skipped when no tunnel strategy is registered or the route result is
                    // null or empty.
                    List<MatchResult> routeResult = matchLocationInfo.getRouteResult();
                    TunnelScene tunnelSceneProvider = (TunnelScene) SceneDispatcher.getInstance().getStrategy("SCENE_TUNEL");
                    if (tunnelSceneProvider != null && routeResult != null && routeResult.size() > 0) {
                        MatchResult matchResult = routeResult.get(0);
                        if (Logger3.isEnabled()) {
                            Logger3.debug("txSceneProvider", "matchResult Scene: " + matchResult.getSceneStatus() + ",(TUNNEL-5)");
                        }
                        if (matchResult.getSceneStatus() == 5) {
                            tunnelSceneProvider.enterTunnel();
                        } else {
                            tunnelSceneProvider.leaveTunnel();
                        }
                    }
                } catch (Exception e) {
                    // Newlines in the stack trace are replaced with "&" so the whole trace fits on
                    // one warn log line.
                    String stackTraceOf = CoordinateConverter.stackTraceOf(e);
                    Logger3.warn("rmexp", stackTraceOf.contains("\n") ? stackTraceOf.replaceAll("\n", "&") : stackTraceOf);
                    if (Logger3.isEnabled()) {
                        Logger3.error(PosMatchResultImpl.TAG, "handleMessage error -> " + e.getMessage());
                    }
                }
            }
        }

        /**
         * Matching and stale references are collected first and then removed together, so one call
         * both drops the listener and prunes collected entries. Removing a listener that is not
         * present still prunes.
         */
        public void removeMatchResultListener(PosMatchResultListener posMatchResultListener) {
            ArrayList arrayList = new ArrayList();
            for (WeakReference<PosMatchResultListener> weakReference : this.mMatchListeners) {
                PosMatchResultListener posMatchResultListener2 = weakReference.get();
                if (posMatchResultListener2 == null) {
                    Logger3.info("rmexp", "listener is null");
                    arrayList.add(weakReference);
                } else if (posMatchResultListener2 == posMatchResultListener) {
                    Logger3.error(PosMatchResultImpl.TAG, "remove listener succ");
                    arrayList.add(weakReference);
                }
            }
            Logger3.debug(PosMatchResultImpl.TAG, "removeMatchResultListener size: " + arrayList.size());
            this.mMatchListeners.removeAll(arrayList);
        }
    }

    /**
     * Delivers 10 Hz results to a single weakly held listener, with the same location and
     * diagnosis decoration as route match results, but without guardian remapping, scene dispatch
     * or the watchdog.
     */
    public class InnerMatchResultHandler_10hz extends Handler {
        private final WeakReference<PosMatchResultListener_10hz> mWRListener_10hz;

        public InnerMatchResultHandler_10hz(Looper looper, WeakReference<PosMatchResultListener_10hz> weakReference) {
            super(looper);
            this.mWRListener_10hz = weakReference;
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == 5) {
                try {
                    if (Logger3.isEnabled()) {
                        Logger3.debug(PosMatchResultImpl.TAG, "handleMessage---MSG_MATCH_INFO_10HZ");
                    }
                    MatchLocationImpl matchLocationInfo = (MatchLocationImpl) message.obj;
                    WeakReference<PosMatchResultListener_10hz> weakReference = this.mWRListener_10hz;
                    if (weakReference != null) {
                        PosMatchResultListener_10hz posMatchResultListener_10hz = weakReference.get();
                        matchLocationInfo.setLastTencentGeoLocation(PosMatchResultImpl.this.mLastTencentGeoLocation);
                        matchLocationInfo.getExtraInfo().setErrorCode(SignalDiagnosis.getInstance().getErrorCode());
                        matchLocationInfo.getExtraInfo().setErrorMessage(SignalDiagnosis.getInstance().getMessage());
                        posMatchResultListener_10hz.onMatchResultUpdate_10hz(matchLocationInfo);
                        if (Logger3.isEnabled()) {
                            Logger3.debug(PosMatchResultImpl.TAG, "handleMessage--- MSG_MATCH_INFO_10HZ return");
                        }
                    }
                } catch (Exception e) {
                    if (Logger3.isEnabled()) {
                        Logger3.error(PosMatchResultImpl.TAG, "handleMessage error -> " + e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Static, so it holds no reference to the outer object. The is* fields remember the previous
     * message's guide-area state so only transitions are logged. They start as null, null, empty
     * and no-main, so an initially missing state logs nothing.
     */
    public static class InnerHighFreqHandler extends Handler {
        private boolean isHfpNull = true;
        private boolean isGuideAreaNull = true;
        private boolean isGuideAreaEmpty = true;
        private boolean isHasMain = false;
        private long guideAreaErrorCoreLogTime = 0;
        private boolean checkHighFreqLocCloneable = false;
        private final WeakReference<HighFreqLocInfoListener> mWRListener;

        public InnerHighFreqHandler(Looper looper, WeakReference<HighFreqLocInfoListener> weakReference) {
            super(looper);
            this.mWRListener = weakReference;
        }

        private boolean checkHighFreqLocCloneable(HighFreqLocResult highFreqLocResult) {
            if (Logger3.isEnabled() && !this.checkHighFreqLocCloneable) {
                if (!CloneChecker.isCloneable(highFreqLocResult, true)) {
                    ErrorReporter.report("HighFreqLocInfo is not cloneable");
                    return false;
                }
                Logger3.debug(PosMatchResultImpl.TAG, "HighFreqLocInfo is cloneable");
                this.checkHighFreqLocCloneable = true;
            }
            return true;
        }

        // Logs a guide-area state change at most once per second
        private void guideAreaErrorMsgToCoreLog(HighFreqLocData highFreqLocData) {
            // At most one warning per call, checked in this order: missing data, missing guide
            // area, empty guide area, lost main entry. Example: the previous message had a main
            // entry and this one does not, so "no_main" is logged with the list dump. Within 1
            // second of the previous warning nothing is logged.
            boolean hfpNull = highFreqLocData == null;
            boolean guideAreaNull = highFreqLocData != null && highFreqLocData.getHDGuideAreaMatchResult() == null;
            boolean guideAreaEmpty = highFreqLocData != null && highFreqLocData.getHDGuideAreaMatchResult() != null && highFreqLocData.getHDGuideAreaMatchResult().isEmpty();
            boolean hasMain = highFreqLocData != null && highFreqLocData.getHDGuideAreaMatchResult() != null && guideAreaHasMain(highFreqLocData.getHDGuideAreaMatchResult());
            if (System.currentTimeMillis() - this.guideAreaErrorCoreLogTime > 1000) {
                if (hfpNull && !this.isHfpNull) {
                    Logger3.warn("4K_OUT_ANDROID", "hfp_null");
                    this.guideAreaErrorCoreLogTime = System.currentTimeMillis();
                } else if (guideAreaNull && !this.isGuideAreaNull) {
                    Logger3.warn("4K_OUT_ANDROID", "hga_null");
                    this.guideAreaErrorCoreLogTime = System.currentTimeMillis();
                } else if (guideAreaEmpty && !this.isGuideAreaEmpty) {
                    Logger3.warn("4K_OUT_ANDROID", "hga_empty");
                    this.guideAreaErrorCoreLogTime = System.currentTimeMillis();
                } else if (this.isHasMain && !hasMain) {
                    Logger3.warn("4K_OUT_ANDROID", "no_main");
                    if (highFreqLocData != null && highFreqLocData.getHDGuideAreaMatchResult() != null) {
                        Logger3.warn("HGA_RES", "" + Arrays.toString(highFreqLocData.getHDGuideAreaMatchResult().toArray()));
                    }
                    this.guideAreaErrorCoreLogTime = System.currentTimeMillis();
                }
            }
            // States are updated on every call, even when logging was throttled, so a transition
            // inside the 1 second window is never logged later.
            this.isHfpNull = hfpNull;
            this.isGuideAreaNull = guideAreaNull;
            this.isGuideAreaEmpty = guideAreaEmpty;
            this.isHasMain = hasMain;
        }

        /**
         * Null entries are skipped; an empty list returns false.
         */
        private boolean guideAreaHasMain(List<HDGuideAreaMatchResult> list) {
            for (HDGuideAreaMatchResult hDGuideAreaMatchResult : list) {
                if (hDGuideAreaMatchResult != null && hDGuideAreaMatchResult.getIsMain()) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == 2) {
                HighFreqLocData highFreqLocData = (HighFreqLocData) message.obj;
                // Debug-only cloneability check on the inner result; delivery does not depend on
                // its outcome.
                checkHighFreqLocCloneable(highFreqLocData.getResult());
                if (Logger3.isEnabled()) {
                    Logger3.debug(PosMatchResultImpl.TAG, "handleMessage---MSG_HIGH_FREQ_INFO " + highFreqLocData.describeLocInfo());
                }
                // The guide-area state is logged before delivery and also when the listener has
                // been collected.
                guideAreaErrorMsgToCoreLog(highFreqLocData);
                WeakReference<HighFreqLocInfoListener> weakReference = this.mWRListener;
                if (weakReference != null) {
                    HighFreqLocInfoListener highFreqLocInfoListener = weakReference.get();
                    if (highFreqLocInfoListener != null) {
                        highFreqLocInfoListener.OnHighFreqLocInfoUpdate(highFreqLocData);
                    }
                }
            }
        }
    }
}
