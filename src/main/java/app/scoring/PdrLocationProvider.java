/*
 * Feeds motion sensors, platform location fixes and filtered fusion results into a native position
 * engine on one handler thread, and reports the engine's position to a callback. start() obtains
 * the thread named th_loc_tc_pdr, builds a PdrHandler on it, registers five sensors at 40 ms and
 * passes code 4004 to HandlerUtil.b. Cases 4001 and 4003 reschedule themselves every 40 ms and 1
 * s. While running, pushLocation, fusionListener and the activity detector contribute codes 4005,
 * 4008 and 4007. stop() detaches every listener, clears the queue and posts 4002, which resets the
 * handler's state.
 */
package app.scoring;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.tencent.tencentmap.lbssdk.service.TencentDrNativeProxy;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PdrLocationProvider {
    public static final String TAG = "vi";
    public PdrHandler handler;
    public SensorManager sensorManager;
    public boolean running = false;
    public PdrManager.LocationCallback callback;
    public ArDetector arDetector;

    /**
     * Cleared when the SensorManager or any of the rotation-vector, accelerometer, gyroscope or
     * magnetometer sensors is missing, or when the constructor throws; the gravity sensor is not
     * checked.
     */
    public boolean sensorsAvailable = true;
    /**
     * Set by pushLocation and nulled by stop(); case 4003 reports only while it is non-null and
     * uses its time for the 30 s staleness check.
     */
    public Location lastLocation = null;

    public SensorFusion sensorFusion;
    public final ResultListener fusionListener = new ResultListener() {

        @Override
        public void onResult(ResultInfo info) {
            // Only results with code 0 are forwarded, and only while a handler exists; after
            // stop() sets handler to null, late results are only logged.
            if(info != null && info.getResultCode() == 0 && handler != null){
                Message message = handler.obtainMessage(4008);
                message.obj = info;
                handler.sendMessage(message);
            }else{
                Logger3.debug(TAG, "sdm result err: "+(info == null ? "null" : info.getErrorType()));
            }
        }
    };
    public void setListener(PdrManager.LocationCallback l) {
        this.callback = l;
    }
    public void clearListener() {
        this.callback = null;
    }

    public PdrLocationProvider(Context appContext) {
        try {
            sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);

            arDetector = ArDetector.getInstance(appContext);

            // Returning here leaves sensorFusion null, which start() and stop() tolerate; start()
            // then fails inside registerSensors and returns -3.
            if(sensorManager == null) {
                sensorsAvailable = false;
                return;
            }

            Sensor mRotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            Sensor mAccSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor mGyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            Sensor mMagSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if(mRotationSensor == null || mAccSensor == null || mGyroSensor == null || mMagSensor == null) sensorsAvailable = false;

            //开启日志
            if (LogSetup.enabledFlag) {
                // The log name carries a yyyyMMdd_HHmmss stamp, so providers created in different
                // seconds write separate files under the pbdr subdirectory.
                File sdmDir = ensureSubDir(FileUtil2.b(appContext, null), "pbdr");
                DateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
                String logPath = sdmDir.getAbsolutePath()+ File.separator+"pdr_nlog_"+sdf.format(new Date());
                TencentDrNativeProxy.g(logPath, true);
            }

            sensorFusion = SensorFusion.getInstance(appContext);
        }catch (Throwable e){
            sensorsAvailable = false;
        }
    }

    public static File ensureSubDir(File path, String subDir) {
        // The results of mkdirs are ignored, so the returned File may not exist if creation
        // failed.
        if (!path.exists()) path.mkdirs();
        File subPath = new File(path, subDir);
        if (!subPath.exists()) subPath.mkdirs();
        return subPath;
    }

    public void pushLocation(Location loc){
        lastLocation = loc;
        // lastLocation is recorded even when not running, but it becomes a 4005 message only
        // during a run.
        if(isRunning()){
            Message message = handler.obtainMessage();
            message.what = 4005;
            message.obj = loc;
            HandlerUtil.a(handler, message);
        }
    }

    public void pushNaviLine(int level, ArrayList<GeoPoint2> alist){
        if(isRunning()){
            Message message = handler.obtainMessage();
            message.what = 4006;
            message.obj = alist;
            message.arg1 = level;
            HandlerUtil.a(handler, message);
        }
    }

    public final boolean registerSensors() {
        try {
            // every sensor is registered, even if an earlier registration failed
            boolean rotationOk = sensorManager.registerListener(handler, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), 40000);
            boolean accOk = sensorManager.registerListener(handler, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 40000);
            boolean gyroOk = sensorManager.registerListener(handler, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), 40000);
            boolean magOk = sensorManager.registerListener(handler, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), 40000);
            // Gravity alone is registered with the handler as its delivery Handler, so its events
            // arrive on the provider thread while the other four use the main looper; 40000 µs is
            // a 40 ms sampling period.
            boolean gravityOk = sensorManager.registerListener(handler,
                            sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY),
                            40000, handler);
            return rotationOk && accOk && gyroOk && magOk && gravityOk;
        }catch (Throwable e) {
            return false;
        }
    }
    public boolean isRunning() {
        return running;
    }
    public void stop(){

        if (!isRunning()) {
            return;
        }

        // Listeners are detached before the queue is cleared so no new sensor or activity input
        // refills it; 4002 is then the only pending message, and it is still handled on the old
        // looper after handler is set to null.
        lastLocation = null;
        arDetector.removeListener(handler);
        sensorManager.unregisterListener(handler);
        if(sensorFusion != null) sensorFusion.removeCallback(fusionListener);
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(4002);
            handler = null;
        }

        Logger3.debug(TAG, "stop PDR locationImpl");
        running = false;

    }
    /**
     * Returns 0 on success, -2 if already running, -3 if any registration fails and -1 if a
     * required sensor is missing; registration is tried first, so a provider with no SensorManager
     * yields -3.
     */
    public int start(){
        if (isRunning()) {
            return -2;
        }
        HandlerThread locationThread = HandlerThreads.c("th_loc_tc_pdr");
        handler = new PdrHandler(locationThread.getLooper(), this);
        if(!registerSensors()){
            releaseFailedStart();
            return -3;
        }
        if(!sensorsAvailable) {
            releaseFailedStart();
            return -1;
        }

        HandlerUtil.b(handler, 4004);

        arDetector.addListener(handler);

        if(sensorFusion != null){
            sensorFusion.addCallback(fusionListener);
        }
        // running is set only after all wiring succeeds, so pushLocation and pushNaviLine ignore
        // input until this point.
        running = true;
        Logger3.debug(TAG, "start PDR locationImpl");
        return 0;
    }

    private void releaseFailedStart() {
        // Some sensors may have registered before the failure, so all are unregistered; the thread
        // cleanup mirrors what case 4002 does after a normal run.
        if(sensorManager != null) sensorManager.unregisterListener(handler);
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        HandlerThreads.b("th_loc_tc_pdr");
    }

    public static class PdrHandler extends Handler implements SensorEventListener, TaskListener {
        /**
         * Latest event per sensor type, written by sensor callbacks and read by case 4001; only
         * the newest sample of each type is kept.
         */
        public final SparseArray<SensorEvent> sensorEvents = new SparseArray<>();
        /**
         * Weak, so the handler thread does not keep the provider alive; each use checks get() for
         * null first, except isLocationStale, which case 4003 calls only after that check.
         */
        public WeakReference<PdrLocationProvider> owner;
        /**
         * lastFix and lastFixTime hold the last accepted 4008 result in offset coordinates and its
         * wall-clock time; case 4005 treats it as fresh for 1000 ms.
         */
        public GeoPoint lastFix;
        public long lastFixTime;
        public float[] mRotationMatrix = new float[16];
        public float[] mRemapMatrix = new float[16];
        /**
         * Despite their names, these hold the low-pass-filtered squares of gravity x, y and z for
         * isStatic; 0 means no sample has been seen yet.
         */
        public double gauAcc = 0, gauMag = 0, gauGyro = 0;
        /**
         * Both come from accepted 4008 results and are sent with every 4005; -1 means none has
         * been received yet.
         */
        public double gnssScore = -1, altHint = -1;
        /**
         * Last native position that passed isValidPosition while the platform fix was fresh; case
         * 4003 re-sends it when the newest position is rejected.
         */
        public double[] lastValidPos = null;

        public PdrHandler(Looper it, PdrLocationProvider provider){
            super(it);
            owner = new WeakReference<>(provider);
        }

        // low-pass filters the squared gravity components and checks them against a threshold
        public final boolean isStatic(SensorEvent gravityEvent) {
            if (gravityEvent == null) return false;

            float[] values = gravityEvent.values;
            double x2 = values[0] * values[0];
            double y2 = values[1] * values[1];
            double z2 = values[2] * values[2];

            if (gauAcc != 0) x2 = x2 * 0.1 + gauAcc * 0.9;
            gauAcc = x2;
            if (gauMag != 0) y2 = y2 * 0.1 + gauMag * 0.9;
            gauMag = y2;
            if (gauGyro != 0) z2 = z2 * 0.1 + gauGyro * 0.9;
            gauGyro = z2;

            // Each filter weights the new sample 10% and the old value 90%. With gravity near 9.8,
            // upright portrait (0, 9.8, 0) gives x²+z² ≈ 0 < 25 and counts as static, while lying
            // flat (0, 0, 9.8) gives both sums ≈ 96 and does not.
            return x2 + z2 < 25.0 || y2 + z2 < 25.0;
        }

        @Override
        public void handleMessage(Message msg) {
            int msgId = msg.what;
            switch (msgId){
                case 4001: {
                    // Removing any pending 4001 before re-posting keeps exactly one tick queued,
                    // and rescheduling first keeps the 40 ms loop alive even when the early
                    // returns below fire.
                    removeMessages(4001);
                    sendEmptyMessageDelayed(4001, 40);

                    SensorEvent ladaEvent = sensorEvents.get(Sensor.TYPE_ACCELEROMETER);
                    SensorEvent ladgEvent = sensorEvents.get(Sensor.TYPE_GYROSCOPE);
                    SensorEvent ladmEvent = sensorEvents.get(Sensor.TYPE_MAGNETIC_FIELD);
                    SensorEvent larEvent = sensorEvents.get(Sensor.TYPE_ROTATION_VECTOR);
                    final SensorEvent lganEvent = sensorEvents.get(Sensor.TYPE_GRAVITY);

                    float[] orientation = OrientationHolder.getInstance().getOrientation();
                    if (larEvent != null) {
                        SensorManager.getRotationMatrixFromVector(mRotationMatrix, larEvent.values);
                        final boolean isStatic = isStatic(lganEvent);
                        if (isStatic) {
                            // The X/Z remap is applied only when isStatic reports an upright
                            // device, so orientation angles are computed in that pose's frame.
                            SensorManager.remapCoordinateSystem(mRotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, mRemapMatrix);
                        }
                        SensorManager.getOrientation((isStatic ? mRemapMatrix : mRotationMatrix), orientation);
                    }

                    // Orientation is updated even when the native call is skipped; that call needs
                    // all four sensor types and a provider that is still running.
                    if (ladaEvent == null || ladgEvent == null || ladmEvent == null || larEvent == null) return;
                    if (owner == null || owner.get() == null || !PdrLocationProvider.isRunningOf(owner.get())) return;

                    // 传入数据到PDR native, 融合得到位置
                    TencentDrNativeProxy.a(ladaEvent.timestamp, ladaEvent.values[0], ladaEvent.values[1], ladaEvent.values[2],
                            ladgEvent.timestamp, ladgEvent.values[0], ladgEvent.values[1], ladgEvent.values[2],
                            ladmEvent.timestamp, ladmEvent.values[0], ladmEvent.values[1], ladmEvent.values[2],
                            larEvent.timestamp, orientation[0], orientation[1], orientation[2]);
                    break;
                }
                case 4005:{
                    Location l = null;
                    if(msg.obj != null) l = (Location) msg.obj;
                    if(l == null) break;

                    // Times are sent in seconds, and a missing accuracy, altitude, speed or
                    // bearing is sent as 9999.
                    double systemNow = System.currentTimeMillis() / 1000.0;
                    double gpsNow = l.getTime() / 1000.0;
                    double latitude = l.getLatitude();
                    double longitude = l.getLongitude();
                    double accuracy = l.hasAccuracy() ? l.getAccuracy() : 9999;
                    double altitude = l.hasAltitude() ? l.getAltitude() : 9999;
                    double speed = l.hasSpeed() ? l.getSpeed() : 9999;
                    double bearing = l.hasBearing() ? l.getBearing() : 9999;
                    // The last fusion fix is used only if it was accepted within the past 1000 ms;
                    // otherwise the out-of-range pair -91/-181 is sent. Its weight is sent
                    // regardless of age.
                    double fixlat = (lastFix != null && System.currentTimeMillis() - lastFixTime <= 1000L) ? lastFix.getLatitude() : -91;
                    double fixlng = (lastFix != null && System.currentTimeMillis() - lastFixTime <= 1000L) ? lastFix.getLongitude() : -181;
                    double weight = (lastFix == null) ? 0 : lastFix.getWeight();
                    double limitAltitude = altHint;
                    Logger3.debug(TAG,
                            "send loc to native pdr: " + latitude
                                    + "," + longitude + ","
                                    + speed + "," + bearing + ";"
                                    + fixlat + "," + fixlng + ";"
                                    + gnssScore + "," + weight
                    );
                    TencentDrNativeProxy.sg(systemNow, gpsNow, latitude, longitude, altitude, accuracy, speed, bearing, limitAltitude, fixlat,  fixlng, gnssScore, weight);
                    break;
                }
                case 4006:{
                    ArrayList<GeoPoint2> alist = null;
                    if(msg.obj != null) alist = (ArrayList<GeoPoint2>) msg.obj;
                    if(alist == null) break;
                    int level = msg.arg1;
                    double[][] line = new double[alist.size()][2];
                    for(int i = 0; i < alist.size(); ++i){
                        line[i][0] = alist.get(i).getLatitude();
                        line[i][1] = alist.get(i).getLongitude();
                    }

                    Logger3.debug(TAG, "send navi line to native: "+alist.size() +" type:"+level);
                    break;
                }
                case 4007:{
                    LocationActivity d = null;
                    if(msg.obj != null) d = (LocationActivity) msg.obj;
                    if(d == null) break;
                    // Only the activity's sub-type and its confidence reach the native side.
                    TencentDrNativeProxy.ss(d.getSubType(), d.getSubConfidence());
                    break;
                }
                case 4008:{
                    ResultInfo l3dResult = (ResultInfo) msg.obj;
                    if(l3dResult == null) break;
                    GeoPoint point = l3dResult.getMeta().getArea();

                    // A fusion result is accepted only if it is enabled, above 0.75 confidence and
                    // valid per GeoValidator; e.g. confidence 0.7 is dropped and lastFix keeps its
                    // previous value.
                    if(l3dResult.getMeta().isEnabled() && point.getConfidence() > 0.75 && GeoValidator.isValid(point.getLatitude(), point.getLongitude())) {
                        Logger3.debug(TAG, "3DMA pos="+ point.getLatitude() + "," + point.getLongitude() + "," + point.getConfidence() + "," + point.getWeight());
                        Logger3.debug(TAG, "GNSS score= "+l3dResult.getScore());
                        double[] pos_trans = CoordinateConverter2.applyOffset(point.getLatitude(), point.getLongitude());
                        // The converted pair must hold latitude and longitude; otherwise the
                        // result is dropped before any state changes.
                        if(pos_trans.length < 2) break;
                        lastFix = new GeoPoint(point);
                        lastFix.setLatitude(pos_trans[0]);
                        lastFix.setLongitude(pos_trans[1]);
                        lastFixTime = System.currentTimeMillis();
                        gnssScore = l3dResult.getScore();
                        // altHint is replaced only by valid results, so an invalid one leaves the
                        // previous altitude hint in place.
                        if(l3dResult.isValid()) {
                            altHint = l3dResult.getDetail().altitude;
                        }
                    }
                    break;
                }
                // Reached from start() via code 4004; it passes codes 4001 and 4003 to
                // HandlerUtil, and from then on both cases reschedule themselves.
                case 4004:{
                    // 标记定位开始
                    TencentDrNativeProxy.s();
                    HandlerUtil.b(this, 4001);
                    HandlerUtil.a(this, 4003, 1000);
                    break;
                }
                case 4003:{
                    double[] pos = TencentDrNativeProxy.gp();
                    // Nothing is reported until pushLocation has supplied a fix; this check also
                    // guards isLocationStale, which reads that fix's time.
                    if(owner != null && owner.get() != null && getLastLocation(owner.get()) != null) {
                        // A new position is kept only when the platform fix is at most 30 s old
                        // and the position is in range; otherwise the previous valid one, possibly
                        // null, is reported again.
                        if(!isLocationStale() && isValidPosition(pos)) {
                            lastValidPos = pos;
                        }
                        sendPdrResult(lastValidPos);
                    }
                    // Reposted unconditionally, so polling continues until 4002 clears the queue.
                    sendEmptyMessageDelayed(4003, 1000);
                    break;
                }
                case 4002:{
                    // 标记定位结束
                    TencentDrNativeProxy.e();

                    // Together, reset and clearing the queue end the 4001 and 4003 loops; stop()
                    // has already emptied the queue once before posting 4002.
                    reset();
                    removeCallbacksAndMessages(null);
                    HandlerThreads.b("th_loc_tc_pdr");
                    break;
                }
                default: break;
            }
        }
        public final boolean isLocationStale() {
            Location last = getLastLocation(owner.get());
            // A platform fix counts as stale after 30 000 ms; e.g. a fix stamped 31 s ago makes
            // case 4003 stop accepting new positions.
            return (System.currentTimeMillis() - last.getTime()) > 30 * 1000L;
        }

        public final boolean isValidPosition(double[] pos) {
            if(pos == null) return false;
            // Index 1 is latitude and index 2 is longitude; the bounds are exclusive and an exact
            // 0 in either is rejected, e.g. {t, 0.0, 116.4} fails.
            double lat = pos[1];
            double lng = pos[2];
            return lat > -90 && lat < 90.0 && lng > -180.0 && lng < 180.0 && lat != 0 && lng != 0;
        }

        public final void sendPdrResult(double[] pos) {
            // At least seven entries are required, and index 4 is not passed on.
            if (pos == null || pos.length < 7) return;
            if (owner == null || owner.get() == null || getListener(owner.get()) == null) return;

            getListener(owner.get()).onPdrLocation(new PdrSample(pos[1], pos[2], (long)pos[0], pos[3], pos[5], pos[6]));
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {}
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            synchronized (sensorEvents) {
                // The event's timestamp is overwritten with wall-clock milliseconds, and case 4001
                // forwards that value to the native side instead of the sensor clock. The put is
                // synchronized because callbacks arrive on both the main and provider threads.
                sensorEvent.timestamp = System.currentTimeMillis();
                sensorEvents.put(sensorEvent.sensor.getType(), sensorEvent);
            }
        }
        public final void reset(){
            synchronized (sensorEvents) {
                sensorEvents.clear();
            }
            lastValidPos = null;
            lastFix = null;
            // gnssScore becomes 0 rather than its initial -1, and altHint is not reset, so it
            // carries over into the next run.
            gnssScore = 0;
            lastFixTime = 0;
        }

        @Override
        public void onStart(LocationActivity locationActivity) {}
        @Override
        public void onUpdate(LocationActivity locationActivity) {}
        @Override
        public void onStop(LocationActivity d) {
            // Only activity stop events are forwarded: the activity goes to HandlerUtil.b with
            // code 4007, and that case reads it from msg.obj.
            if (d == null) return;
            HandlerUtil.b(this, 4007, 0, 0, d);
        }
    }
    /**
     * These static accessors give the nested handler access to provider fields; each dereferences
     * its argument, so the argument must be non-null.
     */
    public static boolean isRunningOf(PdrLocationProvider od){
        return od.running;
    }
    public static Location getLastLocation(PdrLocationProvider od) {
        return od.lastLocation;
    }
    public static PdrHandler getHandler(PdrLocationProvider od){
        return od.handler;
    }
    public static PdrManager.LocationCallback getListener(PdrLocationProvider od) {
        return od.callback;
    }
    public static String getTag(){
        return TAG;
    }
}
