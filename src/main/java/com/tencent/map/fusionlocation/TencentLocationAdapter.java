/*
 * Wraps one process-wide location manager and route matcher behind a singleton adapter. Location
 * start and stop, direction, status and network calls are turned into numbered messages for a
 * private "LocationService" HandlerThread, while route-matching and signal calls run directly
 * under the shared sLock monitor. getInstance must run first: it stores the application context,
 * starts the thread and handler, creates the manager once per process and installs a listener.
 * That listener caches valid fixes, keeps the newest one in commonLocation, feeds it to the route
 * matcher and fans it out to the location, permission and direction observables. destroyAdapter
 * clears the observers, stops location and queues the thread's shutdown, but the static manager,
 * listener and request stay in place for the next instance.
 */
package com.tencent.map.fusionlocation;

import reporting.EngineCrashReporter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import app.scoring.DomainConfig;
import app.scoring.HandlerUtil;
import app.scoring.CoordinateConverter;
import app.scoring.EngineHttpClient;
import app.scoring.Logger3;
import app.scoring.HttpRequestStatusListener;
import app.scoring.AppContext;
import app.scoring.ErrorLogger;
import app.scoring.HotFixManager;
import app.scoring.LocationInfo;
import app.scoring.LocationCache;
import app.scoring.EngineRunState;
import app.scoring.GeoLocationObservable;
import app.scoring.DirectionObservable;
import app.scoring.PermissionObservable;
import app.scoring.PrefsUtil;

import com.qq.taf.jce.JceOutputStream;
import com.tencent.map.fusionlocation.model.TencentFusionLocHandler;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.fusionlocation.model.TencentLocationPermission;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;
import com.tencent.map.fusionlocation.observer.TencentLocationDirectionObserver;
import com.tencent.map.fusionlocation.observer.TencentLocationPermissionObserver;
import com.tencent.map.geolocation.LongConnUpstreamListener;
import com.tencent.map.geolocation.TencentDirectionListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.map.geolocation.TencentNaviDirectionListener;
import com.tencent.map.geolocation.internal.TencentExtraKeys;
import com.tencent.map.geolocation.npd.NpdDownloadMgr;
import com.tencent.map.geolocation.routematch.TencentRouteMatcher;
import com.tencent.map.geolocation.routematch.TxFlpManager;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener_10hz;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;
import com.tencent.map.geolocation.routematch.bean.init.LocationPreference;
import com.tencent.map.geolocation.routematch.bean.init.RouteMatchConfig;
import com.tencent.map.geolocation.routematch.jni.RmJni;
import com.tencent.map.geolocation.util.GnssStatusAnalysis;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.guidance.GuideAreaCenterLineData;
import com.tencent.pangu.mapbase.common.guidance.GuideLineInfo;
import com.tencent.pangu.plog.LoggerConfig;

import reporting.ErrorReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Pattern;

/**
 * Callers obtain the adapter only through getInstance because the constructor is private. After
 * destroyAdapter, the next getInstance call builds a fresh instance, which reuses the static
 * manager that is already initialized.
 */
public class TencentLocationAdapter {
    public static final int LOCLOGTYPE_NONE = -1;
    public static final int LOCLOGTYPE_TXLOC = 0;
    public static final int LOCLOGTYPE_VDR = 1;
    @Deprecated
    public static final int LOCLOGTYPE_VPS = 2;
    public static final int PLATFORM_AUTO = 1;
    public static final int PLATFORM_PHONE = 0;
    /**
     * These are the only key strings setDeviceId accepts; any other key is reported through
     * ErrorReporter and nothing is stored.
     */
    public static final String TYPE_OAID = "oaId";
    public static final String TYPE_OPENID = "openId";
    public static final String TYPE_QIMEI = "qImei";
    /**
     * These are the message codes handled on the location thread. Several handler cases match on
     * the bare numbers instead of these names, so a code and its literal case label must be
     * changed together.
     */
    private static final int MSG_AUDIO_DATA = 18;
    private static final int MSG_DESTROY_LOCATION_THREAD = 12;
    private static final int MSG_INIT_INNER_STATUS_PROVIDER = 24;
    private static final int MSG_LOCATIONMANAGER_USE_NET = 19;
    private static final int MSG_LOCATION_ADAPTER_DESTROYED = 23;
    private static final int MSG_LOCATION_ADAPTER_INITED = 22;
    private static final int MSG_LOCATION_HTTP_REQUEST_MONITER = 20;
    private static final int MSG_MAKE_SURE_GUARANTED = 26;
    private static final int MSG_REMOVE_NAVI_DIRECTION = 14;
    private static final int MSG_REQUEST_NAVI_DIRECTION = 13;
    private static final int MSG_SET_LOCATION_SCENE = 25;
    private static final int MSG_SET_PHONE_NUM = 15;
    private static final int MSG_SET_STATUS_DATA = 9;
    private static final int MSG_START_DIRECTION_PROVIDER = 5;
    private static final int MSG_START_INDOOR_LOCATION = 2;
    private static final int MSG_START_LOCATION = 1;
    private static final int MSG_START_LOW_POWER = 8;
    private static final int MSG_START_ORIGIN_DIRECTION = 16;
    private static final int MSG_STOP_DIRECTION_PROVIDER = 6;
    private static final int MSG_STOP_INDOOR_LOCATION = 4;
    private static final int MSG_STOP_LOCATION = 3;
    private static final int MSG_STOP_LOW_POWER = 7;
    private static final int MSG_STOP_ORIGIN_DIRECTION = 17;
    /**
     * This is the size of the cached-location queue. The constructor passes the literal 70 rather
     * than this constant, so both must stay equal.
     */
    private static final int QUEUE_CAPACITY = 70;
    private static final String TAG = "TencentLocationAdapter";
    /**
     * Tag for records that writeToCoreLog forwards to the manager's core log. Public entry points
     * write one record per call so that call order can be traced there.
     */
    private static final String TAG_CORE = "LocAdp";
    /**
     * Set by initLocationManager once the manager exists and never cleared. As a result, later
     * adapter instances skip manager creation, and getCachedLocationStream returns an empty string
     * until this flag is set.
     */
    private static volatile boolean isLocManagerInit = false;
    private static volatile boolean isPosStoped = true;
    private static LocationHttpRequestListener locationHttpRequestListener;
    /**
     * Shared request that startCommonLocation sends when it is given null. The constructor
     * installs a default with interval 1000, a passed-in request replaces it, and setQqNum edits
     * it in place, so changes apply at the next start.
     */
    private static TencentLocationRequest locationRequest;
    /**
     * Application context stored by init. The constructor, isGpsExist, isCoarsePermission and
     * several handler cases read it, so init must run before any of them.
     */
    private static Context mContext;
    /**
     * Static, but initListeners replaces it for every new adapter instance. The manager is
     * registered and unregistered with whichever listener this field holds when message 1 or 3
     * runs.
     */
    private static TencentLocationListener mLocationListener;
    private static TencentLocationManager mLocationManager;
    private static TencentLocationAdapter sInstance;
    /**
     * Wall-clock time of the last diagnostic record written by getLasTencentLocation. It limits
     * that record to one per 10 seconds.
     */
    private static long sLastGetGtlLog;
    /**
     * Monitor shared by the static helpers and most route-matcher and signal calls, so those calls
     * never interleave with each other.
     */
    private static volatile byte[] sLock = new byte[0];
    /**
     * Most recent location. onLocationChanged sets it from each listener callback and
     * setLocationSignal sets it from an external signal; it is null until the first of these
     * arrives and again after destroyAdapter.
     */
    private TencentGeoLocation commonLocation;
    private TencentDirectionProvider mDirectionProvider;
    /**
     * Last permission or status report built by onStatusUpdate. It is kept only so it can be
     * passed to the permission observers.
     */
    private TencentLocationPermission privilegeResult;
    /**
     * Tracks whether a start message has been queued without a matching stop. startCommonLocation
     * and stopCommonLocation check it so that a repeated start or stop queues nothing.
     */
    private boolean commonLocationIsRunning = false;
    private boolean indoorLocationIsRunning = false;
    private boolean isZeroNetwork = false;
    /**
     * While true, onLocationChanged ignores the incoming location and builds the fix from the
     * route matcher's last matched origin position instead. startSimulator sets it and
     * stopSimulator clears it.
     */
    private boolean mIsInSimulating = false;
    /**
     * Last angle written to the core log and when it was written, in System.nanoTime units.
     * changeDirectionFilter uses both to decide whether to log again; startListenerDirection
     * updates only the angle.
     */
    private double mAngleFilterValue = 0.0d;
    private long mAngleFilterValueSetTimeNs = 0;
    private PermissionObservable mPermissionObservable;
    private GeoLocationObservable mGeoLocationObservable;
    private DirectionObservable mDirectionObservable;
    private HandlerThread mThread;
    /**
     * Bounded queue of recent valid fixes, filled by addCachedLocation and read as a copy by
     * getCachedLocation and as the fallback source for getCachedLocationStream.
     */
    private LinkedBlockingQueue<TencentGeoLocation> mLinkedQueue;
    /**
     * Handler bound to mThread's looper. destroyLocationServiceThread sets it to null, after which
     * every method that posts a message checks for null and silently drops the request.
     */
    private Handler mHandler;

