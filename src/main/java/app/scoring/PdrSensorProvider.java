/*
 * Collects Android motion and pressure readings and turns them into heading, turn and step reports
 * for dispatchReport, all on one background looper thread. onSensorChanged only stores the newest
 * value array for each sensor type. A 40 ms tick in SensorHandler copies those arrays into
 * sensorMatrix, rotates vectors into the world frame, updates smoothers and integrators, and feeds
 * a step detector. The detector's results come back as messages and are filled in by handleStep. A
 * second tick, every 500 ms, sends a timed report built from the same filter state. start must run
 * before any tick; stop cancels the ticks and queues reset, which nulls the shared arrays.
 */
package app.scoring;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.Arrays;

public class PdrSensorProvider extends LocationProviderBase implements SensorEventListener, SensorProvider, FloorSwitchListener {

    /**
     * Ticks, step results and state clearing all run as messages on the sensor thread's looper, so
     * the filter objects below are touched only from that thread. resample creates them on first
     * use, not the constructor.
     */
    public class SensorHandler extends Handler implements ResultCallback {
        /**
         * Sized 16 so SensorManager fills a row-major 4x4 rotation matrix; updateHeading copies
         * out only its upper-left 3x3 block.
         */
        public float[] rotmatrix = new float[16];
        public float[] orientations = new float[3];

        public Matrix2 rotation;
        public Matrix2 gravity;
        public Matrix2 mag2;
        public Matrix2 linear_acc;
        public Matrix2 acc;

        public double[] zero;
        /**
         * Eight values handed to the step detector on each qualifying tick; the slot layout is set
         * at the end of updateHeading.
         */
        public double[] scores;
        public double[] scores_copy;

        public Matrix2 gravity_ww;
        public Matrix2 mag_ww;
        public Matrix2 linear_acc_ww;

        public Integrator lx;
        public Integrator ly;

        public StepDetector _det;
        public boolean calibrated = false;
        public StepSmoother _ps;
        public PressureSmoother _pressFilter;
        public TurnAngleIntegrator _heading;
        public AngleSmoother _headingFuser;
        public ResampleGuard resampleCheck;
        public double _xangle = 0;
        public double _yangle = 0;
        public double _zangle = 0;
        /**
         * Reused for every timed report: regularReport overwrites its fields, and handleStep
         * copies each step result into it, so step fields that regularReport does not set carry
         * over into later timed reports.
         */
        public PdrDataInfo report_data = new PdrDataInfo(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);

        public SensorHandler(Looper looper) {
            super(looper);
        }

        /**
         * Each 40 ms tick runs only if an accelerometer event arrived within the last 1000 ms;
         * otherwise the tick is skipped and the resample guard is reset. With fresh data, the
         * filters are built if needed, and updateHeading runs only once sensorMatrix and every raw
         * array are non-null.
         */
        public final void resample() {
            if ((System.currentTimeMillis() - lastAccTime) < 1e3) {
                // If any listed member is null, the whole filter set is rebuilt together, which
                // also discards the accumulated turn angle, integrals and smoothing history.
                if (!EmptyChecks.allNotNull(rotation, gravity, mag2, linear_acc, acc, zero, scores, scores_copy, _ps, _heading, _det)) {
                    // initialize everything
                    rotation = new Matrix2(3, 3);
                    gravity = new Matrix2(3, 1);
                    mag2 = new Matrix2(3, 1);
                    linear_acc = new Matrix2(3, 1);
                    acc = new Matrix2(3, 1);
                    zero = new double[6];
                    scores = new double[8];
                    scores_copy = new double[8];
                    _ps = new StepSmoother(50, 3);
                    _pressFilter = new PressureSmoother(25, 3);
                    _heading = new TurnAngleIntegrator(0.0);
                    resampleCheck = new ResampleGuard();
                    lx = new Integrator(0.0);
                    ly = new Integrator(0.0);
                    _det = new StepDetector(50, 0.3);
                    // Detector results come back to this handler through onResult.
                    _det.setListener(this);
                    _headingFuser = new AngleSmoother(0.999);
                }
                float[][] sensor_mat = sensorMatrix;
                // start gives pressureValues and linearAccValues zero placeholders when those
                // sensors are missing, so this check can still pass. After reset nulls the arrays,
                // ticks do nothing until every sensor has reported again.
                if (EmptyChecks.allNotNull(sensor_mat, gravityValues, accValues, gyroValues, magValues, rotationValues, pressureValues, linearAccValues)) {
                    updateHeading();
                }
            } else {
                Logger3.info(TAG,"sensor info outdated, resample canceled");
                if (resampleCheck != null) {
                    resampleCheck.reset();
                }
            }
        }

