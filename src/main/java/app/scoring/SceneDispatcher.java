/*
 * Routes location-scene results and route-match updates to a registered
 * TencentLocationSceneListener through two Android handlers. dispatchScene posts each scene to
 * SceneHandler on the looper given to startup. SceneHandler filters scene transitions and forwards
 * a copy to ListenerHandler, which runs on the listener's looper. onCarMatch and onWalkMatch build
 * up elapsed time and matched distance while the match source or fix accuracy meets their filters.
 * Once their thresholds are crossed, notifyGnssError posts a single error callback, scene 1001,
 * limited by a timestamp kept in preferences. startup must come before dispatching; shutdown
 * clears queued messages and strategy state, and setNaviType(0) re-arms the error callback.
 */
package app.scoring;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.fusionlocation.TencentLocationSceneListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentLocationScene;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.PosPoint;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SceneDispatcher {

    /**
     * Created by getInstance with double-checked locking; volatile so other threads see a fully
     * built instance.
     */
    public static volatile SceneDispatcher instance;
    /**
     * 场景策略映射
     */
    public HashMap<String, SceneBase> sceneStrategies = new HashMap<>();

    /**
     * Stops startup and shutdown from running twice; dispatchScene drops scenes while it is false.
     */
    public boolean started = false;

    /**
     * Created in startup and set to null in shutdown, which is why the match handlers check it for
     * null before reading the scene type.
     */
    public SceneHandler sceneHandler;
    public TencentLocationSceneListener sceneListener;
    /**
     * Replaced on every setSceneListener call, and left null when the listener or its looper is
     * null.
     */
    public ListenerHandler callbackHandler;

    /**
     * Only the value 1 allows the GNSS error callback and the helper process start; setting 0
     * re-arms the callback.
     */
    public volatile int naviType = -1;
    /**
     * A value of 1 lowers the walking distance threshold in onWalkMatch from 1000 to 500.
     */
    public volatile int routeMode = -1;

    /**
     * for gnss error reporting
     */
    public GeoCoordinate lastCoordinate = new GeoCoordinate(181.0, 91.0);
    /**
     * Zero means no accumulation window is open; onCarMatch stores wall-clock millis here,
     * onWalkMatch stores the location timestamp.
     */
    public long startTime = 0;
    /**
     * Used only by onWalkMatch: walkCount counts fixes whose motion subtype is 1, and totalCount
     * counts every fix that reaches the accumulation step.
     */
    public int walkCount = 0;
    public int totalCount = 0;
    /**
     * Sum of GeoDistance.distance between consecutive matched points since the window opened;
     * resetState clears it.
     */
    public int distance = 0;

    /**
     * -1 means the value has not been loaded yet; notifyGnssError reads it from preferences on
     * first use, with 0 as the default.
     */
    public long lastCallbackTime = -1;
    /**
     * Set when the error callback fires and cleared only by resetNotify, so at most one callback
     * is posted until setNaviType(0).
     */
    public boolean isCallBack = false;
    /**
     * Elapsed time of the latest window in milliseconds; notifyUser logs it in seconds.
     */
    public long stayTime = 0;

    /**
     * Written only by onCarMatch with its latest threshold result; resetState clears it.
     */
    public boolean isGnssError = false;

    public SceneDispatcher() {
        // Strategies exist from construction on, so getStrategy works before startup.
        initScenes();
    }

    public static SceneDispatcher getInstance() {
        if (instance == null) {
            synchronized (SceneDispatcher.class) {
                if (instance == null) {
                    instance = new SceneDispatcher();
                }
            }
        }

        return instance;
    }

    /**
     * startup
     *
     * @param looper 结果处理线程的looper
     */
    public void startup(Looper looper) {
        try {
            // A second startup while running returns early and keeps the existing handler and its
            // queued messages.
            if (started) {
                return;
            }

            // The handler is bound to the given looper, so scene filtering and GNSS error handling
            // run on that thread.
            sceneHandler = new SceneHandler(looper);
            started = true;
            resetStrategies();
            resetState();
            Logger3.d("txSceneProvider", "startup");
        } catch (Exception e) {
            Logger3.e("txSceneProvider", "", e);
        }
    }

    /**
     * register
     *
     * @param listener         场景回调
     * @param listenerCallback 回调所在线程的looper
     */
    public void setSceneListener(TencentLocationSceneListener listener,
                                 Looper listenerCallback) {
        this.sceneListener = listener;

        if (this.callbackHandler != null) {
            // Pending callbacks for the old listener are dropped, because ListenerHandler reads
            // sceneListener at delivery time and would otherwise hand them to the new one.
            this.callbackHandler.removeCallbacksAndMessages(null);
        }

        this.callbackHandler = null;

        // With a null listener or looper, no handler remains and scene callbacks are not
        // delivered.
        if (listener != null && listenerCallback != null) {
            callbackHandler = new ListenerHandler(listenerCallback);
            // Asks SceneHandler to replay the current scene, if there is one, so the new listener
            // learns the state at once.
            HandlerUtil.send(sceneHandler, MSG_ID_SET_SCENE_LISTENER, 0, 0, null);
        }

        Logger3.d("txSceneProvider", "setSceneListener");
    }

    /**
     * shutdown
     */
    public void shutdown() {
        if (!started) {
            return;
        }
        started = false;
        // Queued messages are removed before the handler is set to null, so pending scenes and
        // error callbacks are not processed after shutdown.
        if (sceneHandler != null) {
            sceneHandler.removeCallbacksAndMessages(null);
        }
        sceneHandler = null;
        resetStrategies();
        // isCallBack is not cleared here, so a callback already sent still counts after a
        // shutdown.
        resetState();
        NewProcessGuard.getInstance().stopGpsProcess();
        Logger3.d("txSceneProvider", "shutdown");
    }

    /**
     * 接收多算法模型结果，{@link TencentLocationScene}
     *
     * @param scene location scene
     */
    public synchronized void dispatchScene(TencentLocationScene scene) {
        try {
            if (!started) {
                return;
            }
            if (scene == null) {
                return;
            }

            // Passes the scene to SceneHandler's thread, where handleSceneChange decides whether
            // it reaches the listener.
            HandlerUtil.send(sceneHandler, MSG_ID_RECEIVE_SCENE, 0, 0, scene);
        } catch (Exception e) {
            Logger3.e("txSceneProvider", "", e);
        }
    }

    /**
     * 获取指定场景的计算模型
     *
     * @param scene 场景名，例如 SCENE_TUNEL
     * @return 场景计算模型
     */
    public SceneBase getStrategy(String scene) {
        // Returns null for an unknown name; the keys are the three set in initScenes.
        return sceneStrategies.get(scene);
    }

    //init all scene model
    public final void initScenes() {
        sceneStrategies.put("SCENE_TUNEL", new TunnelScene());
        sceneStrategies.put("SCENE_INOUT", new IndoorScenes());
        sceneStrategies.put("SCENE_UNDERPARK", new IndoorSceneReporter());
    }

    public final void resetNotify() {
        // Clearing isCallBack lets notifyGnssError post again, still subject to the one-hour gap.
        isCallBack = false;
        resetState();
    }

    public final void resetState() {
        // Latitude 91 is outside the valid latitude range, so the lat < 90 checks in the match
        // handlers treat this coordinate as unset.
        lastCoordinate = new GeoCoordinate(181.0, 91.0);
        walkCount = 0;
        totalCount = 0;
        startTime = 0;
        distance = 0;
        isGnssError = false;
    }

    public final void resetStrategies() {
        try {
            // HashMap order is unspecified; an exception from any reset ends the loop silently,
            // and later strategies are not reset.
            Iterator iter = sceneStrategies.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                SceneBase val = (SceneBase) entry.getValue();
                val.reset();
            }
        } catch (Exception e) {
        }
    }

    public final void notifyGnssError() {
        // Loads the last callback time once; later calls use the in-memory value updated below.
        if (lastCallbackTime == -1) {
            lastCallbackTime = (Long) PrefsUtil.get(PrefsUtil.getPrefs(), "location_gnss_error_time", Long.valueOf(0l));
            Logger3.d("GnssError", "getFromSp:" + lastCallbackTime);
        }

        boolean notify = ConfigManager.getInstance().getBoolean("enable_gnss_error_callback");
        long tt = (System.currentTimeMillis() - lastCallbackTime) / 1000;
        Logger3.d("GnssError", "try,cc:" + notify + ",nv:" + naviType + ",in:" + isCallBack + ",dur:" + tt + "s");
        // All four conditions must hold: the config flag is on, naviType is 1, no callback has
        // been sent since the last resetNotify, and more than 3,600,000 ms have passed since the
        // last callback. Example: a callback 30 minutes ago gives 1,800,000 ms and blocks this
        // one.
        if (notify && naviType == 1 && !isCallBack && System.currentTimeMillis() - lastCallbackTime > 60 * 60 * 1000) {
            isCallBack = true;
            // Recorded before the message is posted, so repeated calls are refused even before the
            // handler has saved the time.
            lastCallbackTime = System.currentTimeMillis();
            HandlerUtil.send(sceneHandler, MSG_ID_GNSS_ERROR_CALLBACK);
        }
    }

    /**
     * 设置导航的类型
     *
     * @param naviType 导航类型
     */
    public void setNaviType(int naviType) {
        this.naviType = naviType;
        // Zero clears both the session flag and the accumulation window.
        if (naviType == 0) {
            //reset
            resetNotify();
        }

        Logger3.d("txSceneProvider", "setNaviType:" + naviType);
    }

    /** Whether the second corner-scene remap of the guardian ids is switched on in the config. */
    public boolean isCorner2Enabled() {
        return ConfigManager.getInstance().getBoolean("enable_corner2");
    }

    public int getNaviType() {
        return naviType;
    }

    public boolean isGnssError() {
        return isGnssError;
    }

    public void onCarMatch(MatchLocation pMatchLocation) {
        // With no route match the window is discarded, unlike onWalkMatch, which keeps it.
        if (pMatchLocation.getRouteResult().isEmpty()) {
            Logger3.d("GnssError", "routeMatch empty");
            resetState();
            return;
        }
        List<MatchResult> res = pMatchLocation.getRouteResult();
        // Only the first match result is used.
        MatchResult match0 = res.get(0);
        PosPoint pMatchPos = match0.getMatchPos();
        //场景模型结果
        int scene = 0;
        if (sceneHandler != null) {
            scene = sceneHandler.getSceneType();
        }

        // Car mode is set from the source type before any filtering, so it is updated even for
        // points that reset the window.
        ModeSwitcher.getInstance().setCarMode(pMatchPos.getSourceType() == 11);

        // Only source types 10 and 11 accumulate; scene types 1 and 4 reset the window.
        if (!(pMatchPos.getSourceType() == 10
                || pMatchPos.getSourceType() == 11) ||
                scene == 1 || scene == 4) {
            Logger3.d("GnssError", "car,reset:" + pMatchPos.getSourceType() + "," + scene);
            resetState();
            return;
        }

        GeoCoordinate mPoint = pMatchPos.getGeoCoordinate();
        long d = 0;
        // A window opens only on a source-type 11 point; a type 10 point with no open window
        // leaves d at 0 and adds no distance.
        if (startTime == 0 && pMatchPos.getSourceType() == 11) {
            startTime = System.currentTimeMillis();
            lastCoordinate = new GeoCoordinate(mPoint.getLng(), mPoint.getLat());
        } else if (startTime != 0 && lastCoordinate.getLat() < 90) {
            d = System.currentTimeMillis() - startTime;
            distance += GeoDistance.distance(mPoint.getLat(), mPoint.getLng(),
                    lastCoordinate.getLat(), lastCoordinate.getLng());
            lastCoordinate = new GeoCoordinate(mPoint.getLng(), mPoint.getLat());
        }

        // The config value is in minutes. Example: a value of 5 gives 300,000 ms, so after 360,000
        // ms and a distance of 1,200, err is true and notifyGnssError runs.
        boolean err = d > (ConfigManager.getInstance().getLong("car_gnss_disable_notify_minute") * 60 * 1000)
                && distance > 1000;
        stayTime = d;
        Logger3.d("GnssError", "car,t:" + d + ",dis:" + distance + ",er:" + err + ",src:" + pMatchPos.getSourceType());
        if (err) {
            notifyGnssError();
        }

        // Stored after the notify attempt, so it reflects the latest car point only.
        isGnssError = err;
    }

    public int getRouteMode() {
        return routeMode;
    }

    public void setRouteMode(int routeMode) {
        Logger3.d("txSceneProvider", "routeMode:" + routeMode);
        this.routeMode = routeMode;
    }

    public void onWalkMatch(MatchLocation pMatchLocation) {
        // An empty result keeps the window open, so a later match can continue it.
        if (pMatchLocation.getRouteResult().isEmpty()) {
            Logger3.d("GnssError", "routeMatch empty");
            //not callback
            return;
        }

        TencentGeoLocation loc = pMatchLocation.getLastTencentGeoLocation();
        TencentLocation location = loc.getLocation();

        List<MatchResult> res = pMatchLocation.getRouteResult();
        MatchResult match0 = res.get(0);

        //场景模型结果
        int scene = 0;
        if (sceneHandler != null) {
            scene = sceneHandler.getSceneType();
        }

        // Only network fixes with an accuracy of at least 20 accumulate; any other provider, a
        // more accurate network fix, or scene 1 or 4 resets the window.
        if (!"network".equals(location.getProvider()) ||
                ("network".equals(location.getProvider())
                        && location.getAccuracy() < 20)
                || scene == 1 || scene == 4) {
            Logger3.d("GnssError", "wb,reset:" + location.getProvider() + "," + scene + "," + location.getAccuracy());
            resetState();
            return;
        }

        GeoCoordinate mPoint = match0.getMatchPos().getGeoCoordinate();
        long d = 0;
        // The outer test opens a new window when none is open or the coordinate holds the reset
        // value. Because of the inner lat < 90 test, a latitude of exactly 90 neither accumulates
        // nor restarts the window.
        if (startTime != 0 && !(lastCoordinate.getLat() > 90)) {
            if (startTime != 0 && lastCoordinate.getLat() < 90) {
                // Elapsed time comes from the location's own timestamp, not the wall clock that
                // onCarMatch uses.
                d = loc.getTimestamp() - startTime;
                distance += GeoDistance.distance(mPoint.getLat(), mPoint.getLng(),
                        lastCoordinate.getLat(), lastCoordinate.getLng());
                lastCoordinate = new GeoCoordinate(mPoint.getLng(), mPoint.getLat());
            }
        } else {
            startTime = loc.getTimestamp();
            lastCoordinate = new GeoCoordinate(mPoint.getLng(), mPoint.getLat());
        }

        // Counts every fix that passed the filter, including the one that opened the window.
        totalCount++;

        int sub = 0;
        if (location.getMotion() != null) {
            sub = location.getMotion().getSubType();
        }

        if (sub == 1) {
            walkCount++;
        }

        // Example: with routeMode 1, 200,000 ms, a distance of 600 and 2 walking fixes out of 7,
        // the test 2 < 7 / 2 = 3 (integer division) holds, so b is true.
        double v = getRouteMode() == 1 ? 500 : 1000;
        boolean b = d > 180 * 1000 && distance > v && walkCount < (totalCount
                / 2);

        // Unlike onCarMatch, this path does not update isGnssError.
        stayTime = d;
        Logger3.d("GnssError", "wb,t:" + d + ",dis:" + distance + ",sta:" + walkCount
                + ",sum:" + totalCount + ",er:" + b);
        if (b) {
            notifyGnssError();
        }
    }

    /**
     * Message ids for SceneHandler; CALLBACK_ID_LOC_SCENE is the only what value that
     * ListenerHandler acts on.
     */
    private static final int MSG_ID_SET_SCENE_LISTENER = 10001;
    private static final int MSG_ID_RECEIVE_SCENE = 10002;
    private static final int MSG_ID_GNSS_ERROR_CALLBACK = 10003;
    private static final int CALLBACK_ID_LOC_SCENE = 50001;

    /**
     * Runs on the startup looper and keeps the last applied scene, both for transition filtering
     * and for replay to a new listener.
     */
    public class SceneHandler extends Handler {

        public TencentLocationScene currentScene;

        public SceneHandler(Looper looper) {
            super(looper);
        }

        public int getSceneType() {
            // Returns 0 before any scene is applied, and 0 passes the scene 1 and 4 checks in the
            // match handlers.
            if (currentScene == null) {
                return 0;
            }
            return currentScene.getLocationScene();
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Any Throwable is logged here so it does not propagate out of handleMessage into
                // the looper.
                processMessage(msg);
            } catch (Throwable e) {
                Logger3.e("txSceneProvider", "", e);
            }
        }

        public void processMessage(Message msg) {
            switch (msg.what) {
                case MSG_ID_RECEIVE_SCENE:
                    handleSceneChange(msg);
                    break;
                case MSG_ID_SET_SCENE_LISTENER:
                    TencentLocationScene scene = currentScene;
                    if (Logger3.isEnabled()) {
                        Logger3.d("txSceneProvider", "MSG_ID_SET_SCENE_LISTENER, " + scene);
                    }

                    // Nothing is replayed until a first scene has been applied.
                    if (scene != null) {
                        applyScene(scene);
                    }
                    break;
                case MSG_ID_GNSS_ERROR_CALLBACK:
                    notifyUser();
                    long time = System.currentTimeMillis();
                    Logger3.d("GnssError", "notifyUser:" + time);
                    // Saved after the listener is told, so a later first call of notifyGnssError,
                    // which reads this key, sees the new time.
                    PrefsUtil.put(PrefsUtil.getPrefs(), "location_gnss_error_time", Long.valueOf(time));

                    boolean longNet = ConfigManager.getInstance().getBoolean("enable_gps_req_in_new_process_when_broken");
                    boolean active = ProcessMonitor.getInstance().isMonitoring();
                    Logger3.i("LOC", "checkNewGpsProcess:" + longNet + "," + naviType + "," + active + "," + AppStateMonitor.getState());

                    // The helper GPS process starts only when the config flag is on, naviType is
                    // 1, the process monitor is active and the app is not in the background.
                    if (longNet && naviType == 1
                            && active
                            && AppStateMonitor.getState() != AppStateMonitor.ProcessState.BACKGROUND
                            ) {
                        NewProcessGuard.getInstance().startGpsProcess(30 * 1000);
                    }

                    break;
            }
        }

        public final void notifyUser() {
            TencentLocationScene scene = new TencentLocationScene();
            // Scene 1001 bypasses handleSceneChange and goes straight to the listener without
            // changing currentScene.
            scene.setLocationScene(1001);
            HandlerUtil.send(SceneDispatcher.this.callbackHandler, CALLBACK_ID_LOC_SCENE, 0, 0, scene);

            Logger3.w("LocSc", scene.getLocationScene()
                    + "," + scene.getLocationSceneDesc()
                    + "," + BoolStrings.format((double) distance, 2)
                    + "," + stayTime / 1000
                    + "," + ProcessMonitor.getStatus()
            );

            MotionTracker.getInstance().stop();
        }

        public final void handleSceneChange(Message msg) {
            TencentLocationScene scene = (TencentLocationScene) msg.obj;
            if (Logger3.isEnabled()) {
                Logger3.d("txSceneProvider", "receive Scene, " + scene);
            }
            TencentLocationScene last = currentScene;
            if (Logger3.isEnabled()) {
                Logger3.d("txSceneProvider", "last Scene, " + last);
            }

            // The first scene always passes.
            if (last == null) {
                applyScene(scene);
            } else {
                // From scene 1 only a change to 5 passes; from 4 only 3 or 6 pass; from 2, 3, 5, 6
                // or 7 any different scene passes. Any other last value matches no case, so no
                // later scene is applied and currentScene stays fixed.
                switch (last.getLocationScene()) {
                    case 1:
                        if (scene.getLocationScene() == 5) {
                            applyScene(scene);
                        }
                        break;
                    case 2:
                        if (scene.getLocationScene() != 2) {
                            applyScene(scene);
                            break;
                        }
                        break;
                    case 3:
                        if (scene.getLocationScene() != 3) {
                            applyScene(scene);
                            break;
                        }
                        break;
                    case 4:
                        if ((scene.getLocationScene() == 3
                                || scene.getLocationScene() == 6)
                        ) {
                            applyScene(scene);
                        }
                        break;
                    case 5:
                        if (scene.getLocationScene() != 5) {
                            applyScene(scene);
                            break;
                        }
                        break;
                    case 6:
                        if (scene.getLocationScene() != 6) {
                            applyScene(scene);
                            break;
                        }
                        break;
                    case 7:
                        if (scene.getLocationScene() != 7) {
                            applyScene(scene);
                            break;
                        }
                        break;
                }
            }
        }

        public final void applyScene(TencentLocationScene scene) {
            // The listener receives the result of deepCopy, while currentScene keeps the received
            // object itself.
            TencentLocationScene copy = scene.deepCopy();

            HandlerUtil.send(callbackHandler, CALLBACK_ID_LOC_SCENE, 0, 0, copy);
            currentScene = scene;
            // Scenes 3 and 5 are not logged at warning level.
            if (copy.getLocationScene() != 5 && copy.getLocationScene() != 3) {
                Logger3.w("LocSc", copy.getLocationScene() + "," + copy.getLocationSceneDesc());
            }
        }
    }

    /**
     * Runs on the looper passed to setSceneListener and delivers scenes to the listener on that
     * thread.
     */
    public class ListenerHandler extends Handler {

        public ListenerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                dispatchCallback(msg);
            } catch (Throwable e) {
                Logger3.e("txSceneProvider", "", e);
            }
        }

        public void dispatchCallback(Message msg) {
            if (msg.what == CALLBACK_ID_LOC_SCENE) {
                // Read at delivery time, so if the listener is set to null after a message is
                // posted, nothing is delivered.
                TencentLocationSceneListener listener = sceneListener;
                TencentLocationScene scene = (TencentLocationScene) msg.obj;

                if (listener != null) {
                    Logger3.d("txSceneProvider", "callback Scene: " + scene);
                    listener.onLocationSceneChanged(scene);
                }
            }
        }
    }
}