    /**
     * Reads mContext for the manager, so init must already have stored it; both getInstance
     * overloads call init right before this constructor.
     */
    private TencentLocationAdapter(Pair<String, String> deviceId) {
        // The HTTP client's status callback is re-posted to the location thread as message 20, so
        // the registered LocationHttpRequestListener is always invoked on that thread, whatever
        // thread the request finished on.
        EngineHttpClient.setStatusListener(new HttpRequestStatusListener() {
            @Override
            public void onHttpRequestStatusDataChanged(String url, long startTime, long endTime, long totalTimeCost,
                                                       long fileSize, boolean isSucessResponseCode) {
                LocationHttpRequestListener.HttpRequestModel requestModel = new LocationHttpRequestListener.HttpRequestModel(
                        url, startTime, endTime, totalTimeCost, fileSize, isSucessResponseCode);

                HandlerUtil.sendMessage(mHandler, MSG_LOCATION_HTTP_REQUEST_MONITER, 0, 0, requestModel);
            }
        });
        this.mPermissionObservable = new PermissionObservable();
        this.mGeoLocationObservable = new GeoLocationObservable();
        this.mDirectionObservable = new DirectionObservable();
        // Default request used if startCommonLocation is later called without one: interval 1000
        // and request level 3, the same level every start forces again.
        locationRequest = TencentLocationRequest.create()
                .setInterval(1000).setRequestLevel(3);
        // The thread must be started before getLooper is called, because Handler construction
        // below needs the looper and getLooper waits until the thread has created it.
        this.mThread = new HandlerThread("LocationService");
        this.mThread.start();
        this.mLinkedQueue = new LinkedBlockingQueue<>(70);
        // Every message this class posts is handled by this Handler on the LocationService thread.
        // Calls made through messages therefore reach the manager one at a time, in the order they
        // were posted.
        mHandler = new Handler(this.mThread.getLooper()) { 
            // Dispatch method called only from handleMessage below; it is not a Handler override.
            // Each case handles one message code and returns at once.
            public void handleInnerMessage(Message msg) {
                switch (msg.what) {
                    // Message 1 comes from startCommonLocation. obj is the request and arg1 is the
                    // revision flag; the hot-fix manager is notified only after the update request
                    // has been made.
                    case 1:
                        TencentLocationRequest request = (TencentLocationRequest) msg.obj;
                        mLocationManager.requestLocationUpdates(request, mLocationListener, msg.arg1);
                        HotFixManager.getInstance(mContext).onLocationRequested();
                        return;
                    case 2:
                        mLocationManager.startIndoorLocation();
                        return;
                    // Message 3 comes from stopCommonLocation and unregisters the same static
                    // listener that message 1 registered.
                    case 3:
                        mLocationManager.removeUpdates(mLocationListener);
                        // This has no effect except fetching the EngineCrashReporter instance.
                        EngineCrashReporter.getInstance(mContext).getClass();
                        return;
                    case 4:
                        mLocationManager.stopIndoorLocation();
                        return;
                    case 5:
                        // Message 5 comes from startListenerDirection, which sets
                        // mDirectionProvider before posting. If the provider is null at handling
                        // time, the message does nothing.
                        if (TencentLocationAdapter.this.mDirectionProvider != null) {
                            // arg1 carries the filter angle scaled by 100; negative means default
                            double angleFilterValue = 5.0d;
                            if (msg.arg1 >= 0) {
                                angleFilterValue = msg.arg1 / 100.0d;
                            }
                            // The observable is attached and the filter set before the provider is
                            // registered with the manager, so direction updates have a destination
                            // from the first callback onward.
                            TencentLocationAdapter.this.mDirectionProvider.setDirectionObservable(TencentLocationAdapter.this.mDirectionObservable);
                            TencentLocationAdapter.this.mDirectionProvider.setAngleFilter(angleFilterValue);
                            mLocationManager.requestDirectionUpdate(TencentLocationAdapter.this.mDirectionProvider);
                            return;
                        }
                        return;
                    case 6:
                        // Message 6 unregisters the provider from the manager first and then
                        // detaches its observable, the reverse of the start order. It is a no-op
                        // when no provider was ever created.
                        if (TencentLocationAdapter.this.mDirectionProvider != null) {
                            mLocationManager.removeDirectionUpdate(TencentLocationAdapter.this.mDirectionProvider);
                            TencentLocationAdapter.this.mDirectionProvider.removeDirectionObservable();
                            return;
                        }
                        return;
                    case 7:
                        // Messages 7 and 8 have their own catch, so a failure in changing the
                        // Wi-Fi scan interval is reported with the same tag as in handleMessage.
                        try {
                            if (mLocationManager != null) {
                                mLocationManager.recoverWifiScanInterval();
                                return;
                            }
                            return;
                        } catch (Throwable th) {
                            th.printStackTrace();
                            EngineCrashReporter.getInstance(AppContext.get()).reportException("CATCHCRASH", th);
                            return;
                        }
                    case 8:
                        try {
                            if (mLocationManager != null) {
                                mLocationManager.lowerWifiScanInterval();
                                return;
                            }
                            return;
                        } catch (Throwable th) {
                            th.printStackTrace();
                            EngineCrashReporter.getInstance(AppContext.get()).reportException("CATCHCRASH", th);
                            return;
                        }
                    case 9:
                        // The key and value travel in the message Bundle under "statusKey" and
                        // "statusValue", the names setStatusData writes.
                        Bundle bundle = msg.getData();
                        String key = bundle.getString("statusKey");
                        String value = bundle.getString("statusValue");
                        mLocationManager.setStatusData(key, value);
                        return;
                    // Message 12 resets the extra keys, route matcher and manager, then quits the
                    // thread. The thread comes in obj because destroyLocationServiceThread has
                    // already cleared the mThread field by the time this runs.
                    case 12:
                        TencentExtraKeys.resetIExtraKeys();
                        TencentRouteMatcher.getInstance().resetIRouteMatch();
                        mLocationManager.resetIlocationManager();
                        TencentLocationAdapter.this.destroyThread((HandlerThread) msg.obj);
                        return;
                    case 13:
                        // Messages 13 and 14 carry the navigation direction listener in obj; the
                        // public add and remove methods have already rejected null.
                        mLocationManager.requestNaviDirectionUpdate((TencentNaviDirectionListener) msg.obj);
                        return;
                    case 14:
                        mLocationManager.removeNaviDirectionUpdate((TencentNaviDirectionListener) msg.obj);
                        return;
                    case 15:
                        String phonenum = (String) msg.obj;
                        mLocationManager.setUserPhoneNumber(phonenum);
                        return;
                    case 16:
                        // Messages 16 and 17 register or unregister a caller-supplied direction
                        // listener directly, bypassing mDirectionProvider and its observable.
                        TencentDirectionListener startListener = (TencentDirectionListener) msg.obj;
                        if (startListener != null) {
                            mLocationManager.requestDirectionUpdate(startListener);
                            return;
                        }
                        return;
                    case 17:
                        TencentDirectionListener stopListener = (TencentDirectionListener) msg.obj;
                        if (stopListener != null) {
                            mLocationManager.removeDirectionUpdate(stopListener);
                            return;
                        }
                        return;
                    case MSG_AUDIO_DATA:
                        // arg1 holds the valid byte count and obj the buffer, as posted by
                        // setAudioData, which filters out null data and zero length.
                        int length = msg.arg1;
                        byte[] tmp = (byte[]) msg.obj;
                        mLocationManager.setAudioData(tmp, length);
                        return;
                    case MSG_LOCATIONMANAGER_USE_NET:
                        // Only arg1 == 1 enables network use. setZeroNetwork sends 1 for normal
                        // network and 0 for zero-network mode, and any other value also disables
                        // it.
                        if (msg.arg1 != 1) {
                            mLocationManager.setIfNpdUseNetwork(false);
                            return;
                        } else {
                            mLocationManager.setIfNpdUseNetwork(true);
                            return;
                        }
                    case MSG_LOCATION_HTTP_REQUEST_MONITER:
                        // Runs only if a listener is registered when the message is handled. An
                        // exception from that listener is logged under TAG and does not reach
                        // handleMessage's crash report.
                        if (locationHttpRequestListener != null) {
                            try {
                                LocationHttpRequestListener.HttpRequestModel model = (LocationHttpRequestListener.HttpRequestModel) msg.obj;
                                locationHttpRequestListener.onHttpRequestStatusDataChanged(model);
                                return;
                            } catch (Throwable th) {
                                Logger3.logError(TencentLocationAdapter.TAG, "", th);
                                return;
                            }
                        } else {
                            return;
                        }
                    case MSG_LOCATION_ADAPTER_INITED:
                        // Messages 22 and 23 are the queued counterparts of the direct
                        // onLocationAdapterInitedDirect and onLocationAdapterDestroyedDirect calls
                        // made by the constructor and destroyAdapter.
                        mLocationManager.onLocationAdapterInited();
                        return;
                    case MSG_LOCATION_ADAPTER_DESTROYED:
                        mLocationManager.onLocationAdapterDestroyed();
                        return;
                    case MSG_INIT_INNER_STATUS_PROVIDER:
                        // Messages 24 and 25 hand the manager this thread's looper, so the inner
                        // status and scene callbacks are delivered on the location thread.
                        mLocationManager.setInnerStatusCallback(getLooper());
                        return;
                    case 25:
                        mLocationManager.setLocationSceneListener((TencentLocationSceneListener) msg.obj, getLooper());
                        return;
                    case 26:
                        mLocationManager.txFusionSDKGuranteed(mContext);
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    handleInnerMessage(msg);
                } catch (Throwable t) {
                    t.printStackTrace();
                    EngineCrashReporter.getInstance(AppContext.get()).reportException("CATCHCRASH", t);
                }
            }
        };
        // The manager must exist before the direct init notification and before any queued message
        // runs, since most handler cases use mLocationManager without a null check.
        initLocationManager(mContext, deviceId);
        mLocationManager.onLocationAdapterInitedDirect();
        // The listener is created before any start message can be posted. The three messages below
        // are then handled in order 22, 24, 26 on the new thread.
        initListeners();
        HandlerUtil.sendMessage(mHandler, MSG_LOCATION_ADAPTER_INITED, 0, 0, null);
        HandlerUtil.sendMessage(mHandler, MSG_INIT_INNER_STATUS_PROVIDER, 0, 0, null);
        HandlerUtil.sendMessage(mHandler, MSG_MAKE_SURE_GUARANTED, 0, 0, null);
    }