        /**
         * Expects resample to have checked that all arrays are non-null and to have built the
         * filters. Sets the heading field in degrees, advances the turn and linear-acceleration
         * integrators, and feeds the detector when the phone state allows it.
         */
        public final void updateHeading() {
            final float[][] sensor_mat = sensorMatrix;
            // Row layout: 0 gravity, 1 magnetometer, 2 rotation vector, 3 accelerometer, 4
            // gyroscope, 5 pressure (first element only), 6 linear acceleration.
            System.arraycopy(gravityValues, 0, sensor_mat[0], 0, 3);
            System.arraycopy(magValues, 0, sensor_mat[1], 0, 3);
            System.arraycopy(rotationValues, 0, sensor_mat[2], 0, 3);
            System.arraycopy(accValues, 0, sensor_mat[3], 0, 3);
            System.arraycopy(gyroValues, 0, sensor_mat[4], 0, 3);
            System.arraycopy(pressureValues, 0, sensor_mat[5], 0, 1);
            System.arraycopy(linearAccValues, 0, sensor_mat[6], 0, 3);
            // Altitude comes from the smoothed pressure, measured against standard atmospheric
            // pressure. The step is skipped without a registered pressure sensor, when row 5 holds
            // only the placeholder.
            if(pressureSensorReady){
                this._pressFilter.update(sensor_mat[5]);
                float Altitude = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE,
                        (float) _pressFilter.getSmoothed()[0]);
                SensorConfig.setValue(Altitude);
            }

            // compute rotation matrix and orientation
            Arrays.fill(rotmatrix, 0.0f);
            Arrays.fill(orientations, 0.0f);
            Arrays.fill(zero, 0.0);
            SensorManager.getRotationMatrixFromVector(rotmatrix, rotationValues);
            // In the row-major 4x4 buffer the 3x3 rotation sits at indices 0-2, 4-6 and 8-10.
            rotation.set(0, 0, rotmatrix[0]);
            rotation.set(0, 1, rotmatrix[1]);
            rotation.set(0, 2, rotmatrix[2]);
            rotation.set(1, 0, rotmatrix[4]);
            rotation.set(1, 1, rotmatrix[5]);
            rotation.set(1, 2, rotmatrix[6]);
            rotation.set(2, 0, rotmatrix[8]);
            rotation.set(2, 1, rotmatrix[9]);
            rotation.set(2, 2, rotmatrix[10]);

            gravity.set(0, 0, sensor_mat[4][0]);
            gravity.set(1, 0, sensor_mat[4][1]);
            gravity.set(2, 0, sensor_mat[4][2]);
            mag2.set(0, 0, sensor_mat[3][0]);
            mag2.set(1, 0, sensor_mat[3][1]);
            mag2.set(2, 0, sensor_mat[3][2]);

            acc.set(0, 0, sensor_mat[1][0]);
            acc.set(1, 0, sensor_mat[1][1]);
            acc.set(2, 0, sensor_mat[1][2]);

            // Multiplying device-frame column vectors by the rotation gives world-frame vectors.
            // The z component of gravity_ww drives the turn integrator, and its x and y go into
            // scores.
            gravity_ww = rotation.multiply(gravity);
            mag_ww = rotation.multiply(mag2);

            SensorManager.getOrientation(rotmatrix, orientations);

            // compute heading: azimuth stays in radians here, the provider keeps it in degrees
            _xangle = orientations[0];
            if (_xangle < 0) {
                heading = Math.toDegrees(_xangle) + 360.0;
            } else {
                heading = Math.toDegrees(_xangle);
            }
            this._ps.update(sensor_mat[0]);
            // The turn integrator's angle is negated wherever it is read: in the fuser input, the
            // log, scores and reports.
            this._heading.update((float) gravity_ww.get(2, 0), System.currentTimeMillis());

