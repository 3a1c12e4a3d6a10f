/*
 * Process-wide singleton that checks, about once a minute, whether the location inputs arrived at
 * the expected rates and with plausible values. While RouteMatcherProxy.enabled is set, the three
 * synchronized add methods buffer satellite data, GPS fixes and speed or attitude samples, and
 * each call runs checkSignal. checkSignal counts the buffers, runs the attitude, speed and
 * elevation checks, logs the result, stores errorCode and lastMessage, and clears the buffers for
 * the next period. The getters return the result of the last completed check. stop clears the
 * buffers and the result, but the timing continues from lastCheckTime.
 */
package app.scoring;

import android.os.SystemClock;

import com.tencent.map.fusionlocation.GsvSignalSatelliteInfo;
import com.tencent.map.geolocation.databus.data.LocationSignalImpl;

import java.util.ArrayList;
import java.util.List;

public class SignalDiagnosis {
    /**
     * volatile is required so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    public static volatile SignalDiagnosis instance;
    public List<SignalSample> speedSamples = new ArrayList();
    public List<SignalSample> attitudeSamples = new ArrayList();
    public List<LocationSignalImpl> gpsSignals = new ArrayList();
    public List<GsvBusData> satelliteInfos = new ArrayList();
    public String lastMessage = "";
    public int errorCode = 0;
    public long lastCheckTime = 0;

    public static SignalDiagnosis getInstance() {
        if (instance == null) {
            synchronized (SignalDiagnosis.class) {
                if (instance == null) {
                    instance = new SignalDiagnosis();
                }
            }
        }
        return instance;
    }

    /**
     * When the proxy is disabled, the data is dropped and no check runs.
     */
    public synchronized void addSatelliteInfo(GsvBusData info) {
        if (!RouteMatcherProxy.enabled) {
            return;
        }
        this.satelliteInfos.add(info);
        checkSignal();
    }

    public synchronized void addGpsSignal(LocationSignalImpl signal) {
        if (!RouteMatcherProxy.enabled) {
            return;
        }
        this.gpsSignals.add(signal);
        checkSignal();
    }

    /**
     * Type 38 goes to the attitude buffer and 37 to the speed buffer. Any other type is discarded
     * but still triggers a check.
     */
    public synchronized void addSample(SignalSample sample) {
        if (!RouteMatcherProxy.enabled) {
            return;
        }
        if (sample.getType() == 38) {
            this.attitudeSamples.add(sample);
        } else if (sample.getType() == 37) {
            this.speedSamples.add(sample);
        }
        checkSignal();
    }

    /* Evaluates the collected signals at most once a minute; an unset or future check time restarts the period. */
    public final void checkSignal() {
        // On the first call (lastCheckTime 0) or when the stored time is ahead of the clock, the
        // code only records the time at the bottom. The buffers are kept, so the first evaluation
        // comes at least 60 s after the first input.
        if (this.lastCheckTime != 0 && SystemClock.uptimeMillis() - this.lastCheckTime >= 0) {
            if (SystemClock.uptimeMillis() - this.lastCheckTime < 60000) {
                return;
            }
            // Each failing check overwrites errorCode in this order: counts, attitude, speed. For
            // example, too few samples plus a speed of 170 ends with code 3. checkElevation adds
            // only text.
            this.errorCode = 0;
            String errmsg = "";
            // An expected rate of 600 per minute is accepted down to 595. The satellite and GPS
            // counts below accept 54 out of 60.
            if (this.attitudeSamples.size() < 595) {
                this.errorCode = 1;
                errmsg = "cod=" + this.attitudeSamples.size() + "/600;";
            }
            if (this.speedSamples.size() < 595) {
                this.errorCode = 1;
                errmsg = errmsg + "spd=" + this.speedSamples.size() + "/600;";
            }
            if (((float) this.satelliteInfos.size()) < 54.0f) {
                this.errorCode = 1;
                errmsg = errmsg + "gsv=" + this.satelliteInfos.size() + "/60;";
            }
            if (((float) this.gpsSignals.size()) < 54.0f) {
                this.errorCode = 1;
                errmsg = errmsg + "gps=" + this.gpsSignals.size() + "/60;";
            }
            // The value checks run before the buffers are cleared, so they see this period's data.
            String attitudeMsg = checkAttitude();
            if (!EmptyChecks.isEmptyString(attitudeMsg)) {
                errmsg = errmsg + attitudeMsg;
            }
            String speedMsg = checkSpeed();
            if (!EmptyChecks.isEmptyString(speedMsg)) {
                errmsg = errmsg + speedMsg;
            }
            String elevationMsg = checkElevation();
            if (!EmptyChecks.isEmptyString(elevationMsg)) {
                errmsg = errmsg + elevationMsg;
            }
            Logger3.info("SignalDiagnosis", "checkSignal: cur=" + SystemClock.uptimeMillis() + " last=" + this.lastCheckTime + " errorCode=" + this.errorCode + " errormsg=" + errmsg + " spd=" + this.speedSamples.size() + " cod=" + this.attitudeSamples.size() + " gps=" + this.gpsSignals.size() + " gsv=" + this.satelliteInfos.size());
            this.speedSamples.clear();
            this.attitudeSamples.clear();
            this.gpsSignals.clear();
            this.satelliteInfos.clear();
            // The uptime prefix is added only when something failed, so a clean period leaves
            // lastMessage empty.
            if (!EmptyChecks.isEmptyString(errmsg)) {
                errmsg = SystemClock.uptimeMillis() + " " + errmsg;
            }
            this.lastMessage = errmsg;
            this.lastCheckTime = SystemClock.uptimeMillis();
            return;
        }
        this.lastCheckTime = SystemClock.uptimeMillis();
    }