    public static void configDomainFromFilePath(String path) {
        DomainConfig.loadFromFile(path);
    }

    /**
     * Reads the logger configuration under sLock, the same monitor initLogger holds while changing
     * it.
     */
    public static LoggerConfig getLoggerConfig(int type) {
        LoggerConfig config;
        synchronized (sLock) {
            config = TencentExtraKeys.getLogerConfig(type);
        }
        return config;
    }

    /**
     * Lazily creates the singleton. After the first call, both context and deviceId are ignored,
     * so a device id passed later has no effect on the manager. A null context, or one without an
     * application context, throws only while no instance exists.
     */
    public static synchronized TencentLocationAdapter getInstance(Context context, Pair<String, String> deviceId) {
        TencentLocationAdapter tencentLocationAdapter;
        synchronized (TencentLocationAdapter.class) {
            if (sInstance == null) {
                if (context == null || context.getApplicationContext() == null) {
                    throw new IllegalArgumentException("context should not be null");
                }
                init(context.getApplicationContext());
                sInstance = new TencentLocationAdapter(deviceId);
            }
            tencentLocationAdapter = sInstance;
        }
        return tencentLocationAdapter;
    }

    /**
     * Same as the two-argument overload but with no device id; whichever overload runs first
     * decides the id given to the manager.
     */
    public static synchronized TencentLocationAdapter getInstance(Context context) {
        TencentLocationAdapter tencentLocationAdapter;
        synchronized (TencentLocationAdapter.class) {
            if (sInstance == null) {
                if (context == null || context.getApplicationContext() == null) {
                    throw new IllegalArgumentException("context should not be null");
                }
                init(context.getApplicationContext());
                sInstance = new TencentLocationAdapter(null);
            }
            tencentLocationAdapter = sInstance;
        }
        return tencentLocationAdapter;
    }

    public static void initLogger(int logLevel, String logPath, int logMaxSize, int maxBackupIndex) {
        synchronized (sLock) {
            TencentExtraKeys.initObjLogger(logLevel, logPath, logMaxSize, maxBackupIndex);
        }
    }

    /**
     * Uses the stored application context, so it depends on init or getInstance having run
     * earlier.
     */
    public static boolean isGpsExist() {
        return TencentLocationUtils.isSupportGps(mContext);
    }

    public static void isHotFixPatchEnable(boolean isEnable) {
        HotFixManager.setPatchEnabled(isEnable);
    }

    /**
     * Stores a device identifier in preferences without requiring an adapter instance. A null
     * context or deviceId does nothing, an empty id is dropped silently, and an unknown key is
     * reported.
     */
    public static void setDeviceId(Context context, Pair<String, String> deviceId) {
        if (context != null && deviceId != null) {
            String key = deviceId.first;
            String id = deviceId.second;
            if ("qImei".equals(key) || "oaId".equals(key) || "openId".equals(key)) {
                if (!TextUtils.isEmpty(id)) {
                    SharedPreferences.Editor editor = PrefsUtil.getPreferences().edit();
                    // For qImei, an id of "A;B" stores A as the 16 form and B as the 36 form,
                    // while an id without ';' is stored under both keys. "A;" splits into a single
                    // element, so nothing is stored for it.
                    if (key.equals("qImei")) {
                        // a qImei value may hold the 16 and 36 character forms separated by ';'
                        if (id.contains(";")) {
                            String[] qimeis = id.split(";");
                            if (!(qimeis == null || qimeis.length <= 1)) {
                                String qimei16 = qimeis[0];
                                editor.putString("location_qimei_16", qimei16);
                                editor.putString("location_qimei_36", qimeis[1]);
                                TencentLocationManager.setShoutuQimei(qimei16);
                            }
                        } else {
                            editor.putString("location_qimei_16", id);
                            editor.putString("location_qimei_36", id);
                            TencentLocationManager.setShoutuQimei(id);
                        }
                    } else if (key.equals("openId")) {
                        // Any key other than qImei or openId that reaches this point is oaId,
                        // because of the membership check above.
                        editor.putString("location_openid", id);
                    } else {
                        editor.putString("location_oaid", id);
                    }
                    // apply saves asynchronously. The context is then refreshed and, if an adapter
                    // exists, the pair is forwarded through setStatusData as "key@id", for example
                    // "openId@abc".
                    editor.apply();
                    TencentExtraKeys.setContext(context);
                    if (sInstance != null) {
                        sInstance.setStatusData("setDeviceId", key + "@" + id);
                    }
                }
            } else {
                ErrorReporter.report("setDeviceID, type is illegal!");
            }
        }
    }

    /**
     * Stored statically and read by message 20 on the location thread; passing null stops delivery
     * of HTTP status models.
     */
    public static void setHttpRequestListener(LocationHttpRequestListener listener) {
        locationHttpRequestListener = listener;
    }

    /**
     * The flag is inverted on purpose: enabling mock GPS turns the mock-location filter off, and
     * disabling mock GPS turns it on.
     */
    public static void setMockGpsEnable(boolean enable) {
        synchronized (sLock) {
            try {
                TencentExtraKeys.enableMockLocationFilter(!enable);
                writeToCoreLog(TAG_CORE, "setMockGpsEnable," + enable);
            } catch (Throwable th) {
                th.printStackTrace();
                EngineCrashReporter.getInstance(AppContext.get()).reportException("CATCHCRASH", th);
            }
        }
    }

