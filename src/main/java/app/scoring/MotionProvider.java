/*
 * Singleton that registers motion and environment sensors and smooths each accelerometer and
 * gyroscope axis through its own SensorFilter. Sensor callbacks post motion events to a background
 * Handler as message 1004, so the filters are updated on the handler thread. A self-rescheduling
 * 40 ms tick, message 1001, pushes the filtered means and logs any new raw reading from six other
 * sensors. startup guards against running twice and calls initSensors, which creates the handler,
 * registers sensors and starts the tick; shutdown calls releaseResources, which stops all of it.
 * Locations from the gps provider are forwarded separately.
 */
package app.scoring;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MotionProvider implements SensorEventRegistry.SensorEventListener2 {

    /**
     * volatile so a change made on one thread is visible to threads reading it.
     */
    public volatile MessageHandler mMsgHandler;
    public volatile boolean enabled = false;
    public volatile boolean started;
    public boolean reflowErrLog = false;
    public boolean errorDetect = false;
    public static final MotionProvider INSTANCE = new MotionProvider();


    /**
     * Layout: indices 0-2 are accelerometer x, y, z and indices 3-5 are gyroscope x, y, z.
     */
    public final List<SensorFilter> filters = new ArrayList<>();


    /**
     * Last logged timestamp per sensor, named by Android type constant (11 rotation vector, 6
     * pressure, 5 light, 2 magnetic, 14 uncalibrated magnetic, 9 gravity), so the same event is
     * not logged on successive ticks.
     */
    public long lastTsSensor11 = 0;
    public long lastTsSensor6 = 0;
    public long lastTsSensor5 = 0;
    public long lastTsSensor2 = 0;
    public long lastTsSensor14 = 0;
    public long lastTsSensor9 = 0;

    public LocInfo filterState = new LocInfo();

    /**
     * Throttle clocks for the two log lines in notifyMeanSensorEvent; 0 means nothing has been
     * logged yet.
     */
    public long lastAccLogMs = 0;
    public long lastErrLogMs = 0;

    public MotionProvider() {
        // Six filters to match the axis layout of the filters list.
        for (int i = 0; i < 6; i++) {
            filters.add(new SensorFilter(11));
        }
    }

    public boolean isStarted() {
        return this.started;
    }

    public class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Any Throwable from a message is caught and dropped, so one failing message does not
            // end the Looper thread.
            try {
                doHandleMessage(msg);
            } catch (Throwable t) {
            }
        }
    }

    public final void doHandleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                // periodic tick: reschedule, push mean motion samples and log the latest raw events
                HandlerUtil.removeMessage(mMsgHandler, 1001);
                HandlerUtil.sendDelayed(mMsgHandler, 1001, 40);
                SensorEvent rv_event = SensorEventRegistry.getLastEvent(Sensor.TYPE_ROTATION_VECTOR);
                SensorEvent pre_event = SensorEventRegistry.getLastEvent(Sensor.TYPE_PRESSURE);
                SensorEvent light_event = SensorEventRegistry.getLastEvent(Sensor.TYPE_LIGHT);
                SensorEvent mag_event = SensorEventRegistry.getLastEvent(Sensor.TYPE_MAGNETIC_FIELD);
                SensorEvent magu_event = SensorEventRegistry.getLastEvent(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED);
                SensorEvent grv_event = SensorEventRegistry.getLastEvent(Sensor.TYPE_GRAVITY);
                long time = System.currentTimeMillis();
                if (this.enabled) {
                    // In replay mode 3 at phase 0, means are pushed only when
                    // DebugFlags.replayMode is off; in every other case they are pushed whenever
                    // enabled.
                    if ( ReplayController.getMode() == 3 && ReplayController.getPhase() == 0) {
                        if(!DebugFlags.replayMode) {
                            this.notifyMeanSensorEvent(Sensor.TYPE_ACCELEROMETER, 40);
                            this.notifyMeanSensorEvent(Sensor.TYPE_GYROSCOPE, 40);
                        }
                    } else {
                        this.notifyMeanSensorEvent(Sensor.TYPE_ACCELEROMETER, 40);
                        this.notifyMeanSensorEvent(Sensor.TYPE_GYROSCOPE, 40);
                    }
                }
                // Timestamps are in nanoseconds and /1e6 gives milliseconds; the second argument
                // matches each sensor's registered period in ms (40000 µs gives 40, 100000 µs
                // gives 100).
                if (this.enabled && rv_event != null && lastTsSensor11 != rv_event.timestamp) {
                    lastTsSensor11 = rv_event.timestamp;
                    LocationLogger.logEvent(time, 40, (long) (rv_event.timestamp / 1e+6), rv_event);
                }
                if (this.enabled && pre_event != null && lastTsSensor6 != pre_event.timestamp) {
                    lastTsSensor6 = pre_event.timestamp;
                    LocationLogger.logEvent(time, 100, (long) (pre_event.timestamp / 1e+6), pre_event);
                }
                if (this.enabled && light_event != null && lastTsSensor5 != light_event.timestamp) {
                    lastTsSensor5 = light_event.timestamp;
                    LocationLogger.logEvent(time, 100, (long) (light_event.timestamp / 1e+6), light_event);
                }
                if (this.enabled && mag_event != null && lastTsSensor2 != mag_event.timestamp) {
                    lastTsSensor2 = mag_event.timestamp;
                    LocationLogger.logEvent(time, 40, (long) (mag_event.timestamp / 1e+6), mag_event);
                }
                if (this.enabled && magu_event != null && lastTsSensor14 != magu_event.timestamp) {
                    lastTsSensor14 = magu_event.timestamp;
                    LocationLogger.logEvent(time, 40, (long) (magu_event.timestamp / 1e+6), magu_event);
                }
                if (this.enabled && grv_event != null && lastTsSensor9 != grv_event.timestamp) {
                    lastTsSensor9 = grv_event.timestamp;
                    LocationLogger.logEvent(time, 40, (long) (grv_event.timestamp / 1e+6), grv_event);
                }
                break;
            case 1004:
                // Only accelerometer and gyroscope events arrive here, because onSensorEvent
                // filters them with isMotionSensor.
                SensorEvent event = (SensorEvent) msg.obj;
                switch (event.sensor.getType()) {
                    case Sensor.TYPE_ACCELEROMETER:
                        filters.get(0).push(event.values[0]);
                        filters.get(1).push(event.values[1]);
                        filters.get(2).push(event.values[2]);
                        break;
                    case Sensor.TYPE_GYROSCOPE:
                        filters.get(3).push(event.values[0]);
                        filters.get(4).push(event.values[1]);
                        filters.get(5).push(event.values[2]);
                        break;
                }
                break;
        }
    }

    @Override
    public void onSensorEvent(SensorEvent event) {
        // Events are queued to the handler rather than handled on the callback thread.
        if (event != null && this.enabled && this.isMotionSensor(event)) {
            HandlerUtil.sendMessage(this.mMsgHandler, 1004,
                    0, 0, event);
        }
    }


    /**
     * Only locations from the "gps" provider are forwarded, tagged with source type 1 on the
     * shared filterState.
     */
    public void onLocation(Location location) {
        if (null == location || !"gps".equals(location.getProvider())) {
            return;
        }
        filterState.setSourceType(1);
        LocationSink.deliver(filterState, location);

    }

    /**
     * Takes the timestamp and accuracy from the last raw event but the three values from the
     * smoothing filters; does nothing if the sensor has not reported yet.
     */
    public final void notifyMeanSensorEvent(int sensorType, int freq) {
        SensorEvent event = SensorEventRegistry.getLastEvent(sensorType);
        if (event != null) {
            long ts = (long) (event.timestamp / 1e+6);
            long time = System.currentTimeMillis();
            int sensorAccuracy = event.accuracy;
            float[] vals = new float[3];
            switch (sensorType) {
                case Sensor.TYPE_ACCELEROMETER:
                    vals[0] = filters.get(0).getValue();
                    vals[1] = filters.get(1).getValue();
                    vals[2] = filters.get(2).getValue();
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    vals[0] = filters.get(3).getValue();
                    vals[1] = filters.get(4).getValue();
                    vals[2] = filters.get(5).getValue();
                    break;
            }
            // log accelerometer samples whose accuracy is -1 or 0
            if (sensorType == Sensor.TYPE_ACCELEROMETER && (sensorAccuracy == -1 || sensorAccuracy == 0)
                    && !EngineRunState.current().isActive()) {
                // The abs keeps throttling working if the wall clock steps backwards; the interval
                // is 1000 ms here and 100 ms for the error log.
                if (lastAccLogMs == 0 || Math.abs(time- lastAccLogMs) >= 1000) {
                    lastAccLogMs = time;
                    SensorEvent genvet = SensorEventRegistry.getLastEvent(Sensor.TYPE_GYROSCOPE);
                    Logger3.d("SEN", (StringUtil.suffixWith(StringUtil.intField(sensorAccuracy, "acc,", ",")
                            .append(genvet == null ? -1 : genvet.accuracy).toString(), ";val,")).append(Constants.formatFloats(event.values, 4, false)).append(",")
                            .append(genvet == null ? "0,0,0" : Constants.formatFloats(genvet.values, 4, false)).append(",").append(this.errorDetect).toString());
                }
                if (this.reflowErrLog) {
                    if (lastErrLogMs == 0 || Math.abs(time - lastErrLogMs) >= 100) {
                        lastErrLogMs = time;
                        Logger3.d("SEN", StringUtil.intField(sensorAccuracy, "err:", ",").append(Constants.formatFloats(event.values, 4, false)).toString());
                    }
                }
                // With error detection off, accelerometer samples of accuracy -1 or 0 while the
                // engine is inactive are sent as a zero vector.
                if (!this.errorDetect) {
                    Arrays.fill(vals, 0);
                }
            }
            if(sensorType == Sensor.TYPE_GYROSCOPE){
                Logger3.debug("TxMotionPro", "notifyMeanSensorEvent");
            }
            LocationLogger.logSamples(sensorType, vals, freq, ts, time, sensorAccuracy);
        }
    }

    public final boolean isMotionSensor(SensorEvent event) {

        final int sensorType = event.sensor.getType();
        return sensorType == Sensor.TYPE_ACCELEROMETER ||
                sensorType == Sensor.TYPE_GYROSCOPE;
    }

    /**
     * Registers only sensors reported available and returns whether it did.
     */
    public final boolean registerSensor(int sensorType, int samplingPeriodUs) {

        if (SensorAvailability.isAvailable(sensorType)) {
            SensorEventRegistry.registerSensorListener(sensorType,
                    samplingPeriodUs, this);
            return true;
        }

        return false;
    }

    public static MotionProvider getInstance() {
        return INSTANCE;
    }

    public void startup(final Looper bgLooper) {
        if (this.started) {
            Logger3.debug("TxMotionPro", "startup f");
            return;
        }

        this.started = true;
        initSensors(bgLooper);
        Logger3.debug("TxMotionPro", "startup");
    }

    public int initSensors(final Looper bgLooper) {

        // The handler must exist before registration because sensor callbacks post to it.
        this.mMsgHandler = new MessageHandler(bgLooper);

        for (int i = 0; i < filters.size(); i++) {
            filters.get(i).reset();
        }

        // Periods are in microseconds: 20000 is 50 Hz for accelerometer and gyroscope.
        registerSensor(Sensor.TYPE_ACCELEROMETER, 20000);
        registerSensor(Sensor.TYPE_GYROSCOPE, 20000);
        registerSensor(Sensor.TYPE_ROTATION_VECTOR, 40000);
        registerSensor(Sensor.TYPE_PRESSURE, 100000);
        registerSensor(Sensor.TYPE_LIGHT, 100000);
        registerSensor(Sensor.TYPE_MAGNETIC_FIELD, 40000);
        registerSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, 40000);
        registerSensor(Sensor.TYPE_GRAVITY, 40000);

        // The first tick fires 200 ms after enabling.
        this.enabled = true;
        HandlerUtil.sendDelayed(this.mMsgHandler, 1001, 200);
        MagDataCollector.start();
        // The config flags are read again on each initialization.
        this.reflowErrLog = ConfigManager.getInstance().getBoolean("enable_reflow_sensor_err_core_log");
        this.errorDetect = ConfigManager.getInstance().getBoolean("enable_sensor_error_detect");
        Logger3.debug("TxMotionPro", "startupSubProvider");
        return 0;
    }

    public void shutdown() {
        if (!this.started) {
            Logger3.debug("TxMotionPro", "shutdown f");
            return;
        }

        this.started = false;

        releaseResources();
        Logger3.debug("TxMotionPro", "shutdown");
    }

    public void releaseResources() {
        // Disabling first stops callbacks that arrive during teardown from being queued.
        this.enabled = false;
        SensorEventRegistry.unregisterAllListeners(this);
        for (int i = 0; i < filters.size(); i++) {
            filters.get(i).reset();
        }
        MagDataCollector.stop();
        if (this.mMsgHandler != null) {
            // Clearing pending messages ends the self-rescheduling 1001 tick.
            this.mMsgHandler.removeCallbacksAndMessages(null);
        }

        this.mMsgHandler = null;
        Logger3.debug("TxMotionPro", "shutdownSubProvider");
    }
}