    /**
     * Reads only the first value of each sample. Because max and min start at 0, max is never
     * negative and min never positive. noData stays true when every usable value is 0 or when
     * there is no usable sample.
     */
    public final String checkSpeed() {
        String errmsg = "";
        float max = 0.0f;
        float min = 0.0f;
        boolean noData = true;
        for (SignalSample sample : this.speedSamples) {
            if (sample == null || sample.getValues() == null || sample.getValues().length < 1) {
                continue;
            }
            if (sample.getValues()[0].floatValue() != 0.0f) {
                noData = false;
            }
            if (sample.getValues()[0].floatValue() > max) {
                max = sample.getValues()[0].floatValue();
            }
            if (sample.getValues()[0].floatValue() < min) {
                min = sample.getValues()[0].floatValue();
            }
        }
        // Speed stayed at 0 although the position moved noticeably
        if (noData && this.gpsSignals.size() > 2) {
            // Compares the first and last GPS fix.
            // With 200 m or less between them, all-zero speed is accepted.
            double distance = GeoDistance.distance(this.gpsSignals.get(0).getLatitude(), this.gpsSignals.get(0).getLongitude(), this.gpsSignals.get(this.gpsSignals.size() - 1).getLatitude(), this.gpsSignals.get(this.gpsSignals.size() - 1).getLongitude());
            if (distance > 200.0d) {
                this.errorCode = 2;
                errmsg = "Speed is 0 within " + distance + "m;";
            }
        }
        // Both limits are checked independently, so a period with 170 and -35 reports two "Speed
        // invalid" entries and code 3.
        if (max > 160.0f) {
            this.errorCode = 3;
            errmsg = errmsg + "Speed invalid " + max + ";";
        }
        if (min < -30.0f) {
            this.errorCode = 3;
            return errmsg + "Speed invalid " + min + ";";
        }
        return errmsg;
    }

    /**
     * Elevations from 0 to 90 inclusive are valid. Only the first bad satellite of the first
     * affected message is reported, and errorCode is left unchanged.
     */
    public final String checkElevation() {
        String errmsg = "";
        for (GsvBusData satelliteInfo : this.satelliteInfos) {
            if (satelliteInfo == null || satelliteInfo.getSatelliteInfos() == null || satelliteInfo.getSatelliteInfos().isEmpty()) {
                continue;
            }
            for (GsvSignalSatelliteInfo sa : satelliteInfo.getSatelliteInfos()) {
                if (sa != null && (sa.getElevation() < 0 || sa.getElevation() > 90)) {
                    errmsg = errmsg + "invalid elevation:" + sa.getElevation();
                    break;
                }
            }
            if (!errmsg.isEmpty()) {
                return errmsg;
            }
        }
        return errmsg;
    }

    /**
     * Uses samples with at least six values. Values 0 and 1 must lie between 0 and 65.52, and
     * value 3 (pitch) must lie within ±20. Values 2 and 3 must not be zero in every sample.
     * bigestXY keeps the last out-of-range value found, and within one sample index 3 wins over 0,
     * which wins over 1.
     */
    public final String checkAttitude() {
        String errmsg = "";
        float bigestXY = 0.0f;
        boolean noTime = true;
        boolean zroPitch = true;
        boolean zeroYaw = true;
        boolean outrageXY = false;
        for (SignalSample sample : this.attitudeSamples) {
            if (sample == null || sample.getValues() == null || sample.getValues().length < 6) {
                continue;
            }
            if (sample.getTimestamp() != 0) {
                noTime = false;
            }
            if (sample.getValues()[1].floatValue() > 65.52 || sample.getValues()[1].floatValue() < 0.0f) {
                bigestXY = sample.getValues()[1].floatValue();
                outrageXY = true;
            }
            if (sample.getValues()[0].floatValue() > 65.52 || sample.getValues()[0].floatValue() < 0.0f) {
                bigestXY = sample.getValues()[0].floatValue();
                outrageXY = true;
            }
            if (zeroYaw && sample.getValues()[2].floatValue() != 0.0f) {
                zeroYaw = false;
            }
            if (zroPitch && sample.getValues()[3].floatValue() != 0.0f) {
                zroPitch = false;
            }
            if (sample.getValues()[3].floatValue() > 20.0f || sample.getValues()[3].floatValue() < -20.0f) {
                bigestXY = sample.getValues()[3].floatValue();
                outrageXY = true;
            }
        }
        // An empty buffer also lands here, and this return skips the pitch, yaw and range results.
        if (noTime) {
            this.errorCode = 1;
            return "cod invalid;";
        }
        if (zroPitch) {
            this.errorCode = 2;
            errmsg = "pitch is 0;";
        }
        if (zeroYaw) {
            this.errorCode = 2;
            errmsg = errmsg.concat("yaw is 0;");
        }
        if (outrageXY) {
            this.errorCode = 3;
            errmsg = errmsg + "xy out of range " + bigestXY + ";";
        }
        return errmsg;
    }

    /**
     * lastCheckTime is kept, so the next evaluation still comes one minute after the previous one.
     */
    public synchronized void stop() {
        this.speedSamples.clear();
        this.attitudeSamples.clear();
        this.gpsSignals.clear();
        this.satelliteInfos.clear();
        this.lastMessage = "";
        this.errorCode = 0;
        Logger3.info("SignalDiagnosis", "stop");
    }

    public String getMessage() {
        return this.lastMessage;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