    /**
     * Unlike setMockGpsEnable, a failure here is only printed, not sent to the crash reporter.
     */
    public static void enableReplayMode(boolean enable) {
        synchronized (sLock) {
            try {
                TencentExtraKeys.enableReplayMode(enable);
                writeToCoreLog(TAG_CORE, "enableReplayMode," + enable);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * Both arrays must be non-null and hold exactly two elements, otherwise it returns false
     * without converting. The result comes from the converter, and an exception also yields false.
     */
    public static boolean wgs84ToGcj02(double[] wgs84Lonlat, double[] gcj02Lonlat) {
        boolean isOk = false;
        synchronized (sLock) {
            if (wgs84Lonlat == null || gcj02Lonlat == null || wgs84Lonlat.length != 2
                    || gcj02Lonlat.length != 2) {
                return false;
            }
            try {
                isOk = TencentExtraKeys.wgs84ToGcj02(wgs84Lonlat, gcj02Lonlat);
            } catch (Throwable th) {
                th.printStackTrace();
                EngineCrashReporter.getInstance(AppContext.get()).reportException("CATCHCRASH", th);
            }
        }
        return isOk;
    }

    /**
     * Writes the config only into an existing directory path, and only when the config file is
     * missing or has zero length. The native writer's result is logged and returned.
     */
    public static boolean writeConfigFile(String dir, double lat, double lon, double accuracy, LocationPreference lp) {
        boolean ret;
        File fDir = new File(dir);
        if (fDir.isDirectory()) {
            if (!fDir.exists()) {
                if (!fDir.mkdir()) {
                    Log.w("POS", "mkdir failed:" + dir);
                    return false;
                }
            }
            // The target is always named drconfig.dat inside dir. An existing empty file falls
            // through and is written again.
            File fConfig = new File(dir + "/drconfig.dat");
            if (fConfig.exists()) {
                long lenConfig = fConfig.length();
                Log.w("POS",
                        "Config already exists." + fConfig + " len:" + lenConfig + " lastModified:" + fConfig.lastModified());
                // an existing non-empty config is never overwritten
                if (lenConfig > 0) {
                    Log.w("POS", "Config already exists:" + fConfig);
                    return false;
                }
            }
            ret = RmJni.writeConfigFile(dir, lat, lon, accuracy, lp);
            Log.w("POS",
                    "writeConfigFile:" + lat + ',' + lon + ' ' + lp + " result:" + ret);
            return ret;
        }
        Log.w("POS", "directory invalid:" + dir);
        return false;
    }

    /**
     * Drops the record silently while the manager is not yet created, so calls made before
     * getInstance leave no log entry.
     */
    private static void writeToCoreLog(String tag, String record) {
        if (mLocationManager != null) {
            mLocationManager.toCoreLog(tag, record);
        }
    }

    /**
     * Posts message 12 with the thread and then forgets both handler and thread. The actual quit
     * happens later on the thread itself, after messages already queued ahead of message 12.
     */
    private void destroyLocationServiceThread() {
        if (this.mHandler != null) {
            Message message = this.mHandler.obtainMessage(12);
            message.obj = this.mThread;
            this.mHandler.sendMessage(message);
        }
        this.mHandler = null;
        this.mThread = null;
    }

    /**
     * Formats an object as its class name plus hex hash code, such as "a.b.Foo@1f2e3d", or "null",
     * so log entries can tell listener instances apart.
     */
    private String getListenerObjString(Object obj) {
        return obj == null ? "null" : obj.getClass().getName() + "@" + Integer.toHexString(obj.hashCode());
    }

    /**
     * Builds a new static listener for this instance. It must run before message 1 is handled,
     * because that message registers whatever mLocationListener holds at that time.
     */
    private void initListeners() {
        mLocationListener = new TencentLocationListener() {
            // keeps the newest valid locations; the oldest is dropped when the queue is full
            private void addCachedLocation(TencentGeoLocation preLoc, TencentGeoLocation curLoc) {
                // A fix with exactly the same latitude and longitude as the previous fix is not
                // cached. For example, two successive fixes at 39.9, 116.4 add only one queue
                // entry.
                if (!(preLoc != null && preLoc.getLocation().getLatitude() == curLoc.getLocation()
                        .getLatitude()
                        && preLoc.getLocation().getLongitude() == curLoc.getLocation().getLongitude())) {
                    // Only fixes with status 0 enter the cache, so getCachedLocation and the
                    // fallback stream contain only those.
                    if (curLoc != null && curLoc.getStatus() == 0) {
                        boolean isSuccess = mLinkedQueue.offer(curLoc);
                        // When the 70-slot queue is full, offer fails and the oldest entry is
                        // polled until the new fix fits. The 71st fix therefore evicts the first.
                        while (!isSuccess) {
                            mLinkedQueue.poll();
                            isSuccess = mLinkedQueue.offer(curLoc);
                        }
                    }
                }
            }

            @Override
            public void onLocationChanged(TencentLocation location, int status, String reason) {
                TencentGeoLocation tencentGeolocation;
                if (!mIsInSimulating) {
                    tencentGeolocation = new TencentGeoLocation(location, status, reason, System.currentTimeMillis());
                } else {
                    // In simulation the real location, status and reason are discarded in favor of
                    // the route matcher's last matched origin position.
                    tencentGeolocation = new TencentGeoLocation(
                            TencentLocationAdapter.this.getLastMatchLocation().getOriginPos());
                }
                // The new fix is compared with the previous commonLocation before that field is
                // overwritten; the order matters for the duplicate check.
                addCachedLocation(commonLocation, tencentGeolocation);
                commonLocation = tencentGeolocation;
                TencentRouteMatcher.getInstance().setTencentGeoLocation(commonLocation);
                if (mGeoLocationObservable != null) {
                    try {
                        // Reads the field into a local because destroyAdapter can set it to null
                        // from another thread between the check and the call.
                        GeoLocationObservable geoLocationObservable = mGeoLocationObservable;
                        if (geoLocationObservable != null) {
                            geoLocationObservable.notifyLocation(commonLocation);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        EngineCrashReporter.getInstance(AppContext.get()).reportException("CATCHCRASH", e);
                    }
                }
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
                privilegeResult = new TencentLocationPermission(name, status, desc,
                        System.currentTimeMillis());
                if (mPermissionObservable != null) {
                    try {
                        PermissionObservable permissionObservable = mPermissionObservable;
                        if (permissionObservable != null) {
                            permissionObservable.notifyPermission(privilegeResult);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        EngineCrashReporter.getInstance(AppContext.get()).reportException("CATCHCRASH", e);
                    }
                }
            }

            @Override
            public void onNmeaMsgChanged(String nmeamsg) {
                if (mGeoLocationObservable != null) {
                    try {
                        GeoLocationObservable geoLocationObservable = mGeoLocationObservable;
                        if (geoLocationObservable != null) {
                            geoLocationObservable.notifyNmea(nmeamsg);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        EngineCrashReporter.getInstance(AppContext.get()).reportException("CATCHCRASH", e);
                    }
                }
            }

            @Override
            public void onGnssInfoChanged(Object gnssStatus) {
                // The raw GNSS status object is converted before observers see it, so observers
                // receive the converted GNSS info rather than the platform object.
                TencentGnssInfo tencentGeoGnss = GnssStatusAnalysis.processGnssStatus(gnssStatus);
                if (mGeoLocationObservable != null) {
                    try {
                        GeoLocationObservable geoLocationObservable = mGeoLocationObservable;
                        if (geoLocationObservable != null) {
                            geoLocationObservable.notifyGnssInfo(tencentGeoGnss);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        EngineCrashReporter.getInstance(AppContext.get()).reportException("CATCHCRASH", e);
                    }
                }
            }
        };
    }

    /**
     * Creates the manager once per process under sLock. If context is null, it falls back to the
     * context stored in the extra keys, and it throws only if both are null.
     */
    private static void initLocationManager(Context context, Pair<String, String> deviceId) {
        synchronized (sLock) {
            if (!isLocManagerInit) {
                Context scontext = TencentExtraKeys.getScontext();
                if (context == null && scontext == null) {
                    throw new NullPointerException("context is null, must invoke methods TencentLocationAdapter.getInstance or TencentLocationAdatper.init or TencentExtraKeys.setContext at first");
                }
                if (context == null) {
                    context = scontext;
                }
                TencentExtraKeys.setContext(context);
                // deviceId reaches the manager only here, on this first creation; later adapters
                // reuse the same manager.
                mLocationManager = TencentLocationManager.getInstance(context, deviceId);
                isLocManagerInit = true;
            }
        }
    }

    /**
     * Stores the application context rather than the given one and shares it with the extra keys.
     * It dereferences context, so a null argument throws.
     */
    public static synchronized void init(Context context) {
        mContext = context.getApplicationContext();
        TencentExtraKeys.setContext(mContext);
    }

    /**
     * quitSafely lets messages that are already due finish before the looper stops. It is called
     * from message 12, so it runs on the thread being quit.
     */
    private void destroyThread(HandlerThread thread) {
        if (thread != null) {
            try {
                thread.quitSafely();
            } catch (Exception e) {
                EngineCrashReporter.getInstance(AppContext.get()).reportException("CATCHCRASH", e);
            }
        }
    }

    /**
     * Observer add and delete methods return false once destroyAdapter has set the observable to
     * null, and true otherwise.
     */
    public boolean addDirectionObserver(TencentLocationDirectionObserver o) {
        if (this.mDirectionObservable == null) {
            return false;
        }
        writeToCoreLog(TAG_CORE, "addDirectionObserver," + getListenerObjString(o));
        this.mDirectionObservable.addObserver(o);
        return true;
    }

    /**
     * With no looper given, it falls back to the adapter thread while that thread is alive;
     * otherwise a null looper is passed to the route matcher.
     */
    public void addHighFreqLocInfoListener(HighFreqLocInfoListener listener, Looper looper) {
        Looper targetLooper = looper;
        if (targetLooper == null && this.mThread != null && this.mThread.isAlive()) {
            targetLooper = this.mThread.getLooper();
        }
        writeToCoreLog(TAG_CORE, "addHighFreqLocInfoListener," + getListenerObjString(listener));
        TencentRouteMatcher.getInstance().addHighFreqLocInfoListener(listener, targetLooper);
    }

    public boolean addLocationObserver(TencentGeoLocationObserver o) {
        if (this.mGeoLocationObservable == null) {
            return false;
        }
        writeToCoreLog(TAG_CORE, "addLocationObserver," + getListenerObjString(o));
        this.mGeoLocationObservable.addObserver(o);
        return true;
    }

    public boolean addLocationPermissionObserver(TencentLocationPermissionObserver o) {
        if (this.mPermissionObservable == null) {
            return false;
        }
        writeToCoreLog(TAG_CORE, "addLocationPermissionObserver," + getListenerObjString(o));
        this.mPermissionObservable.addObserver(o);
        return true;
    }

    public void addMapMatchFeedbackObserver(MapMatchFeedbackObserver observer, Looper looper) {
        Looper targetLooper = looper;
        if (targetLooper == null && this.mThread != null && this.mThread.isAlive()) {
            targetLooper = this.mThread.getLooper();
        }
        writeToCoreLog(TAG_CORE, "addMapMatchFeedbackObserver," + getListenerObjString(observer));
        TencentRouteMatcher.getInstance().addMapMatchFeedbackObserver(observer, targetLooper);
    }

    /**
     * Unlike the other listener methods, this one creates and starts a thread when no looper is
     * given and mThread is null. It holds sLock while doing so.
     */
    public void addMatchResultListener(PosMatchResultListener listener, Looper looper) {
        synchronized (sLock) {
            Looper targetLooper = looper;
            if (targetLooper == null) {
                if (this.mThread == null) {
                    this.mThread = new HandlerThread("LocationService");
                    this.mThread.start();
                } else if (!this.mThread.isAlive()) {
                    this.mThread.start();
                }
                targetLooper = this.mThread.getLooper();
            }
            writeToCoreLog(TAG_CORE, "addMatchResultListener," + getListenerObjString(listener));
            TencentRouteMatcher.getInstance().addMatchResultListener(listener, targetLooper);
        }
    }

    /**
     * Looper fallback works as in addHighFreqLocInfoListener: the adapter thread is used if alive,
     * otherwise null is passed on.
     */
    public void addMatchResultListener_10hz(PosMatchResultListener_10hz listener_10hz, Looper looper) {
        Looper targetLooper = looper;
        if (targetLooper == null && this.mThread != null && this.mThread.isAlive()) {
            targetLooper = this.mThread.getLooper();
        }
        writeToCoreLog(TAG_CORE, "addMatchResultListener_10hz," + getListenerObjString(listener_10hz));
        TencentRouteMatcher.getInstance().addMatchResultListener_10hz(listener_10hz, targetLooper);
    }

    /**
     * Returns true whenever listener is non-null, even if the handler is gone and the request is
     * dropped.
     */
    public boolean addNaviDirectionListener(TencentNaviDirectionListener listener) {
        if (listener == null) {
            return false;
        }
        writeToCoreLog(TAG_CORE, "addNaviDirectionListener," + getListenerObjString(listener));
        if (this.mHandler != null) {
            Message message = this.mHandler.obtainMessage();
            message.what = 13;
            message.obj = listener;
            this.mHandler.sendMessage(message);
        }
        return true;
    }

    /**
     * Updates the running provider's filter at once on the calling thread, bypassing the handler.
     * If no provider exists, only the log entry and the stored value change.
     */
    public void changeDirectionFilter(double angle) {
        TencentDirectionProvider directionProvider = this.mDirectionProvider;
        long nowTime = System.nanoTime();
        // log only on change or at most every 30 seconds
        if (angle != this.mAngleFilterValue || nowTime - this.mAngleFilterValueSetTimeNs > 30000000000L) {
            writeToCoreLog(TAG_CORE, "changeDirectionFilter," + angle + "," + (directionProvider == null ? 0 : 1));
            this.mAngleFilterValue = angle;
            this.mAngleFilterValueSetTimeNs = nowTime;
        }
        if (directionProvider != null) {
            directionProvider.setAngleFilter(angle);
        }
    }

    public boolean deleteDirectionObserver(TencentLocationDirectionObserver o) {
        if (this.mDirectionObservable == null) {
            return false;
        }
        writeToCoreLog(TAG_CORE, "deleteDirectionObserver," + getListenerObjString(o));
        this.mDirectionObservable.deleteObserver(o);
        return true;
    }

    /**
     * A null id is ignored; otherwise the deletion is sent to the route matcher under sLock.
     */
    public void deleteGuideArea(String guideAreaId) {
        synchronized (sLock) {
            if (guideAreaId != null) {
                TencentRouteMatcher.getInstance().deleteGuideArea(guideAreaId);
            }
        }
    }

    public boolean deleteLocationObserver(TencentGeoLocationObserver o) {
        if (this.mGeoLocationObservable == null) {
            return false;
        }
        writeToCoreLog(TAG_CORE, "deleteLocationObserver," + getListenerObjString(o));
        this.mGeoLocationObservable.deleteObserver(o);
        return true;
    }

    public boolean deleteLocationPermissionObserver(TencentLocationPermissionObserver o) {
        if (this.mPermissionObservable == null) {
            return false;
        }
        writeToCoreLog(TAG_CORE, "deleteLocationPermissionObserver," + getListenerObjString(o));
        this.mPermissionObservable.deleteObserver(o);
        return true;
    }

    /**
     * Tears the instance down in a fixed order so that late callbacks and calls find nothing to
     * act on.
     */
    public void destroyAdapter() {
        writeToCoreLog(TAG_CORE, "destroyAdapter");
        // Observers are removed and the observables set to null first, so listener callbacks
        // arriving later skip notification and the add methods return false.
        if (this.mGeoLocationObservable != null) {
            this.mGeoLocationObservable.deleteObservers();
        }
        if (this.mPermissionObservable != null) {
            this.mPermissionObservable.deleteObservers();
        }
        if (this.mDirectionObservable != null) {
            this.mDirectionObservable.deleteObservers();
        }
        this.mGeoLocationObservable = null;
        this.mPermissionObservable = null;
        this.mDirectionObservable = null;
        // Indoor is stopped before common on purpose: stopCommonLocation clears
        // indoorLocationIsRunning without posting message 4, so reversing the order would skip the
        // indoor stop message.
        stopIndoorLocation();
        stopCommonLocation();
        mLocationManager.onLocationAdapterDestroyedDirect();
        // Message 23 is queued before message 12 from destroyLocationServiceThread, so the
        // manager's destroyed notification runs before its reset and the thread quit.
        HandlerUtil.sendMessage(this.mHandler, MSG_LOCATION_ADAPTER_DESTROYED, 0, 0, null);
        destroyLocationServiceThread();
        // Clearing the singleton lets the next getInstance build a new adapter, but static fields
        // such as the manager and request are kept.
        synchronized (TencentLocationAdapter.class) {
            sInstance = null;
        }
        this.commonLocation = null;
    }

    /**
     * Destroys the route matcher under sLock; the location thread and manager are not touched.
     */
    public void destroyRouteMatch() {
        synchronized (sLock) {
            writeToCoreLog(TAG_CORE, "destroyRouteMatch");
            TencentRouteMatcher.getInstance().destroy();
        }
    }

    /**
     * Exits the current guide area by sending the route matcher an area with fixed ids, type 0,
     * status -1 and empty center-line and lane lists.
     */
    public void exitGuideArea() {
        synchronized (sLock) {
            GuideAreaCenterLineData guideAreaCenterLineData = new GuideAreaCenterLineData();
            guideAreaCenterLineData.setRouteId("87654321");
            guideAreaCenterLineData.setGuideAreaId("12345678");
            guideAreaCenterLineData.setGuideAreaType(0);
            guideAreaCenterLineData.setStatus(-1);
            guideAreaCenterLineData.setCenterLine(new ArrayList());
            guideAreaCenterLineData.setLaneGroupMap(new ArrayList());
            TencentRouteMatcher.getInstance().setGuideArea(guideAreaCenterLineData);
        }
    }

    @Deprecated
    public List<TencentGeoLocation> getCachedLocation() {
        return new ArrayList(this.mLinkedQueue);
    }

    /**
     * Returns an empty string before the manager is initialized, and otherwise prefers the route
     * matcher's stream.
     */
    public String getCachedLocationStream() {
        synchronized (sLock) {
            if (!isLocManagerInit) {
                return "";
            }
            String cachedStream = TencentRouteMatcher.getInstance().getCachedLocationStream();
            if (cachedStream == null) {
                // fall back to serializing the locally cached locations as Base64 JCE
                LocationCache locationCache = new LocationCache();
                List<TencentGeoLocation> loclist = getCachedLocation();
                ArrayList<LocationInfo> infolist = new ArrayList<>();
                for (TencentGeoLocation gl : loclist) {
                    TencentLocation sor_info = gl.getLocation();
                    LocationInfo lif = new LocationInfo();
                    lif.setDeltaAngle((int) sor_info.getDeltaAngle());
                    lif.setDeltaSpeed((int) sor_info.getDeltaSpeed());
                    // Numbers are scaled and truncated to ints. For example, accuracy 12.5 becomes
                    // 12500, speed 10.0 becomes 36, latitude 39.908823 becomes 39908823, and a
                    // time of 1500 ms becomes 1.
                    lif.setGpsAcc((int) (sor_info.getAccuracy() * 1000.0f));
                    // A bearing of 1.0E-6 or less, including exactly 0, is stored as -1.
                    lif.setGpsDir((int) (sor_info.getBearing() <= 1.0E-6d ? -1.0f : sor_info.getBearing()));
                    // The phone direction is tested and stored from getDirection.
                    lif.setPhoneDir((int) (sor_info.getDirection() <= 1.0E-6d ? -1.0f : sor_info.getDirection()));
                    lif.setGpsQuality(Math.max(sor_info.getGpsQuality(), 0));
                    lif.setGpsTimestamp(sor_info.getTime() / 1000);
                    lif.setGpsSpeed((int) (sor_info.getSpeed() * 3.6d));
                    lif.setIndoor(sor_info.getInOutStatus());
                    lif.setLat((int) (sor_info.getLatitude() * 1000000.0d));
                    lif.setLon((int) (sor_info.getLongitude() * 1000000.0d));
                    lif.setMotion(sor_info.getMotion() == null ? 0 : sor_info.getMotion().getSubType());
                    // Without motion data both motion fields are 0. Otherwise the sub confidence
                    // is scaled by 100, so 0.85 becomes 85.
                    lif.setMainConfidence(sor_info.getMotion() == null ? 0 : (int) (sor_info.getMotion().getSubConfidence() * 100.0d));
                    lif.setSrcType(mapSourceForRoute(CoordinateConverter.toSourceType(sor_info.getSourceProvider())));
                    // The background flag comes from the shared locationRequest at the time of the
                    // call, not from the request that was active when each fix was cached.
                    lif.setTriggerBackFlag(locationRequest.ismBackgroundMode() ? 1 : 0);
                    infolist.add(lif);
                }
                locationCache.locations = infolist;
                JceOutputStream jos = new JceOutputStream();
                locationCache.writeTo(jos);
                // Flag 0 is Base64.DEFAULT, so the encoded string contains line breaks.
                return Base64.encodeToString(jos.toByteArray(), 0);
            }
            return cachedStream;
        }
    }

    /**
     * Returns commonLocation as it is, possibly null. When diagnostic logging is on, it writes the
     * position and status to the core log at most once per 10 seconds and ignores any error in
     * doing so.
     */
    public TencentGeoLocation getLasTencentLocation() {
        if (ErrorLogger.isDiagLogEnabled() && System.currentTimeMillis() - sLastGetGtlLog > 10000) {
            sLastGetGtlLog = System.currentTimeMillis();
            try {
                if (!(this.commonLocation == null || this.commonLocation.getLocation() == null)) {
                    writeToCoreLog("DIAG", String.format(Locale.ENGLISH, "getGtl: la=%.6f,ln=%.6f,st=%d", new Object[]{Double.valueOf(this.commonLocation.getLocation().getLatitude()), Double.valueOf(this.commonLocation.getLocation().getLongitude()), Integer.valueOf(this.commonLocation.getStatus())}));
                }
            } catch (Throwable th) {
            }
        }
        return this.commonLocation;
    }

    public MatchLocation getLastMatchLocation() {
        MatchLocation lastPos;
        synchronized (sLock) {
            lastPos = TencentRouteMatcher.getInstance().getLastMatchLocation();
        }
        return lastPos;
    }

    /**
     * The config is given to the download manager before the route matcher is initialized. The
     * matcher's result must hold at least two values, which become the handler's two fields.
     */
    public TencentFusionLocHandler initRouteMatch(Context context, LocationConfig config) {
        TencentFusionLocHandler tencentFusionLocHandler;
        synchronized (sLock) {
            NpdDownloadMgr.getInstance().setLocationConfig(config);
            long[] info = TencentRouteMatcher.getInstance().init(context, config);
            writeToCoreLog(TAG_CORE, "initRouteMatch");
            tencentFusionLocHandler = new TencentFusionLocHandler(info[0], info[1]);
        }
        return tencentFusionLocHandler;
    }

    /**
     * Returns false when the manager is missing or the check throws; the exception is logged under
     * TAG.
     */
    public boolean isCoarsePermission() {
        if (mLocationManager != null) {
            try {
                return mLocationManager.isCoarsePermission(mContext);
            } catch (Exception e) {
                Logger3.logError(TAG, "isCoarsePermission Error", e);
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isCurrentDeviceSupportRTK() {
        return TencentRouteMatcher.getInstance().isCurrentDeviceSupportRTK();
    }

    /**
     * Listener removal methods log the listener identity first, so add and remove calls can be
     * paired in the core log.
     */
    public void removeHighFreqLocInfoListener(HighFreqLocInfoListener listener) {
        writeToCoreLog(TAG_CORE, "removeHighFreqLocInfoListener," + getListenerObjString(listener));
        TencentRouteMatcher.getInstance().removeHighFreqLocInfoListener(listener);
    }

    /**
     * Long-connection and signal setters forward to the manager under sLock and do nothing before
     * the manager exists.
     */
    public void removeLongConnUpstreamListener(LongConnUpstreamListener listener) {
        synchronized (sLock) {
            if (mLocationManager != null) {
                mLocationManager.removeLongConnUpstreamListener(listener);
            }
        }
    }

    /**
     * Restarts direction listening with the default filter of 5.0, not any earlier angle, then
     * queues message 7 to restore the Wi-Fi scan interval. It always returns true.
     */
    public boolean removeLowPowerMode() {
        synchronized (sLock) {
            writeToCoreLog(TAG_CORE, "removeLowPowerMode");
            startListenerDirection();
            if (this.mHandler != null) {
                this.mHandler.sendEmptyMessage(7);
            }
        }
        return true;
    }

    public void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver observer) {
        writeToCoreLog(TAG_CORE, "removeMapMatchFeedbackObserver," + getListenerObjString(observer));
        TencentRouteMatcher.getInstance().removeMapMatchFeedbackObserver(observer);
    }

    public void removeMatchResultListener(PosMatchResultListener listener) {
        synchronized (sLock) {
            writeToCoreLog(TAG_CORE, "removeMatchResultListener," + getListenerObjString(listener));
            TencentRouteMatcher.getInstance().removeMatchResultListener(listener);
        }
    }

    public void removeMatchResultListener_10hz(PosMatchResultListener_10hz listener_10hz) {
        synchronized (sLock) {
            writeToCoreLog(TAG_CORE, "removeMatchResultListener_10hz," + getListenerObjString(listener_10hz));
            TencentRouteMatcher.getInstance().removeMatchResultListener_10hz(listener_10hz);
        }
    }

    /**
     * Returns true whenever listener is non-null, even if the handler is gone and nothing is
     * queued.
     */
    public boolean removeNaviDirectionListener(TencentNaviDirectionListener listener) {
        if (listener == null) {
            return false;
        }
        writeToCoreLog(TAG_CORE, "removeNaviDirectionListener," + getListenerObjString(listener));
        if (this.mHandler != null) {
            Message message = this.mHandler.obtainMessage();
            message.what = 14;
            message.obj = listener;
            this.mHandler.sendMessage(message);
        }
        return true;
    }

    public void sendDownstreamData(int dataVersion, int encryptType, byte[] data) {
        synchronized (sLock) {
            if (mLocationManager != null) {
                mLocationManager.sendDownstreamData(dataVersion, encryptType, data);
            }
        }
    }

    public void setADSignal(ADFusionSignal ad) {
        synchronized (sLock) {
            if (mLocationManager != null) {
                mLocationManager.setADSignal(ad);
            }
        }
    }

    /**
     * Drops null data, zero length or a missing handler. The same array object is queued without
     * copying here, and the manager receives it later on the location thread.
     */
    public void setAudioData(byte[] data, int length) {
        if (!(this.mHandler == null || data == null || length == 0)) {
            Message audio = this.mHandler.obtainMessage();
            audio.what = MSG_AUDIO_DATA;
            audio.obj = data;
            audio.arg1 = length;
            this.mHandler.sendMessage(audio);
        }
    }

    /**
     * Accepts 1 to 32 letters, digits or underscores, so "ch_01" is stored and "ch-01" is reported
     * as illegal.
     */
    public void setChannelID(String id) {
        if (Pattern.compile("[a-zA-Z0-9_]{1,32}").matcher(id).matches()) {
            PrefsUtil.putValue(PrefsUtil.getPreferences(), "pangu_channel_id", (Object) id);
        } else {
            ErrorReporter.report("illegal channelID");
        }
    }

    public void setCityLaneSwitch(boolean open) {
        synchronized (sLock) {
            TencentRouteMatcher.getInstance().setCityLaneSwitch(open);
        }
    }

    public void setClientClickEvent(int clickType, String clickDetail) {
        synchronized (sLock) {
            TencentRouteMatcher.getInstance().setClientClickEvent(clickType, clickDetail);
        }
    }

    public void setDataPreference(int timeInHour) {
        synchronized (sLock) {
            TencentRouteMatcher.getInstance().setDataPreference(timeInHour);
        }
    }

    public void setDisplayFormatType(int displayFormatType) {
        synchronized (sLock) {
            TencentRouteMatcher.getInstance().setDisplayFormatType(displayFormatType);
        }
    }

    public void setGsvSignal(GsvSignal gsv) {
        synchronized (sLock) {
            if (mLocationManager != null) {
                mLocationManager.setGSVSignal(gsv);
            }
        }
    }

    public void setGuideArea(GuideAreaCenterLineData newGuideAreaCenterLineData) {
        synchronized (sLock) {
            if (newGuideAreaCenterLineData != null) {
                TencentRouteMatcher.getInstance().setGuideArea(newGuideAreaCenterLineData);
            }
        }
    }

    public void setGuideLineInfo(GuideLineInfo guideLineInfo) {
        if (guideLineInfo != null && guideLineInfo.getGuideLineLanes() != null && !guideLineInfo.getGuideLineLanes().isEmpty()) {
            synchronized (sLock) {
                TencentRouteMatcher.getInstance().setGuideLineInfo(guideLineInfo);
            }
        }
    }

    public void setHDMatchInfoSignal(HDMatchInfoSignal hd) {
        synchronized (sLock) {
            if (mLocationManager != null) {
                mLocationManager.setHDMatchInfoSignal(hd);
            }
        }
    }

    public void setLocationInnerStatusListener(LocationInnerInfoListener listener) {
        mLocationManager.setLocationInnerStatusListener(listener);
    }

    /**
     * A null listener is ignored. The listener is registered later on the location thread together
     * with that thread's looper.
     */
    public void setLocationSceneListener(TencentLocationSceneListener sceneListener) {
        if (sceneListener != null) {
            writeToCoreLog(TAG_CORE, "setLocationSceneListener," + getListenerObjString(sceneListener));
            Message sceneMsg = Message.obtain();
            sceneMsg.what = 25;
            sceneMsg.obj = sceneListener;
            if (this.mHandler != null) {
                this.mHandler.sendMessage(sceneMsg);
            }
        }
    }

    /**
     * Replaces commonLocation with a location built from an external signal and passes it to the
     * route matcher. Unlike onLocationChanged, it does not add it to the cache or notify
     * observers.
     */
    public void setLocationSignal(LocationSignal locationSignal) {
        synchronized (sLock) {
            if (mLocationManager != null) {
                mLocationManager.setLocationSignal(locationSignal);
            }
            this.commonLocation = new TencentGeoLocation(locationSignal);
            TencentRouteMatcher.getInstance().setTencentGeoLocation(this.commonLocation);
        }
    }

    public void setLongConnUpstreamListener(LongConnUpstreamListener listener) {
        synchronized (sLock) {
            if (mLocationManager != null) {
                mLocationManager.setLongConnUpstreamListener(listener);
            }
        }
    }

    /**
     * Kept only for compatibility: it ignores its argument and always returns true.
     */
    @Deprecated
    public boolean setMicroFlowMode(boolean isEnable) {
        return true;
    }

    /**
     * The navigation type is set on both the route matcher and the manager under sLock.
     */
    public void setNaviType(int naviType) {
        synchronized (sLock) {
            TencentRouteMatcher.getInstance().setNaviType(naviType);
            mLocationManager.setNaviType(naviType);
        }
    }

    /**
     * Edits the shared request in place; the manager sees the change at the next start.
     */
    public void setQqNum(String qq) {
        locationRequest.setQQ(qq);
    }

    public void setRTKSignal(RTKSignal rtkSignal) {
        if (mLocationManager != null) {
            mLocationManager.setRtkSignal(rtkSignal);
        }
    }

    public void setRouteData(GreenTravelRoutePlan greenTravelRoutePlan, String routeId) {
        synchronized (sLock) {
            TencentRouteMatcher.getInstance().setRouteData(greenTravelRoutePlan, routeId);
        }
    }

    public void setRouteMatchConfig(RouteMatchConfig config) {
        synchronized (sLock) {
            writeToCoreLog(TAG_CORE, "setRouteMatchConfig");
            TencentRouteMatcher.getInstance().setRouteMatchConfig(config);
        }
    }

    public void setRouteMode(int routeMode) {
        synchronized (sLock) {
            TencentRouteMatcher.getInstance().setRouteMode(routeMode);
        }
    }

    public void setSensorSignal(SensorSignal sensor) {
        synchronized (sLock) {
            if (mLocationManager != null) {
                mLocationManager.setSensorSignal(sensor);
            }
        }
    }

    /**
     * Both key and value must be non-null and the handler must exist; otherwise the call is
     * dropped without notice.
     */
    public void setStatusData(String key, String value) {
        if (key != null && value != null && this.mHandler != null) {
            Bundle data = new Bundle();
            data.putString("statusKey", key);
            data.putString("statusValue", value);
            Message message = Message.obtain();
            message.what = 9;
            message.setData(data);
            this.mHandler.sendMessage(message);
        }
    }

    public void setUserPhoneNumber(String phoneNumber) {
        if (this.mHandler != null) {
            Message phone = Message.obtain();
            phone.what = 15;
            phone.obj = phoneNumber;
            this.mHandler.sendMessage(phone);
        }
    }

    public void setVisionSignal(VisionSignal vs) {
        synchronized (sLock) {
            if (mLocationManager != null) {
                mLocationManager.setVisionSignal(vs);
            }
        }
    }

    /**
     * The route matcher is updated directly under sLock, while the manager is updated through
     * message 19 with arg1 0 for zero network and 1 otherwise.
     */
    public void setZeroNetwork(boolean isZeroNetwork) {
        synchronized (sLock) {
            this.isZeroNetwork = isZeroNetwork;
            TencentRouteMatcher.getInstance().setIfNpdUseNetwork(!isZeroNetwork);
            if (this.mHandler != null) {
                Message message = Message.obtain();
                message.what = MSG_LOCATIONMANAGER_USE_NET;
                if (isZeroNetwork) {
                    message.arg1 = 0;
                } else {
                    message.arg1 = 1;
                }
                this.mHandler.sendMessage(message);
            }
        }
    }

    /**
     * Starts continuous location once; while already running, it only writes the log record. A
     * null request reuses the shared locationRequest from the last start or the constructor
     * default.
     */
    public void startCommonLocation(TencentLocationRequest request, int revision_flag) {
        writeToCoreLog(TAG_CORE, "startCommonLocation1," + this.commonLocationIsRunning + "," + revision_flag);
        if (!this.commonLocationIsRunning) {
            if (request != null) {
                locationRequest = request;
            }
            // Recreates the thread if an earlier teardown cleared it, but the message is queued
            // only while mHandler still exists.
            if (this.mThread == null) {
                this.mThread = new HandlerThread("LocationService");
                this.mThread.start();
            }
            // Request level 3 is forced even on a caller's request, whose object is modified
            // directly.
            locationRequest.setRequestLevel(3);
            Message message = Message.obtain();
            message.what = 1;
            message.obj = locationRequest;
            message.arg1 = revision_flag;
            if (this.mHandler != null) {
                this.mHandler.sendMessage(message);
            }
            // The running flag and the "on" marker are set whether or not the message was queued.
            // The engine run state receives the same revision flag that went into arg1.
            this.commonLocationIsRunning = true;
            TxFlpManager.commonLocationIsRunning = "on";
            EngineRunState.getInstance(AppContext.getContext()).onLocationStarted(message.arg1);
        }
    }

    @Deprecated
    public int startCommonLocation() {
        return startCommonLocation(null);
    }

    @Deprecated
    public int startCommonLocation(TencentLocationRequest request) {
        int result = 0;
        writeToCoreLog(TAG_CORE, "startCommonLocation2," + this.commonLocationIsRunning);
        if (!this.commonLocationIsRunning) {
            if (request != null) {
                locationRequest = request;
            }
            if (this.mThread == null) {
                this.mThread = new HandlerThread("LocationService");
                this.mThread.start();
            }
            locationRequest.setRequestLevel(3);
            Message message = Message.obtain();
            message.what = 1;
            message.obj = locationRequest;
            message.arg1 = 0;
            if (this.mHandler != null) {
                this.mHandler.sendMessage(message);
            }
            this.commonLocationIsRunning = true;
            TxFlpManager.commonLocationIsRunning = "on";
            EngineRunState.getInstance(AppContext.getContext()).onLocationStarted(message.arg1);
        }
        return result;
    }

    /**
     * Sends message 2 only while common location is running. Otherwise it just marks indoor as
     * running, and a later startCommonLocation does not send the indoor start.
     */
    public void startIndoorLocation() {
        writeToCoreLog(TAG_CORE, "startIndoorLocation," + this.indoorLocationIsRunning);
        if (!this.indoorLocationIsRunning) {
            if (this.commonLocationIsRunning && this.mHandler != null) {
                this.mHandler.sendEmptyMessage(2);
            }
            this.indoorLocationIsRunning = true;
        }
    }

    /**
     * Creates a new provider on every call, and only then posts message 5 so the handler finds it.
     * The angle is scaled by 100 and truncated: 2.345 becomes arg1 234, which the handler reads as
     * 2.34.
     */
    public void startListenerDirection(double angleFilterValue) {
        writeToCoreLog(TAG_CORE, "startListenerDirection," + angleFilterValue);
        this.mDirectionProvider = new TencentDirectionProvider();
        if (this.mHandler != null) {
            this.mAngleFilterValue = angleFilterValue;
            HandlerUtil.sendMessage(this.mHandler, MSG_START_DIRECTION_PROVIDER, (int) (100.0d * angleFilterValue), 0, null);
        }
    }

    /**
     * Stops direction listening through message 6, then queues message 8 to lower the Wi-Fi scan
     * interval. It always returns true.
     */
    public boolean startLowPowerMode() {
        synchronized (sLock) {
            writeToCoreLog(TAG_CORE, "startLowPowerMode");
            stopListenerDirection();
            if (this.mHandler != null) {
                this.mHandler.sendEmptyMessage(8);
            }
        }
        return true;
    }

    /**
     * The caller's listener is registered directly with the manager through message 16, separate
     * from the provider that startListenerDirection manages.
     */
    public boolean startOriginDirection(TencentDirectionListener listener) {
        if (listener == null) {
            return false;
        }
        writeToCoreLog(TAG_CORE, "startOriginDirection," + getListenerObjString(listener));
        if (this.mHandler != null) {
            Message msg_listener = this.mHandler.obtainMessage();
            msg_listener.what = 16;
            msg_listener.obj = listener;
            this.mHandler.sendMessage(msg_listener);
        }
        return true;
    }

    /**
     * Same as the six-argument form with reverse false and noNoise true. From this call on,
     * onLocationChanged substitutes matched positions for real fixes.
     */
    public void startSimulator(String path, int speed, int initDistanceBias, boolean isLoop) {
        synchronized (sLock) {
            writeToCoreLog(TAG_CORE, "startSimulator1," + speed + "," + initDistanceBias + "," + isLoop);
            this.mIsInSimulating = true;
            TencentRouteMatcher.getInstance().startSimulator(path, speed, initDistanceBias, isLoop, false, true);
        }
    }

    public void startSimulator(String path, int speed, int initDistanceBias, boolean isLoop, boolean reverse, boolean noNoise) {
        synchronized (sLock) {
            writeToCoreLog(TAG_CORE, "startSimulator2," + speed + "," + initDistanceBias + "," + isLoop + "," + reverse + "," + noNoise);
            this.mIsInSimulating = true;
            TencentRouteMatcher.getInstance().startSimulator(path, speed, initDistanceBias, isLoop, reverse, noNoise);
        }
    }

    /**
     * Uses the default filter of 5.0, which arrives at the handler as arg1 500.
     */
    public void startListenerDirection() {
        startListenerDirection(5.0d);
    }

    /**
     * Also clears the indoor flag without posting message 4, which is why destroyAdapter stops
     * indoor location first.
     */
    public void stopCommonLocation() {
        writeToCoreLog(TAG_CORE, "stopCommonLocation," + this.commonLocationIsRunning);
        if (this.commonLocationIsRunning) {
            if (this.mHandler != null) {
                this.mHandler.sendEmptyMessage(3);
            }
            this.commonLocationIsRunning = false;
            TxFlpManager.commonLocationIsRunning = "off";
            this.indoorLocationIsRunning = false;
        }
    }

    public void stopIndoorLocation() {
        writeToCoreLog(TAG_CORE, "stopIndoorLocation," + this.indoorLocationIsRunning);
        if (this.indoorLocationIsRunning) {
            if (this.mHandler != null) {
                this.mHandler.sendEmptyMessage(4);
            }
            this.indoorLocationIsRunning = false;
        }
    }

    /**
     * Posts message 6 even when no provider exists; the handler then does nothing.
     */
    public void stopListenerDirection() {
        writeToCoreLog(TAG_CORE, "stopListenerDirection");
        if (this.mHandler != null) {
            this.mHandler.sendEmptyMessage(6);
        }
    }

    public boolean stopOriginDirection(TencentDirectionListener listener) {
        if (listener == null) {
            return false;
        }
        writeToCoreLog(TAG_CORE, "stopOriginDirection," + getListenerObjString(listener));
        if (this.mHandler != null) {
            Message msg_listener = this.mHandler.obtainMessage();
            msg_listener.what = 17;
            msg_listener.obj = listener;
            this.mHandler.sendMessage(msg_listener);
        }
        return true;
    }

    /**
     * Stops the matcher's simulation before clearing the flag, so fixes arriving in between still
     * use the matched position.
     */
    public void stopSimulator() {
        synchronized (sLock) {
            writeToCoreLog(TAG_CORE, "stopSimulator");
            TencentRouteMatcher.getInstance().stopSimulator();
            this.mIsInSimulating = false;
        }
    }

    // maps the location source type to the code used by route matching
    private int mapSourceForRoute(int sourceType) {
        // Source type -1 maps to 0 and 0 maps to 3; every other value passes through unchanged, so
        // 2 stays 2.
        switch (sourceType) {
            case -1:
                return 0;
            case 0:
                return 3;
            default:
                return sourceType;
        }
    }
}
