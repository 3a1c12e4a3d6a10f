/*
 * Turns Android sensor events into a compass heading in degrees with an accuracy value, plus a
 * separate gyroscope-based heading, and pushes both to registered listeners through one shared
 * instance. start() registers the rotation-vector, gravity and orientation sensors and posts a
 * self-repeating message to a DirectionCalculator on a dedicated handler thread. Sensor callbacks
 * only store the latest event per type in volatile fields. Every 100 ms the calculator reads those
 * fields, builds a rotation matrix, derives the azimuth from it or falls back to the raw
 * orientation event, then computes the gyro heading. Direction listeners are called through
 * DirectionNotifier on the caller's looper, gyro listeners directly on the calculation thread, and
 * stop() undoes the setup.
 */
package app.scoring;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.geolocation.TencentDirectionListener;
import com.tencent.map.geolocation.util.DateUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 传感器方向数据获取
 */
public class DirectionSource {

    /**
     * Used as the tag for error reports and verbose logs throughout this class.
     */
    public static final String TAG = "ud";

    /**
     * 方向传感器监听
     */
    public SensorEventRegistry.SensorEventListener2 sensorListener =
            new SensorEventRegistry.SensorEventListener2() {
                @Override
                public void onSensorEvent(SensorEvent event) {
                    // Only stores the newest event per sensor type and does no math, so the
                    // callback stays short; the calculator reads these fields on its next tick. A
                    // throwing event is reported and swallowed.
                    try {
                        switch (event.sensor.getType()) {
                            case Sensor.TYPE_ROTATION_VECTOR:
                                rotationVectorEvent = event;
                                break;
                            case Sensor.TYPE_MAGNETIC_FIELD:
                                magneticEvent = event;
                                break;
                            case Sensor.TYPE_GYROSCOPE:
                                gyroEvent = event;
                                break;
                            case Sensor.TYPE_ORIENTATION:
                                orientationEvent = event;
                                break;
                            case Sensor.TYPE_GRAVITY:
                                // Gravity events are stored in accelEvent, so isStationary and
                                // updateGyroAzimuth both work on gravity readings; they are also
                                // passed to the throttled debug log.
                                accelEvent = event;
                                logSensorEvent(event);
                                break;
                        }
                    } catch (Throwable e) {
                        reportError(TAG, "sensor listener", e);
                    }
                }
            };

    /**
     * 精度
     */
    public int accuracy;//精度

    /**
     * 陀螺仪方向
     */
    public double gyroAzimuth;
    /**
     * Accuracy of the last gyro event, or -999 after resetState before any gyro heading is
     * computed.
     */
    public int gyroAccuracy;//精度

    /**
     * Volatile because the sensor listener writes these fields while the calculator's handler
     * thread reads them.
     */
    public volatile SensorEvent accelEvent;
    public volatile SensorEvent gyroEvent;

    public volatile SensorEvent rotationVectorEvent;
    public volatile SensorEvent magneticEvent;
    public volatile SensorEvent orientationEvent;

    /**
     * Boot time in milliseconds at which registerFullSensors ran; 0 means unset, which disables
     * the 30-second logging window check.
     */
    public static long registerBootTime;
    /**
     * Millisecond timestamp of the last logged gravity event, used for the one-per-second
     * throttle; static, so shared by every instance.
     */
    public static long lastSensorTime;

    /**
     * Drops cached events and sets outputs to NaN and -999 so no stale reading is reported, and
     * clears fullRegistered so registerFullSensors can run again. Called from start, stop and the
     * calculator's 4002 message.
     */
    public final void resetState() {
        rotationVectorEvent = null;
        magneticEvent = null;
        orientationEvent = null;
        accelEvent = null;
        gyroEvent = null;

        azimuth = Double.NaN;
        accuracy = -999;

        gyroAzimuth = Double.NaN;
        gyroAccuracy = -999;

        fullRegistered = false;
        registerBootTime = 0;
    }

