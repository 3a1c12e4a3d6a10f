/*
 * Runs a periodic shadow-matching calculation and delivers its results to registered
 * ResultListener objects. start sets up CalcHandler and, through startSdmThread, SdmResultHandler,
 * each on the looper of a HandlerThread from HandlerThreads.c. CalcHandler keeps the latest
 * location and motion states. On every new location, and every 1200 ms, it asks computeMode
 * whether to calculate; if so, it packs the location and grid-cell cache into a CarDataPacket for
 * DataBusJni. Results return through dataListener to SdmResultHandler, which parses them, updates
 * lastResult and lowCpuCount, and forwards them only while the calc mode is 1 or no CalcHandler
 * exists.
 */
package app.scoring;

import android.content.Context;
import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.geolocation.databus.DataBus;
import com.tencent.map.geolocation.databus.DataBusJni;
import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.databus.base.DataListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ShadowMatcher {

    /**
     * Message codes: CalcHandler handles the timer, location and motion codes, and
     * SdmResultHandler handles the result code.
     */
    private static final int MSG_TIMER_CALC = 60000;
    private static final int MSG_NOTIFY_LOCATION = 60001;
    private static final int MSG_NOTIFY_MOTION = 60004;
    private static final int MSG_SDM_RESULT = 70000;

    /**
     * computeMode refuses to calculate only while lowCpuCount is above this, so a count of exactly
     * 3 still lets a calculation run.
     */
    private static final int MAX_LOW_CPU_COUNT = 3;

    /**
     * Delay in milliseconds before the calculation timer fires again; every MSG_TIMER_CALC tick
     * re-arms it.
     */
    private static final long MAX_WAIT_TIME = 1200;

    private static final String THREAD_SDM = "th_loc_sdm";
    private static final String THREAD_CALC = "th_loc_calculate";

    /**
     * Only these two states are used: start moves to STATE_AUTO and stop back to STATE_STOP, and
     * each one refuses a call made in the wrong state.
     */
    private static final int STATE_STOP = 0;
    private static final int STATE_AUTO = 2;

    private static final String TAG = "TxShadowMatchingCore";

    public int state = STATE_STOP;
    public File outputFile;
    /**
     * Dump targets set by setDumpDir; results are appended to them only when LogSetup.enabledFlag
     * is set and the file has been assigned.
     */
    public File sdmResultFile;
    public File inputFile;
    public LocationProvider locationProvider;
    public CalcHandler calcHandler;
    public SdmResultHandler sdmHandler;
    public int lowCpuCount = 0;
    public final Context context;
    public GeoPoint lastResult = null;
    public long lastResultTime = 0L;

    public final List<ResultListener> listeners = new CopyOnWriteArrayList<>();

    public final MotionStateDetector resultCache = new MotionStateDetector();

    /**
     * Taken from the cityCode extra of the latest location given to onLocation; computeMode yields
     * -8 until CacheKeyChecker accepts it.
     */
    public String cityCode;

    public final RsdManager cityCodeManager = RsdManager.getInstance();

    public ShadowMatcher(Context ctx) {
        this.context = ctx;
    }

    public static String getCityCode(ShadowMatcher owner) {
        return owner.cityCode;
    }

    public static SdmResultHandler getSdmHandler(ShadowMatcher owner) {
        return owner.sdmHandler;
    }

    public static CalcHandler getCalcHandler(ShadowMatcher owner) {
        return owner.calcHandler;
    }

    public static File getSdmResultFile(ShadowMatcher owner) {
        return owner.sdmResultFile;
    }

    public static File getOutputFile(ShadowMatcher owner) {
        return owner.outputFile;
    }

    public static int getLowCpuCount(ShadowMatcher owner) {
        return owner.lowCpuCount;
    }

    /**
     * Returns the count before the increment, whereas addLowCpuCount returns it after: starting
     * from 1, this returns 1 and leaves 2, and then adding 2 returns 4.
     */
    public static int incrementLowCpuCount(ShadowMatcher owner) {
        return owner.lowCpuCount++;
    }

    public static int addLowCpuCount(ShadowMatcher owner, int count) {
        return owner.lowCpuCount += count;
    }

    public static Context getContext(ShadowMatcher owner) {
        return owner.context;
    }

    public static MotionStateDetector getResultCache(ShadowMatcher owner) {
        return owner.resultCache;
    }

    public static GeoPoint setLastResult(ShadowMatcher owner, GeoPoint result) {
        owner.lastResult = result;
        return result;
    }

    public static long setLastResultTime(ShadowMatcher owner, long time) {
        owner.lastResultTime = time;
        return time;
    }

    public static int setLowCpuCount(ShadowMatcher owner, int count) {
        owner.lowCpuCount = count;
        return count;
    }

    public static void dispatchResult(ShadowMatcher owner, ResultInfo resultInfo) {
        owner.notifyListeners(resultInfo);
    }

    /**
     * Handles results on the looper passed in by startSdmThread. The owner is held through a
     * WeakReference, so this handler alone does not keep it reachable.
     */
    public static final class SdmResultHandler extends Handler {

        public final WeakReference<ShadowMatcher> ownerRef;

        public SdmResultHandler(ShadowMatcher owner, Looper looper) {
            super(looper);
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SDM_RESULT) {
                // msg.obj is the bus data forwarded by dataListener. Both payloads are inflated
                // with DataCodec.zlibDecompress and decoded with the platform default charset.
                SdmOutput output = (SdmOutput) msg.obj;
                String jsonResult = new String(DataCodec.zlibDecompress(output.b()));

                String gnssStringJni = new String(DataCodec.zlibDecompress(output.a()));

                if (Logger3.isEnabled()) {
                    Logger3.log(TAG, "sdm output:" + gnssStringJni);
                    Logger3.log(TAG, "sdm result:" + jsonResult);
                }

                // Each record is written with a trailing newline, so the dump files hold one
                // record per line.
                if (LogSetup.enabledFlag) {
                    if (getSdmResultFile(ownerRef.get()) != null) {
                        new FileStore(getSdmResultFile(ownerRef.get()).getPath()).writeBytes((jsonResult + "\n").getBytes(), true);
                    }
                    if (getOutputFile(ownerRef.get()) != null) {
                        new FileStore(getOutputFile(ownerRef.get()).getPath()).writeBytes((gnssStringJni + "\n").getBytes(), true);
                    }
                }

                // Only a non-null result with code 0 updates lastResult; any other outcome still
                // drives the load counter and can still reach listeners, null included.
                ResultInfo resultInfo = ResultParser.parse(gnssStringJni, jsonResult);

                if (resultInfo != null && resultInfo.getResultCode() == 0) {

                    List results = resultInfo.getMeta().getSegments();
                    GeoPoint result = resultInfo.getMeta().getArea();

                    if (ownerRef.get() != null) {
                        setLastResult(ownerRef.get(), result);
                        setLastResultTime(ownerRef.get(), System.currentTimeMillis());
                    }

                    if (Logger3.isEnabled()) {
                        Logger3.log(TAG, "sdm result: " + result.getLatitude() + "," + result.getLongitude() + "," + result.getConfidence() + "," + result.getWeight()
                                + ". candidates size: " + results.size());
                    }
                }

                // Processing time drives the load counter: above 2000 adds 2, above 700 adds 1,
                // and anything else resets it to 0. For example, two runs above 2000 bring it to
                // 4, which is more than MAX_LOW_CPU_COUNT, so computeMode returns -2 and lowers it
                // by one on each such tick until calculation can run again.
                int spendTime = resultInfo == null ? 0 : resultInfo.getSourceInfo().getSpendTime();

                // A null parse result counts as zero spend time, so it also clears the counter.
                if (ownerRef.get() != null) {
                    if (spendTime > 2000) {
                        addLowCpuCount(ownerRef.get(), 2);
                        Logger3.e("3DMA", "LOW CPU " + spendTime);
                    } else if (spendTime > 700) {
                        incrementLowCpuCount(ownerRef.get());
                        Logger3.e("3DMA", "LOW CPU " + spendTime);
                    } else {
                        setLowCpuCount(ownerRef.get(), 0);
                    }
                }

                if (ownerRef.get() != null) {
                    // The mode read here is the one stored by the most recent timer tick, so any
                    // negative code from computeMode suppresses output; if calcHandler is null,
                    // results are forwarded regardless of mode.
                    if (getCalcHandler(ownerRef.get()) == null || CalcHandler.getMode(getCalcHandler(ownerRef.get())) == 1) {
                        dispatchResult(ownerRef.get(), resultInfo);
                    } else {
                        Logger3.log(TAG, "car mode. don't output 3dma.");
                    }
                }

            }
        }
    }


    /**
     * Inner handler on the looper created in start. It keeps the latest location and the mode from
     * the last tick, and drives a timer that re-arms itself.
     */
    public final class CalcHandler extends Handler {
        public final WeakReference<ShadowMatcher> ownerRef;
        public int mode;
        public long lastLocationTime;
        public Location lastLocation;

        public CalcHandler(ShadowMatcher owner, Looper looper) {
            super(looper);
            ownerRef = new WeakReference<>(owner);
        }

        /**
         * Removing first keeps at most one pending timer message, so repeated calls do not stack
         * timers.
         */
        public void scheduleCalc() {
            removeMessages(MSG_TIMER_CALC);
            sendMessage(obtainMessage(MSG_TIMER_CALC));
        }

        /**
         * Drops every queued message, including the self-rearming timer, so the periodic
         * calculation ends; then clears the location and the mode.
         */
        public void stopCalc() {
            removeCallbacksAndMessages(null);
            reset();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                processMessage(msg);
            } catch (Exception e) {
                Logger3.log(TAG, "handle msg error.", e);
            }
        }

        public final void processMessage(Message msg) {
            switch (msg.what) {
                case MSG_NOTIFY_LOCATION: {
                    Location location = (Location) msg.obj;
                    if (location != null) {
                        lastLocation = location;
                        getResultCache(ShadowMatcher.this).addLocation(lastLocation);

                        // The location goes to uploadLocation only when enable_gnssq_map_data is
                        // on, the run state's l() value is not 1, and the isWifiOnly condition
                        // does not hold.
                        boolean enableGnssqMapData = ConfigManager.b().b("enable_gnssq_map_data");

                        int configRestrict = EngineRunState.a(AppContext.a()).l();
                        boolean netRestrict = (configRestrict == 1);

                        NetworkInfo2 networkInfo = NetworkInfoProvider.a(getContext(ShadowMatcher.this)).b();
                        boolean isWifiOnly = (networkInfo.b() == 0 && networkInfo.c().equals("wlan"));

                        if (enableGnssqMapData && !netRestrict && !isWifiOnly) {
                            uploadLocation(location);
                        }

                        if (Logger3.isEnabled()) {
                            Logger3.log(TAG, "location data receive." + location.getLatitude() + "," + location.getLongitude() + "," + location.getProvider());
                        }

                        // Triggers a calculation for the new fix at once; handling that message
                        // re-arms the 1200 ms delay, so the periodic tick restarts from the latest
                        // location.
                        sendEmptyMessage(MSG_TIMER_CALC);
                    }
                }
                break;

                case MSG_NOTIFY_MOTION: {
                    LocationActivity event = (LocationActivity) msg.obj;
                    getResultCache(ShadowMatcher.this).addActivity(event);
                }
                break;


                case MSG_TIMER_CALC: {
                    // The timer is re-armed before the readiness checks, so ticks keep coming
                    // while no location has arrived or while the mode is negative.
                    removeMessages(MSG_TIMER_CALC);
                    sendEmptyMessageDelayed(MSG_TIMER_CALC, MAX_WAIT_TIME);
                    if (lastLocation == null) {
                        Logger3.log(TAG, "gnss is not ready");
                        return;
                    }
                    mode = computeMode();
                    if (Logger3.isEnabled()) {
                        Logger3.log(TAG, "timer calculate shadow matching. mode = " + mode);
                    }

                    // Only mode 1 reaches processLocation. A negative mode just skips this tick,
                    // but it is still kept in mode, where SdmResultHandler reads it.
                    if (mode > 0) {
                        Logger3.log(TAG, "post data");
                        processLocation(lastLocation, mode);
                    }
                }
                break;
            }
        }

        /**
         * Returns 1 when a calculation may run; otherwise it returns the code of the first failing
         * check, in this order: run-state l() equal to 1 gives -6, high load -2, the isWifiOnly
         * condition -5, both ContainerRegistry modes equal to 1 gives -1, resultCache not
         * reporting isNotInCar -3, and an invalid city code -8. Because the load check comes
         * second, lowCpuCount only decays on ticks that pass the first check.
         */
        public final int computeMode() {
            int styleCount = EngineRunState.a(AppContext.a()).l();
            if (styleCount == 1) {
                return -6;
            }

            if (getLowCpuCount(ShadowMatcher.this) > MAX_LOW_CPU_COUNT) {
                addLowCpuCount(ShadowMatcher.this, -1);
                return -2;
            }

            NetworkInfo2 networkInfo = NetworkInfoProvider.a(getContext(ShadowMatcher.this)).b();
            boolean isWifiOnly = (networkInfo.b() == 0 && networkInfo.c().equals("wlan"));
            if (isWifiOnly) {
                return -5;
            }

            if (ContainerRegistry.primaryMode == 1) {
                if (ContainerRegistry.secondaryMode == 1) {
                    return -1;
                }
            }

            if (!getResultCache(ShadowMatcher.this).isNotInCar()) {
                return -3;
            }

            if (!CacheKeyChecker.isValid(getCityCode(ShadowMatcher.this))) {
                return -8;
            }

            return 1;
        }

        /**
         * When enable_new_building_server is off, the location is also passed to uploadLocation on
         * every calculating tick, before sendLocationData.
         */
        public final void processLocation(Location loc, int mode) {

            if (!ConfigManager.b().b("enable_new_building_server")) {
                uploadLocation(loc);
            }

            sendLocationData(loc, mode);
        }



        public final void reset() {
            lastLocation = null;
            lastLocationTime = 0;
            mode = 0;

        }


        /**
         * Builds a CarDataPacket from the location, every cached grid cell and several settings,
         * then publishes its bytes through DataBusJni.notifyDataChangedInHandler under the
         * packet's own type.
         */
        public final void sendLocationData(Location mockLocation, int mode) {
            if (mockLocation == null) {
                return;
            }

            boolean enableNetDynamic = ConfigManager.b().b("enable_car_dynamic_net");

            CarDataPacket event = new CarDataPacket();
            LocationData locationData = new LocationData(mockLocation);
            event.a(locationData);

            HashMap<Integer, GridCellCache.GridCell> diskCache = GridCellCache.getInstance().getCells();

            // One row of three values per cached grid cell, filled in the map's iteration order;
            // an empty cache gives a zero-row array.
            double[][] cacheData = new double[diskCache.values().size()][3];

            int idx = 0;
            for (GridCellCache.GridCell cell : diskCache.values()) {
                cacheData[idx][0] = cell.a;
                cacheData[idx][1] = cell.b;
                cacheData[idx][2] = cell.c;
                idx++;
            }

            event.a(cacheData);
            event.a(0, true);
            event.a(1, true);
            event.a(3, enableNetDynamic);

            double[] latlng = new double[2];
            // The building lookup uses the coordinates converted by CoordinateConverter.wgsToGcj,
            // while LocationData is built from the original location.
            CoordinateConverter.wgsToGcj(new double[]{mockLocation.getLatitude(), mockLocation.getLongitude()}, latlng);
            boolean isRsdOpen = ConfigManager.b().b("enable_resident_start");

            // Building hit data is added only when enable_resident_start is on and BuildingIndex
            // finds a hit; a null data directory is sent as an empty string.
            if (isRsdOpen) {
                GeoPoint hitBuilding = BuildingIndex.getInstance().findHit(new GeoPoint(latlng[0], latlng[1], 0.0, 0.0));
                if (hitBuilding != null) {
                    event.a(hitBuilding.getLatitude());
                    event.b(hitBuilding.getLongitude());
                    String dataDir = RsdManager.getInstance().getDataDir();
                    event.a(dataDir == null ? "" : dataDir);
                    Logger3.e("RSD", String.format(Locale.ENGLISH, "hit:%.6f,%6f", hitBuilding.getLatitude(), hitBuilding.getLongitude()));
                }
            }

            DataBusJni.notifyDataChangedInHandler(event.getType(), event.toByteArray());
        }

        /**
         * Converts the fix with CoordinateConverter.wgsToGcj and passes it, with fixed
         * LocationStats values, to BuildingServer.postBuildingAndHeight; a null location is
         * ignored.
         */
        public final void uploadLocation(Location loc) {
            if (loc == null) {
                return;
            }

            double[] latlng = new double[]{loc.getLatitude(), loc.getLongitude()};
            double[] converted = new double[2];
            CoordinateConverter.wgsToGcj(latlng, converted);

            BuildingServer.postBuildingAndHeight(0, new GeoPoint2(converted[0], converted[1]), new LocationStats(150.0, 300.0, 60.0));
        }

        public static int getMode(CalcHandler calcHandler) {
            return calcHandler.mode;
        }

    }


    /**
     * Accepts only bus data of type 25 and hands it to sdmHandler. When sdmHandler is null or its
     * looper thread is no longer alive, the data is dropped with a debug log rather than queued.
     */
    public final DataListener dataListener = new DataListener() {
        @Override
        public void updateInner(BaseBusData data) {
            if (data.getType() == 25) {
                Logger3.debug(TAG, "DATABUS_TYPE_SDM_RESULT update");
                Message message = Message.obtain(getSdmHandler(ShadowMatcher.this), MSG_SDM_RESULT);
                message.obj = data;
                if (getSdmHandler(ShadowMatcher.this) != null && getSdmHandler(ShadowMatcher.this).getLooper().getThread().isAlive()) {
                    if (Logger3.isEnabled()) {
                        Logger3.debug(TAG, "thread state: " + getSdmHandler(ShadowMatcher.this).getLooper().getThread().getState().name());
                    }
                    getSdmHandler(ShadowMatcher.this).sendMessage(message);
                } else {
                    if (Logger3.isEnabled()) {
                        Logger3.debug(TAG, "DATABUS_TYPE_SDM_RESULT update, but thread is null");
                    }
                }
            }
        }
    };

    /**
     * Hands each provider location, tagged MSG_NOTIFY_LOCATION, to HandlerUtil.b together with
     * calcHandler; GNSS status changes are ignored.
     */
    public final LocationProvider.LocationUpdateListener locationUpdateListener = new LocationProvider.LocationUpdateListener() {
        @Override
        public void onLocationChanged2(Location location) {
            HandlerUtil.b(getCalcHandler(ShadowMatcher.this), MSG_NOTIFY_LOCATION, 0, 0, location);
        }

        @Override
        public void onGnssStatusChanged(GnssStatus gnssStatus) {
        }
    };

    /**
     * 开始
     *
     * @return 错误码：0 成功；-1 已启动
     */
    public int start(Handler handler) {
        // calcHandler is created before the location provider starts, because
        // locationUpdateListener reads it for each location. scheduleCalc starts the timer at
        // once; ticks before the first location only log and re-arm. The location provider is
        // created only if none exists.
        int resultCode = 0;
        // 默认自动模式
        if (state != STATE_STOP) {
            Logger3.log(TAG, "already started");
            resultCode = -1;
            return resultCode;
        }

        HandlerThread sdmCalcThread = HandlerThreads.c(THREAD_SDM);
        calcHandler = new CalcHandler(this, sdmCalcThread.getLooper());
        calcHandler.scheduleCalc();

        if (locationProvider == null) {
            locationProvider = new LocationProvider(context);
            locationProvider.addListener(locationUpdateListener);
            locationProvider.start(handler);
        }

        boolean isRsdOpen = ConfigManager.b().b("enable_resident_start");
        if (isRsdOpen) {
            cityCodeManager.init(context);
        }
        startSdmThread();

        Logger3.log(TAG, "shadow matching auto mode started");
        state = STATE_AUTO;

        return resultCode;
    }


    /**
     * 结束
     *
     * @return 错误码：0 成功；-3 未启动
     */
    public int stop() {
        // Tear-down order: location provider, resident data, calc handler, result handler, then
        // the bus listener. Because dataListener checks for a null sdmHandler, bus data arriving
        // between the last two steps is dropped. The counters and last result are cleared, so a
        // later start begins fresh.
        int resultCode;
        if (state == STATE_STOP) {
            Logger3.log(TAG, "have not started!");
            resultCode = -3;
            return resultCode;
        }

        if (locationProvider != null) {
            locationProvider.removeListener(locationUpdateListener);
            locationProvider.stop();
            locationProvider = null;
        }

        boolean isRsdOpen = ConfigManager.b().b("enable_resident_start");
        if (isRsdOpen) {
            cityCodeManager.release();
        }

        if (calcHandler != null) {
            calcHandler.stopCalc();
            calcHandler = null;
        }

        if (sdmHandler != null) {
            sdmHandler.removeCallbacksAndMessages(null);
            HandlerThreads.b(THREAD_CALC);
            sdmHandler = null;
        }

        DataBus.getDataBus().unregisterDataListener(dataListener);

        resultCache.reset();

        lowCpuCount = 0;
        lastResult = null;
        lastResultTime = 0L;
        Logger3.log(TAG, "shadow matching shutdown");
        state = STATE_STOP;
        return 0;
    }


    /**
     * 设置dump文件存放目录
     */
    public void setDumpDir(String dir, int resultCode) {
        // A null dir only logs an error and leaves the previous file fields as they were.
        // Otherwise the directory is created if missing, and the three file names share a
        // second-resolution timestamp prefix, so each call starts a new set of files.
        if (dir != null) {
            File dumpDir = new File(dir);
            if (!dumpDir.exists()) {
                dumpDir.mkdirs();
            }

            long time = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            String prefix = format.format(time);
            inputFile = new File(dumpDir, TextHelper.TextJoiner.join(prefix, "_input.json"));
            outputFile = new File(dumpDir, TextHelper.TextJoiner.join(prefix, "_output.json"));
            sdmResultFile = new File(dumpDir, TextHelper.TextJoiner.join(prefix, "_sm_result.json"));
        } else {
            ErrorLog.l("dir is null");
        }
    }


    /**
     * Ignored while stopped; otherwise the motion state goes with MSG_NOTIFY_MOTION and
     * calcHandler to HandlerUtil.b, and CalcHandler adds it to resultCache.
     */
    public void feedInput(LocationActivity motionState) {
        if (state == STATE_STOP) {
            return;
        }

        HandlerUtil.b(calcHandler, MSG_NOTIFY_MOTION, 0, 0, motionState);
    }


    public void onGnssMeasurements(GnssMeasurementsEvent event) {
        if (Logger3.isEnabled()) {
            Logger3.log(TAG, "sdm raw:" + ResultParser.toRawString(event));
        }
    }


    /**
     * Acts only while a location provider exists, that is, between start and stop. The city code
     * is refreshed from the extras on every such call, and becomes null if the extras lack it. The
     * fix is forwarded only when its accuracy is at most 30 m: 25 m passes, 45 m is dropped.
     */
    public void onLocation(Location location) {
        if (locationProvider != null) {

            BaseBundle extras = location.getExtras();
            if (extras != null) {
                cityCode = extras.getString("cityCode");
                RsdManager.getInstance().setCacheKey(cityCode);
            }

            // 精度高于阈值则传入算法，否则不传入
            if (location.getAccuracy() <= 30) {
                locationProvider.dispatchLocation(location);

            }

        }
    }

    /**
     * 添加监听器
     */
    public void addListener(ResultListener listener) {
        // Null listeners are ignored, and the same listener can be added more than once, in which
        // case it is called once per entry.
        synchronized (listeners) {
            if (listener != null) {
                listeners.add(listener);
            }
        }
    }

    /**
     * 移除监听器，参数为 null 时清空全部监听器
     */
    public void removeListener(ResultListener listener) {
        synchronized (listeners) {
            if (listener != null) {
                // remove drops only the first matching entry, so a listener that was added twice
                // stays registered once.
                listeners.remove(listener);
            } else {
                listeners.clear();
            }
        }
    }



    /**
     * 启动sdm线程
     */
    public final void startSdmThread() {
        // The result handler exists before dataListener is registered, so the first results are
        // not dropped for lack of a handler.
        HandlerThread sdmHandlerThread = HandlerThreads.c(THREAD_CALC);
        sdmHandler = new SdmResultHandler(this, sdmHandlerThread.getLooper());
        DataBus.getDataBus().registerDataListener(dataListener);
    }

    /**
     * Calls each listener on the result handler's thread while holding the listeners lock, so
     * addListener and removeListener on other threads wait until every callback has returned.
     */
    public final void notifyListeners(ResultInfo resultInfo) {
        synchronized (listeners) {
            if (!listeners.isEmpty()) {
                for (final ResultListener listener : listeners) {
                    listener.onResult(resultInfo);
                }
            }
        }
    }


}