            if (_headingFuser != null) {
                // Blends the raw azimuth with the negated integrated turn angle, using the 0.999
                // factor given at construction.
                _headingFuser.update(_xangle, -this._heading.getAngle());
            }
            if(Logger3.isEnabled()) {
                Logger3.debug(TAG, "fileredHeading: " + _xangle + "," + gravity_ww.get(2, 0) + "," + -this._heading.getAngle() + "," + _headingFuser.getAngle());
            }
            // Runs only with a registered linear-acceleration sensor; otherwise lx and ly keep
            // their last integrals. Multiplying milliseconds by 1,000,000 gives nanoseconds.
            if(linearAccRegistered) {
                linear_acc.set(0, 0, sensor_mat[6][0]);
                linear_acc.set(1, 0, sensor_mat[6][1]);
                linear_acc.set(2, 0, sensor_mat[6][2]);
                linear_acc_ww = rotation.multiply(linear_acc);

                lx.update((float) linear_acc_ww.get(0, 0),System.currentTimeMillis() * 1000000);
                ly.update((float) linear_acc_ww.get(1, 0),System.currentTimeMillis() * 1000000);
            }

            // The detector is fed only when the phone state is under 2500 ms old and its satellite
            // count is exactly 2 or forceReport (default true) is set. start stamps phoneState
            // with the current time, so for the first 2.5 s forceReport alone decides. A state
            // 3000 ms old blocks input whatever the count.
            if ((System.currentTimeMillis() - phoneState.getTime()) < 2500 && (phoneState.getSatelliteCount() == 2 || forceReport)) {
                double tiltAngle = MathUtil.tiltAngle(sensor_mat[3]);
                // Slots: 0-1 world magnetic x,y; 2 tilt of row 3; 3-4 world gravity x,y; 5 negated
                // turn angle; 6 fused angle; 7 smoother score.
                scores[0] = mag_ww.get(0, 0);
                scores[1] = mag_ww.get(1, 0);
                scores[2] = tiltAngle;
                scores[3] = gravity_ww.get(0, 0);
                scores[4] = gravity_ww.get(1, 0);
                scores[5] = -this._heading.getAngle();
                scores[6] = _headingFuser != null ? _headingFuser.getAngle() : 0;
                scores[7] = _ps.score();
                // forward to sensor fusion step detector
                _det.update(scores, System.currentTimeMillis());
            }
        }