    /**
     * Logs gravity events only while RouteMatcherProxy.enabled is set. Timestamps are converted
     * from nanoseconds to milliseconds.
     */
    public static void logThrottledSensorEvent(SensorEvent event) {
        if (!RouteMatcherProxy.enabled) {
            return;
        }
        if (event.sensor.getType() != Sensor.TYPE_GRAVITY) {
            return;
        }
        long timestamp = event.timestamp / 1000000;
        // Stops logging more than 30 s after full registration: with registerBootTime 10000, an
        // event at 41000 ms gives 31000 > 30000 and is skipped.
        if (registerBootTime != 0 && (timestamp - registerBootTime) > 30 * 1000) {
            return;
        }
        // At most one log line per second: with lastSensorTime 5000, an event at 5800 ms is
        // skipped and one at 6000 ms is logged.
        if (lastSensorTime != 0 && (timestamp - lastSensorTime) < 1000) {
            return;
        }
        lastSensorTime = timestamp;
        Logger3.debug("SEN", "g,"
                + Constants.formatValues(event.values, 4, false)
        );
    }

    public static void logError(final String prefix, final String tag, final Throwable t) {
        // Forwards to the crash reporter with the given prefix and tag.
        ErrorLogger.reportCrash(prefix, tag, t);
    }

    /**
     * 方向处理
     */
    public DirectionCalculator calculator;
    /**
     * Handler bound to the looper of the handler passed to start; null before start and after
     * stop, which makes notifyDirectionListeners a no-op.
     */
    public DirectionNotifier notifier;

    public static volatile DirectionSource instance = null;

    /**
     * Lazy double-checked locking; the volatile field makes the fully built instance visible to
     * threads that skip the lock.
     */
    public static DirectionSource getInstance() {
        if (instance == null) {
            synchronized (DirectionSource.class) {
                if (instance == null) {
                    instance = new DirectionSource();
                }
            }
        }
        return instance;
    }

    /**
     * Set only when a rotation-vector or orientation sensor exists; it gates re-entry into start,
     * registerFullSensors, and the instance getters for azimuth and accuracy.
     */
    public boolean started;

    /**
     * 启动方向
     *
     * @param notifyHandler 通知handler
     */
    public void start(Handler notifyHandler) {
        // A second start while running does nothing.
        if (started) {
            return;
        }
        // Clears values from any earlier run before new events arrive.
        resetState();

        // The thread is looked up by name and released under the same name in stop.
        HandlerThread handlerThread = HandlerThreads.acquire("th_loc_dir");
        calculator = new DirectionCalculator(handlerThread.getLooper());
        notifier = new DirectionNotifier(notifyHandler.getLooper());

        // These flags only feed the log line below.
        boolean rotationVectorRegistered = false;
        boolean orientationRegistered = false;

        // Each registration asks for 100 * 1000, written as 100 ms, matching the calculator's 100
        // ms tick. A throw skips the remaining registrations in this block and leaves their flags
        // false.
        try {
            rotationVectorRegistered =
                    SensorEventRegistry.registerSensorListener(Sensor.TYPE_ROTATION_VECTOR,
                            100 /* ms */ * 1000, sensorListener);

            rotationVectorRegistered =
                    SensorEventRegistry.registerSensorListener(Sensor.TYPE_GRAVITY,
                            100 /* ms */ * 1000, sensorListener);

            orientationRegistered =
                    SensorEventRegistry.registerSensorListener(Sensor.TYPE_ORIENTATION,
                            100 /* ms */ * 1000, sensorListener);
        } catch (Throwable e) {
            logError(TAG, "Orientation_Direction", e);
        }

        boolean hasRotationVector = false;
        boolean hasOrientation = false;
        boolean hasGyroscope = false;
        boolean hasMagneticField = false;
        boolean hasAccel = false;
        boolean hasGra = false;
        // Availability is checked separately from registration and decides whether the calculation
        // loop runs.
        try {
            hasRotationVector = SensorAvailability.isSensorAvailable(Sensor.TYPE_ROTATION_VECTOR);
            hasOrientation = SensorAvailability.isSensorAvailable(Sensor.TYPE_ORIENTATION);
            hasGyroscope = SensorAvailability.isSensorAvailable(Sensor.TYPE_GYROSCOPE);
            hasMagneticField = SensorAvailability.isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD);
            hasGra = SensorAvailability.isSensorAvailable(Sensor.TYPE_GRAVITY);
            hasAccel = SensorAvailability.isSensorAvailable(Sensor.TYPE_ACCELEROMETER);
        } catch (Throwable e) {
            logError(TAG, "has_sensor", e);
        }

        // Without a rotation-vector or orientation sensor no tick is posted and started stays
        // false, so getAzimuth returns NaN and getAccuracy -1.
        if (hasRotationVector || hasOrientation) {
            HandlerUtil.postWhat(calculator, MSG_CALC_DIRECTION);
            started = true;
        }

        // %.1b truncates each boolean to its first letter, e.g. "has:t,f,t,t,t,t|rg:t,f".
        Logger3.info("Sen", String.format(Locale.ENGLISH,
                "has:%.1b,%.1b,%.1b,%.1b,%.1b,%.1b|rg:%.1b,%.1b",
                hasRotationVector,
                hasOrientation,
                hasGyroscope,
                hasMagneticField,
                hasGra,
                hasAccel,
                rotationVectorRegistered,
                orientationRegistered));

        // True exactly when neither primary heading sensor exists, the same case in which the loop
        // above was not started.
        fallbackMode = !hasRotationVector && !hasOrientation;
    }

    /**
     * Set by registerFullSensors and cleared by resetState, so full registration happens at most
     * once per start.
     */
    public boolean fullRegistered;

    /**
     * 延迟注册全部
     */
    public void registerFullSensors() {
        // Only effective after a successful start; it adds gyroscope, magnetic field and gravity
        // registrations.
        if (!started) {
            return;
        }
        // check重复
        if (fullRegistered) {
            return;
        }

        boolean gyriRegistered = false;
        boolean magneticRegistered = false;
        boolean accelRegistered = false;

        try {
            gyriRegistered =
                    SensorEventRegistry.registerSensorListener(Sensor.TYPE_GYROSCOPE,
                            100 /* ms */ * 1000, sensorListener);

            magneticRegistered =
                    SensorEventRegistry.registerSensorListener(Sensor.TYPE_MAGNETIC_FIELD,
                            100 /* ms */ * 1000, sensorListener);

            accelRegistered =
                    SensorEventRegistry.registerSensorListener(Sensor.TYPE_GRAVITY,
                            100 /* ms */ * 1000, sensorListener);
        } catch (Throwable e) {
            logError(TAG, "Orientation_Direction", e);
        }

        // Marked done even if registrations failed or threw, so there is no retry until the next
        // reset.
        fullRegistered = true;
        // Opens the 30-second window in which logThrottledSensorEvent logs gravity events.
        registerBootTime = DateUtils.getBootTime(TimeUnit.MILLISECONDS);

        // Prints e.g. "rg[gmv]:t,t,f" for gyroscope, magnetic and gravity registration results.
        Logger3.info("Sen", String.format(Locale.ENGLISH, "rg[gmv]:%.1b,%.1b,%.1b", gyriRegistered, magneticRegistered, accelRegistered));
        if (Logger3.isEnabled()) {
            Logger3.verbose(TAG, "registerFullSensor()");
        }
    }

    /**
     * 停止该探测
     */
    public void stop() {
        // Does nothing unless start fully succeeded.
        if (started) {
            started = false;

            resetState();
            Handler calculator = this.calculator;
            if (calculator != null) {
                // Dropping queued ticks ends the 100 ms loop; 4002 then runs resetState on the
                // calculator thread after any calculation already in progress, clearing whatever
                // that last tick wrote.
                calculator.removeCallbacksAndMessages(null);
                calculator.sendEmptyMessage(4002);
                this.calculator = null;
            }

            try {
                // Unregisters this listener from every sensor type it was registered for.
                SensorEventRegistry.unregisterAllListeners(sensorListener);
            } catch (Throwable e) {
                logError(TAG, "Orientation_Direction", e);
            }

            DirectionNotifier notifier = this.notifier;
            if (notifier != null) {
                // Pending notifications are dropped; nulling the field makes later
                // notifyDirectionListeners calls skip posting.
                notifier.removeCallbacksAndMessages(null);
                this.notifier = null;
            }

            // Pairs with the acquire in start.
            HandlerThreads.release("th_loc_dir");
        }
    }

    /**
     * Copy-on-write plus the lock on the list: iteration never fails on concurrent change, and
     * add/remove wait while a notification loop holds the lock.
     */
    public final List<TencentDirectionListener> directionListeners = new CopyOnWriteArrayList<>();

    /**
     * 添加方向监听
     */
    public void addDirectionListener(TencentDirectionListener listener) {
        // Null is ignored; duplicates are kept, so a listener added twice is called twice per
        // update.
        synchronized (directionListeners) {
            if (listener != null) {
                directionListeners.add(listener);
            }
        }
    }

    /**
     * 移除方向监听
     */
    public void removeDirectionListener(TencentDirectionListener listener) {
        // Passing null removes every direction listener.
        synchronized (directionListeners) {
            if (null != listener) {
                directionListeners.remove(listener);
            } else {
                directionListeners.clear();
            }
        }
    }

    /**
     * Called from the calculator thread on every tick that computes a gyro heading, not through
     * the notifier.
     */
    public final List<TencentDirectionListener> gyroListeners = new CopyOnWriteArrayList<>();

    public void addGyroListener(TencentDirectionListener listener) {
        synchronized (gyroListeners) {
            if (listener != null) {
                gyroListeners.add(listener);
            }
        }
    }

    /**
     * Passing null removes every gyro listener.
     */
    public void removeGyroListener(TencentDirectionListener listener) {
        synchronized (gyroListeners) {
            if (null != listener) {
                gyroListeners.remove(listener);
            } else {
                gyroListeners.clear();
            }
        }
    }

    /**
     * 对外方向值
     */
    public double azimuth;//方向

    /**
     * NaN when not started; when started but before the first reading, resetState leaves NaN too.
     */
    public double getAzimuth() {
        return started ? azimuth : Double.NaN;
    }

    /**
     * -1 when not started, -999 when started but no heading has been computed yet.
     */
    public int getAccuracy() {
        return started ? accuracy : -1;
    }

    /** Whether the heading sensors are running (a rotation vector or orientation sensor exists). */
    public boolean isActive() {
        return started;
    }


    /**
     * Set by start when neither a rotation-vector nor an orientation sensor is available.
     */
    public boolean fallbackMode;//降级模式

    public boolean isFallbackMode() {
        return fallbackMode;
    }

    /**
     * Filled by SensorManager.getOrientation each tick as azimuth, pitch, roll in radians;
     * getOrientationAngles exposes this same array, not a copy.
     */
    public final float[] orientationAngles = new float[3];
    /**
     * True when the last azimuth came from the orientation sensor event rather than the rotation
     * matrix.
     */
    public boolean orientationFromSensor = false;//是否来源于传感器
    /**
     * Whether the last tick remapped the rotation matrix because isStationary returned true.
     */
    public boolean remapped = false;
    // 方向计算的消息类型
    private static final int MSG_CALC_DIRECTION = 4001;//开始方向计算
    // 发送方向消息
    private static final int MSG_NOTIFY_DIRECTION = 6001;//发送方向消息

    /**
     * 方向计算处理
     */
    public class DirectionCalculator extends Handler {

        /**
         * Exponential moving averages of the squared gravity components used by isStationary; 0
         * means no sample yet.
         */
        public double smoothX = 0;
        public double smoothY = 0;
        public double smoothZ = 0;

        /**
         * Result of updateRotationMatrix for the current tick; both updateFromRotationMatrix and
         * updateGyroAzimuth depend on it.
         */
        public boolean rotationToUse;
        /**
         * 16 entries means SensorManager writes a 4x4 matrix; updateGyroAzimuth reads indices 0-2,
         * 4-6 and 8-10 as the 3x3 rotation.
         */
        public float[] rotationMatrix = new float[16];
        public float[] gravityRotationMatrix = new float[16];
        public float[] remappedMatrix = new float[16];
        /**
         * Passed as the geomagnetic argument when a matrix is built from gravity alone;
         * updateGyroAzimuth reads only the third row, which getRotationMatrix derives from the
         * gravity vector.
         */
        public float[] geomagneticDefault = new float[]{0.5f, 0.5f, 0.5f};

        /**
         * Receives the vertical angular rate with a wall-clock time each tick; its angle, treated
         * as radians, becomes gyroAzimuth.
         */
        public AngleSmoother angleFilter = new AngleSmoother(0);
        public final Matrix2 rotationMatrix3 = new Matrix2(3, 3);
        /**
         * Column vector holding the gyroscope's three values for the multiplication below.
         */
        public final Matrix2 accelMatrix = new Matrix2(3, 1);
        public final Matrix2 resultMatrix = new Matrix2(3, 1);

        public DirectionCalculator(Looper looper) {
            super(looper);
        }


        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CALC_DIRECTION:
                    /**
                     * 循环调用本方法，100ms一次
                     */
                    removeMessages(MSG_CALC_DIRECTION);
                    // Rescheduling before the work keeps the 100 ms loop alive even if the
                    // calculation throws; removing first keeps only one pending tick.
                    sendEmptyMessageDelayed(MSG_CALC_DIRECTION, 1000 / 10);

                    try {
                        // The matrix must be updated first; the orientation event is used only
                        // when no matrix-based azimuth could be produced.
                        rotationToUse = updateRotationMatrix();
                        //先试试旋转
                        if (!updateFromRotationMatrix()) {//返回结果无异常则不处理
                            updateFromOrientationEvent();
                        }
                    } catch (Throwable throwable) {
                        reportError(TAG, "calculate direction error", throwable);
                    }

                    // Separate try so a failure in the heading calculation does not skip the gyro
                    // heading.
                    try {
                        updateGyroAzimuth();
                    } catch (Throwable throwable) {
                        reportError(TAG, "calculate gyro error", throwable);
                    }
                    break;

                // Sent by stop; resets shared state on this thread after queued ticks were
                // removed.
                case 4002:
                    reset(DirectionSource.this);
                    break;
            }
        }

        /**
         * Keeps an average of squared gravity components (new weight 0.1, old 0.9) and returns
         * true when x²+z² or y²+z² is below 25. Gravity (0, 9.8, 0) gives x²+z² = 0, so true; (0,
         * 0, 9.8) gives both sums 96.04, so false.
         */
        public final boolean isStationary(SensorEvent accelEvent) {
            if (accelEvent == null) {
                return false;
            }
            double curX = accelEvent.values[0] * accelEvent.values[0];
            double curY = accelEvent.values[1] * accelEvent.values[1];
            double curZ = accelEvent.values[2] * accelEvent.values[2];
            // A stored average of exactly 0 counts as no history, so the raw square is used; from
            // smoothY 96.04, a new 0 gives 0.9 * 96.04 = 86.44.
            double totalCurX = smoothX != 0 ? 0.1 * curX + 0.9 * smoothX : curX;
            double totalCurY = smoothY != 0 ? 0.1 * curY + 0.9 * smoothY : curY;
            double totalCurZ = smoothZ != 0 ? 0.1 * curZ + 0.9 * smoothZ : curZ;
            smoothX = totalCurX;
            smoothY = totalCurY;
            smoothZ = totalCurZ;
            if (totalCurX + totalCurZ < 25
                    || totalCurY + totalCurZ < 25
                    ) {
                return true;
            }
            return false;
        }

        /**
         * Prefers the rotation vector and otherwise uses gravity plus magnetic field; returns true
         * once either call completes without throwing, false when neither input is present.
         */
        public final boolean updateRotationMatrix() {
            SensorEvent rotationEvent = rotationVectorEvent;
            SensorEvent gravityEvent = accelEvent;
            SensorEvent magneticFieldEvent = magneticEvent;

            boolean rotationToUse = false;
            if (rotationEvent != null) {
                try {
                    SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationEvent.values);
                    rotationToUse = true;
                } catch (Throwable e) {
                    reportError(TAG, "sensorevent", e);
                }
            }

            if (!rotationToUse && (gravityEvent != null && magneticFieldEvent != null)) {
                try {
                    SensorManager.getRotationMatrix(rotationMatrix,
                            null, gravityEvent.values,
                            magneticFieldEvent.values);
                    rotationToUse = true;
                } catch (Throwable e) {
                    reportError(TAG, "sensorevent 2", e);
                }
            }
            return rotationToUse;
        }

        public final boolean updateFromRotationMatrix() {
            SensorEvent gravityEvent = getAccelEvent(DirectionSource.this);
            boolean remapping = isStationary(gravityEvent);
            setRemapped(DirectionSource.this, remapping);
            // When isStationary is true, the matrix is remapped with device X kept as X and device
            // Z used as Y before extracting the azimuth.
            if (remapping) {
                try {
                    SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedMatrix);
                } catch (Throwable e) {
                    reportError(TAG, "remap error ", e);
                }
            }

            SensorEvent rotationEvent = getRotationVectorEvent(DirectionSource.this);
            SensorEvent magneticFieldEvent = getMagneticEvent(DirectionSource.this);
            if (rotationToUse) {
                try {
                    // Element 0 is the azimuth in radians in [-π, π]; -π/2 gives -90, shifted to
                    // 270, so results lie in [0, 360).
                    SensorManager.getOrientation(remapping ? remappedMatrix : rotationMatrix, orientationAngles);
                    //orientationAngles是弧度值，此处转成角度
                    double raw = orientationAngles[0] * 180.0 / Math.PI;
                    if (raw < 0) {
                        raw = raw + 360;
                    }
                    setAzimuth(DirectionSource.this, raw);
                    // Accuracy prefers the rotation-vector event, then the magnetic event,
                    // otherwise SENSOR_STATUS_ACCURACY_LOW.
                    setAccuracy(DirectionSource.this,
                            rotationEvent != null ? rotationEvent.accuracy
                                    : (magneticFieldEvent != null ? magneticFieldEvent.accuracy : SensorManager.SENSOR_STATUS_ACCURACY_LOW)
                    );
                    setOrientationFromSensor(DirectionSource.this, false);

                    notifyDirectionListeners();
                    // Returning true keeps handleMessage from overwriting this value with the
                    // orientation event.
                    return true;
                } catch (Exception e) {
                    reportError(TAG, "sensorevent", e);
                }
            }
            return false;
        }

        /**
         * Orientation event values[0] is already in degrees; negative values are shifted into [0,
         * 360).
         */
        public final boolean updateFromOrientationEvent() {
            SensorEvent orientationEvent = getOrientationEvent(DirectionSource.this);
            if (orientationEvent != null) {
                double azimuth = orientationEvent.values[0];
                if (azimuth < 0) {
                    azimuth += 360;
                }
                setAzimuth(DirectionSource.this, azimuth);
                setAccuracy(DirectionSource.this, orientationEvent.accuracy);
                setOrientationFromSensor(DirectionSource.this, true);

                notifyDirectionListeners();
                return true;
            }
            return false;
        }

        public final void notifyDirectionListeners() {
            // The notifier is read fresh each time, so after stop clears it, no message is posted.
            Handler notifier = getNotifier(DirectionSource.this);
            if (notifier != null) {
                notifier.sendEmptyMessage(MSG_NOTIFY_DIRECTION);
            }
        }

        /**
         * Needs both a gyroscope and a gravity event; without either, gyroAzimuth and gyro
         * listeners are left untouched for this tick.
         */
        public final void updateGyroAzimuth() {
            SensorEvent gyroEvent = getGyroEvent(DirectionSource.this);
            SensorEvent accelEvent = getAccelEvent(DirectionSource.this);
            if (gyroEvent == null || accelEvent == null) {
                return;
            }

            // Copies the upper-left 3x3 of the 4x4 rotation matrix into rotationMatrix3.
            if (rotationToUse) {
                rotationMatrix3.set(0, 0, rotationMatrix[0]);
                rotationMatrix3.set(0, 1, rotationMatrix[1]);
                rotationMatrix3.set(0, 2, rotationMatrix[2]);

                rotationMatrix3.set(1, 0, rotationMatrix[4]);
                rotationMatrix3.set(1, 1, rotationMatrix[5]);
                rotationMatrix3.set(1, 2, rotationMatrix[6]);

                rotationMatrix3.set(2, 0, rotationMatrix[8]);
                rotationMatrix3.set(2, 1, rotationMatrix[9]);
                rotationMatrix3.set(2, 2, rotationMatrix[10]);
            } else {
                // Without a rotation matrix this tick, a matrix is built from gravity and the
                // constant geomagnetic vector.
                SensorManager.getRotationMatrix(gravityRotationMatrix,
                        null, accelEvent.values, geomagneticDefault);
                rotationMatrix3.set(0, 0, gravityRotationMatrix[0]);
                rotationMatrix3.set(0, 1, gravityRotationMatrix[1]);
                rotationMatrix3.set(0, 2, gravityRotationMatrix[2]);

                rotationMatrix3.set(1, 0, gravityRotationMatrix[4]);
                rotationMatrix3.set(1, 1, gravityRotationMatrix[5]);
                rotationMatrix3.set(1, 2, gravityRotationMatrix[6]);

                rotationMatrix3.set(2, 0, gravityRotationMatrix[8]);
                rotationMatrix3.set(2, 1, gravityRotationMatrix[9]);
                rotationMatrix3.set(2, 2, gravityRotationMatrix[10]);
            }

            accelMatrix.set(0, 0, gyroEvent.values[0]);
            accelMatrix.set(1, 0, gyroEvent.values[1]);
            accelMatrix.set(2, 0, gyroEvent.values[2]);

            // Rotation matrix times the gyro rates gives them in world axes; row 2 is the
            // component about the world vertical axis.
            resultMatrix.data = rotationMatrix3.multiply(accelMatrix).data;

            final float angle = (float) resultMatrix.get(2, 0);
            angleFilter.update(angle, System.currentTimeMillis());
            // The smoothed angle is negated and converted to degrees without wrapping, so
            // gyroAzimuth is not limited to [0, 360).
            double raw = Math.toDegrees(-angleFilter.getAngle());

            setGyroAzimuth(DirectionSource.this, raw);
            setGyroAccuracy(DirectionSource.this, gyroEvent.accuracy);

            // Listeners run synchronously on the calculator thread while the list lock is held, so
            // a slow listener delays the next tick and blocks add/remove calls.
            synchronized (gyroListeners) {
                List<TencentDirectionListener> listeners = getGyroListeners(DirectionSource.this);
                if (listeners != null && listeners.size() > 0) {
                    Iterator<TencentDirectionListener> iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        TencentDirectionListener directionListener = iterator.next();
                        directionListener.onDirectionChange(getGyroAzimuth(DirectionSource.this), getGyroAccuracy(DirectionSource.this));
                    }
                }
            }
        }
    }


    /**
     * Runs on the looper of the handler passed to start and reads azimuth and accuracy when the
     * message is handled, so listeners get the latest values rather than those from when it was
     * posted.
     */
    public class DirectionNotifier extends Handler {

        public DirectionNotifier(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_NOTIFY_DIRECTION) {
                synchronized (directionListeners) {
                    List<TencentDirectionListener> listeners = getDirectionListeners(DirectionSource.this);
                    if (listeners != null && listeners.size() > 0) {
                        Iterator<TencentDirectionListener> iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            TencentDirectionListener directionListener = iterator.next();
                            // Uses the static accessors, which return the raw fields without the
                            // started check that the instance getters apply.
                            directionListener.onDirectionChange(getAzimuth(DirectionSource.this), getAccuracy(DirectionSource.this));
                        }
                    }
                }
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Used by the calculator's 4002 message to reset on its own thread.
     */
    public static void reset(DirectionSource thiz) {
        thiz.resetState();
    }

    public static DirectionNotifier getNotifier(DirectionSource directionSource) {
        return directionSource.notifier;
    }

    public static float[] getOrientationAngles(DirectionSource directionSource) {
        return directionSource.orientationAngles;
    }

    public float[] getOrientationAngles() {
        return orientationAngles;
    }

    public static void reportError(String tag, String message, Throwable throwable) {
        logError(tag, message, throwable);
    }

    public static SensorEvent getGyroEvent(DirectionSource directionSource) {
        return directionSource.gyroEvent;
    }

    public static SensorEvent getAccelEvent(DirectionSource directionSource) {
        return directionSource.accelEvent;
    }

    public static SensorEvent getOrientationEvent(DirectionSource directionSource) {
        return directionSource.orientationEvent;
    }

    /**
     * Returns the live list, not a copy.
     */
    public static List getDirectionListeners(DirectionSource directionSource) {
        return directionSource.directionListeners;
    }

    public static SensorEvent getRotationVectorEvent(DirectionSource directionSource) {
        return directionSource.rotationVectorEvent;
    }

    public static SensorEvent getMagneticEvent(DirectionSource directionSource) {
        return directionSource.magneticEvent;
    }

    /**
     * Unlike getAzimuth(), returns the field even when not started.
     */
    public static double getAzimuth(DirectionSource directionSource) {
        return directionSource.azimuth;
    }

    /**
     * Unlike getAccuracy(), returns the field even when not started.
     */
    public static int getAccuracy(DirectionSource directionSource) {
        return directionSource.accuracy;
    }

    public static double getGyroAzimuth(DirectionSource directionSource) {
        return directionSource.gyroAzimuth;
    }

    public static List getGyroListeners(DirectionSource directionSource) {
        return directionSource.gyroListeners;
    }

    public static int getGyroAccuracy(DirectionSource directionSource) {
        return directionSource.gyroAccuracy;
    }

    /**
     * Each static setter writes the field and returns the value it was given.
     */
    public static SensorEvent setAccelEvent(DirectionSource directionSource, SensorEvent sensorEvent) {
        directionSource.accelEvent = sensorEvent;
        return sensorEvent;
    }

    public static SensorEvent setGyroEvent(DirectionSource directionSource, SensorEvent sensorEvent) {
        directionSource.gyroEvent = sensorEvent;
        return sensorEvent;
    }

    public static SensorEvent setRotationVectorEvent(DirectionSource directionSource, SensorEvent sensorEvent) {
        directionSource.rotationVectorEvent = sensorEvent;
        return sensorEvent;
    }

    public static SensorEvent setMagneticEvent(DirectionSource directionSource, SensorEvent sensorEvent) {
        directionSource.magneticEvent = sensorEvent;
        return sensorEvent;
    }

    public static SensorEvent setOrientationEvent(DirectionSource directionSource, SensorEvent sensorEvent) {
        directionSource.orientationEvent = sensorEvent;
        return sensorEvent;
    }

    /**
     * Records whether the last tick used the remapped matrix.
     */
    public static boolean setRemapped(DirectionSource directionSource, boolean flag) {
        directionSource.remapped = flag;
        return flag;
    }

    public boolean isOrientationFromSensor() {
        return orientationFromSensor;
    }

    /**
     * False for matrix-derived headings, true for orientation-event headings.
     */
    public static boolean setOrientationFromSensor(DirectionSource directionSource, boolean flag) {
        directionSource.orientationFromSensor = flag;
        return flag;
    }

    public static int setAccuracy(DirectionSource directionSource, int i) {
        directionSource.accuracy = i;
        return i;
    }

    public static double setAzimuth(DirectionSource directionSource, double d) {
        directionSource.azimuth = d;
        return d;
    }

    public static int setGyroAccuracy(DirectionSource directionSource, int i) {
        directionSource.gyroAccuracy = i;
        return i;
    }

    public static double setGyroAzimuth(DirectionSource directionSource, double d) {
        directionSource.gyroAzimuth = d;
        return d;
    }

    /**
     * Called from the sensor listener for gravity events; all throttling happens in
     * logThrottledSensorEvent.
     */
    public static void logSensorEvent(SensorEvent sensorEvent) {
        logThrottledSensorEvent(sensorEvent);
    }
}