        /**
         * Every 500 ms, if the accelerometer reported within the last second, fills report_data
         * from the filters that resample created and dispatches it marked as a timed update.
         */
        public final void regularReport() {
            long ts = System.currentTimeMillis();
            if ((ts - lastAccTime) < 1e3) {
                report_data.setTimestamp(ts);
                report_data.setTurning(-_heading.getAngle());
                report_data.setUsrHeadingEst(999.0);
                report_data.setHeading(_headingFuser.getAngle());
                if(Logger3.isEnabled()) {
                    Logger3.info(TAG, "phone heading check: " + _headingFuser.getAngle());
                }
                report_data.setNoise(_ps.score());
                report_data.setAttitudeIndicator(_ps.dominantAxis());

                report_data.setMeanAccEast(lx.getIntegral());
                report_data.setMeanAccNorth(ly.getIntegral());
                report_data.setMeanTurnRate(0.0);
                report_data.setAutocorr(-1.0);

                // Motion mode is 0 when the phone state is older than 2500 ms, else its satellite
                // count; for example, 1200 ms old with count 2 gives 2.
                long sensorMaxAge = (ts - phoneState.getTime());
                if (sensorMaxAge > 2500) {
                    report_data.setMotionMode(0);
                } else {
                    report_data.setMotionMode(phoneState.getSatelliteCount());
                }
                report_data.setTimedUpdate(true);
                if(Logger3.isEnabled()) {
                    Logger3.info(TAG, "regular report:" + report_data.toString());
                }
                dispatchReport(report_data);
            } else {
                Logger3.info(TAG, "sensor info outdated, regular report canceled.");
            }
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                processMessage(msg);
            } catch (Throwable t) {
                // any exception will kill the looper
                Logger3.error(TAG, Thread.currentThread().getName() + " error.", t);
            }
        }

        /**
         * Each timer case removes queued copies of its own message before reposting, so only one
         * chain runs even if the message was posted twice. Reposting before the work keeps the
         * schedule measured from each tick's start, and an exception in the work, caught by
         * handleMessage, does not end the chain.
         */
        public final void processMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_TIMER_START:
                    removeMessages(MSG_WHAT_TIMER_START);
                    sendEmptyMessageDelayed(MSG_WHAT_TIMER_START, period);
                    resample();
                    break;
                case MSG_WHAT_TIMER_END:
                    removeMessages(MSG_WHAT_TIMER_END);
                    sendEmptyMessageDelayed(MSG_WHAT_TIMER_END, regularPeriod);
                    regularReport();
                    break;
                case MSG_WHAT_DETECTION:
                    handleStep((PdrDataInfo) msg.obj);
                    break;
                case MSG_WHAT_CLEAR_STATE:
                    // Runs the outer reset on this thread after stop has cleared the queued timer
                    // messages.
                    PdrSensorProvider.this.reset();
                    break;
            }
        }

        @Override
        public void onResult(PdrDataInfo data) {
            Message msg = this.obtainMessage(MSG_WHAT_DETECTION);
            msg.obj = data;
            HandlerUtil.post(SensorHandler.this, msg);
        }

        /**
         * Adds the attitude, east and north integrals and motion mode to the detector's report,
         * and copies it into report_data before dispatch.
         */
        public final void handleStep(PdrDataInfo report) {
            if (Logger3.isEnabled()) {
                Logger3.info(TAG, "step detector:" + report.toString());
            }
            // fill dataset
            report.setAttitudeIndicator(SensorHandler.this._ps.dominantAxis());

            report.setMeanAccEast(lx.getIntegral());
            report.setMeanAccNorth(ly.getIntegral());
            report.setMeanTurnRate(0.0);

            long sensorMaxAge = (System.currentTimeMillis() - phoneState.getTime());
            if (sensorMaxAge > 2500) {
                report.setMotionMode(0);
            } else {
                report.setMotionMode(phoneState.getSatelliteCount());
            }

            report_data.copyFrom(report);
            dispatchReport(report);
        }
    }

    public static final String TAG = "#GRIND#PdrSensorProvider";
    /**
     * Static, so shared by every instance; while true, the satellite-count condition in
     * updateHeading is bypassed.
     */
    public static volatile boolean forceReport = true;
    public SensorManager sensorManager;
    /**
     * Seven rows of three floats allocated in start; nulled by reset, which stops ticks from
     * computing.
     */
    public float[][] sensorMatrix;
    public FixSample phoneState;
    public HandlerThread sensorThread;
    public SensorHandler sensorHandler;
    /**
     * Latest arrays from onSensorChanged, stored by reference.
     */
    public volatile float[] accValues;
    public volatile float[] magValues;
    public volatile float[] gyroValues;
    public volatile float[] gravityValues;
    public volatile float[] rotationValues;
    public volatile float[] pressureValues;
    public volatile float[] linearAccValues;
    /**
     * Wall-clock milliseconds of the last accelerometer event. Both timers skip their work when it
     * is over 1000 ms old; reset sets it to 0.
     */
    public volatile long lastAccTime;

    public boolean accRegistered;
    public boolean gravityRegistered;
    public boolean magRegistered;
    public boolean rotationRegistered;
    public boolean gyroRegistered;
    public static boolean pressureRegistered;
    public boolean pressureSensorReady = false;
    public boolean linearAccRegistered = false;

    public volatile double heading;
    public AltitudeTracker altitudeTracker = null;

    private static final int MSG_WHAT_TIMER_START = 2001;
    /**
     * Matches the 40,000 µs sampling period requested in start.
     */
    private static final long period = 40;
    private static final int MSG_WHAT_TIMER_END = 2003;
    private static final int MSG_WHAT_DETECTION = 2002;
    private static final long regularPeriod = 500;
    private static final int MSG_WHAT_CLEAR_STATE = 2004;


    public PdrSensorProvider(Context context) {
        super(context);
        sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onFloorSwitch(FloorSwitchEvent event) {
        Logger3.info(TAG,"detect a floor switch:" + event.toString());
    }

    @Override
    public void stop() {
        if (sensorManager != null) {
            if (altitudeTracker != null) {
                altitudeTracker.pause();
                altitudeTracker.release();
            }
            sensorManager.unregisterListener(this);
            final Handler threadHandler = sensorHandler;
            if (threadHandler != null) {
                // Drops both timer chains and any queued detection results, then queues
                // CLEAR_STATE.
                threadHandler.removeCallbacksAndMessages(null);
                threadHandler.sendEmptyMessage(MSG_WHAT_CLEAR_STATE);
                sensorHandler = null;
            }
            final Thread thread = sensorThread;
            if (thread != null && thread.isAlive()) {
                HandlerThreads.quit("th_loc_pdr_sen");
                sensorThread = null;
            }
        }
    }


    @Override
    public void start() {
        if (sensorManager != null) {
            sensorMatrix = new float[7][3];
            phoneState = new FixSample(System.currentTimeMillis(), 0, 1.0, 0, 1.0);
            sensorThread = HandlerThreads.obtain("th_loc_pdr_sen");
            sensorHandler = new SensorHandler(sensorThread.getLooper());
            // The sampling period is in microseconds: 40,000 µs is 40 ms, about 25 Hz. Passing
            // sensorHandler delivers events on its looper, so onSensorChanged runs on the same
            // thread as the ticks.
            accRegistered = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 40000, sensorHandler);
            linearAccRegistered = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), 40000, sensorHandler);
            gravityRegistered = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY), 40000, sensorHandler);
            magRegistered = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), 40000, sensorHandler);
            rotationRegistered = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), 40000, sensorHandler);
            gyroRegistered = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), 40000, sensorHandler);
            pressureRegistered = pressureSensorReady = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE), SensorManager.SENSOR_DELAY_NORMAL, sensorHandler);
            Logger3.info(TAG, "sensor register info (acc, gra, mag, rot, gyr, pre, linacc): " + BoolStrings.toFlag(accRegistered) + ","
                    + BoolStrings.toFlag(gravityRegistered) + ","
                    + BoolStrings.toFlag(magRegistered) + ","
                    + BoolStrings.toFlag(rotationRegistered) + ","
                    + BoolStrings.toFlag(gyroRegistered) + ","
                    + BoolStrings.toFlag(pressureSensorReady) + ","
                    + BoolStrings.toFlag(linearAccRegistered));
            // Zero placeholders let resample's non-null check pass without these sensors.
            if (!pressureSensorReady) {
                pressureValues = new float[3];
            }
            if (!linearAccRegistered) {
                linearAccValues = new float[3];
            }

            // Timers start only if the five core sensors registered; a missing pressure or
            // linear-acceleration sensor is tolerated. The first tick fires 200 ms after start.
            if (accRegistered && gravityRegistered && magRegistered && rotationRegistered && gyroRegistered) {
                sensorHandler.sendEmptyMessageDelayed(MSG_WHAT_TIMER_START, 200);
                sensorHandler.sendEmptyMessageDelayed(MSG_WHAT_TIMER_END, regularPeriod);
            }
            if(pressureSensorReady) {
                // The tracker receives raw pressure events from onSensorChanged and reports floor
                // switches to onFloorSwitch.
                this.altitudeTracker = new PressureFloorDetector();
                this.altitudeTracker.init();
                this.altitudeTracker.setListener(this);
            }
        }
    }

    /**
     * Called through CLEAR_STATE and from attachHandler. The nulled arrays make resample skip
     * updateHeading, and lastAccTime 0 makes both timers skip until a new accelerometer event
     * arrives. SensorHandler's filters are left as they are.
     */
    public final void reset() {
        sensorMatrix = null;
        accValues = null;
        magValues = null;
        gyroValues = null;
        gravityValues = null;
        rotationValues = null;
        pressureValues = null;
        linearAccValues = null;
        lastAccTime = 0;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Only stores references; the next tick does the processing. Accelerometer events also
        // refresh lastAccTime, the freshness clock both timers check.
        switch (sensorEvent.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                accValues = sensorEvent.values;
                lastAccTime = System.currentTimeMillis();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magValues = sensorEvent.values;
                break;
            case Sensor.TYPE_GRAVITY:
                gravityValues = sensorEvent.values;
                break;
            case Sensor.TYPE_ROTATION_VECTOR:
                rotationValues = sensorEvent.values;
                break;
            case Sensor.TYPE_GYROSCOPE:
                gyroValues = sensorEvent.values;
                break;
            case Sensor.TYPE_PRESSURE:
                pressureValues = sensorEvent.values;
                if(altitudeTracker != null) {
                    // Pressure goes to the tracker with both the wall-clock milliseconds and the
                    // event's own nanosecond timestamp.
                    this.altitudeTracker.onPressureEvent(System.currentTimeMillis(),sensorEvent.timestamp,sensorEvent.values[0]);
                }
                break;
            case Sensor.TYPE_LINEAR_ACCELERATION:
                linearAccValues = sensorEvent.values;
                break;
        }
    }

    @Override
    public void attachHandler(Handler handler) {
        // Clears sensor state before attaching, so reports to the new handler do not use earlier
        // readings.
        reset();
        super.attachHandler(handler);
    }

    @Override
    public void setState(SensorData state) {
        // States other than FixSample are ignored. phoneState's time and satellite count decide
        // detector input and motion mode.
        if (state instanceof FixSample) {
            this.phoneState = (FixSample)state;
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
