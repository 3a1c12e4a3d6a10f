/*
 * Records raw inputs as text lines: each public method first checks isRecording, which asks
 * EngineRunState whether the core log is on, then hands one line to write. write prefixes the wall
 * time and a kind tag such as GPS or GSTA and passes the line to LogFileWriter under the upload
 * task's name. The logger is created lazily and shared.
 */
package app.scoring;

import android.hardware.SensorEvent;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;
import android.location.Location;

import com.tencent.map.fusionlocation.GsvSignal;
import com.tencent.map.fusionlocation.GsvSignalSatelliteInfo;

/**
 * The raw-data recorder: ticks, sensor samples, GNSS status and measurements, system fixes, the
 * engine's own fixes and building data, one comma-separated line each (wall time first, then the
 * record kind), written through LogFileWriter while the core log is switched on.
 */
public class LocationLogger extends BaseLogger {
    public static volatile LocationLogger instance;

    /**
     * Double-checked locking on the volatile field, so only one logger is built even when threads
     * race.
     */
    public static LocationLogger getInstance() {
        if (instance == null) {
            synchronized (LocationLogger.class) {
                if (instance == null) {
                    instance = new LocationLogger();
                }
            }
        }
        return instance;
    }

    @Override
    public UploadTask createUploadTask() {
        return new FileLogSink("LocRaw");
    }

    @Override
    public boolean isEnabled() {
        // Checked on every call, so switching the core log on or off takes effect with the next
        // record; nothing is buffered while it is off.
        return EngineRunState.getInstance().isCoreLogEnabled();
    }

    public static boolean isRecording() {
        return getInstance().isEnabled();
    }

    public static void write(String kind, String fields) {
        LocationLogger logger = getInstance();
        // write itself does not check isRecording, so callers test it first or the line is written
        // regardless; write("TICK", "5,7") at wall time 1000 gives 1000,TICK,5,7.
        LogFileWriter.getInstance().write(logger.getUploadTask().getName(), System.currentTimeMillis() + "," + kind + "," + fields);
    }

    public static void onTick(long time, long bootTime) {
        if (isRecording()) {
            write("TICK", time + "," + bootTime);
        }
    }

    public static void onSensorSample(int type, float[] values, int count, long timestamp, long bootTime, int accuracy) {
        if (isRecording()) {
            // count is written as a field of its own; the whole values array is formatted
            // regardless of it.
            write("SEN", type + "," + count + "," + timestamp + "," + bootTime + "," + accuracy + "," + Constants.formatFloats(values, 4, false));
        }
    }

    /** One sensor event at its sampling period in ms, its time in ms. */
    public static void logEvent(long time, int period, long eventTime, SensorEvent event) {
        if (isRecording() && event != null) {
            // A null event is skipped; the sensor type and accuracy come from the event, the
            // period and times from the caller.
            write("EVT", time + "," + event.sensor.getType() + "," + period + "," + eventTime + "," + event.accuracy + "," + Constants.formatFloats(event.values, 4, false));
        }
    }

    /** Averaged samples of one sensor at a frequency. */
    public static void logSamples(int sensorType, float[] values, int freq, long eventTime, long time, int accuracy) {
        if (isRecording()) {
            write("SMP", time + "," + sensorType + "," + freq + "," + eventTime + "," + accuracy + "," + Constants.formatFloats(values, 4, false));
        }
    }

    public static void log(Location location) {
        if (isRecording() && location != null) {
            // A null provider appears as the text null, since string concatenation prints it so.
            write("GPS", location.getTime() + "," + location.getLatitude() + "," + location.getLongitude() + "," + location.getAltitude() + ","
                    + location.getAccuracy() + "," + location.getSpeed() + "," + location.getBearing() + "," + location.getProvider());
        }
    }

    /** Each satellite as svid:constellation:cn0:used. */
    public static void log(GnssStatus status) {
        if (!isRecording() || status == null) {
            return;
        }
        // The count comes first so a reader can split the satellites; two satellites give
        // 2,5:1:30.5:1,12:3:22.0:0 after the GSTA tag.
        StringBuilder sb = new StringBuilder().append(status.getSatelliteCount());
        for (int i = 0; i < status.getSatelliteCount(); i++) {
            sb.append(",").append(status.getSvid(i)).append(":").append(status.getConstellationType(i)).append(":")
                    .append(status.getCn0DbHz(i)).append(":").append(status.usedInFix(i) ? 1 : 0);
        }
        write("GSTA", sb.toString());
    }

    /** Each measurement as svid:constellation:cn0:pseudorange rate. */
    public static void log(GnssMeasurementsEvent event) {
        if (!isRecording() || event == null) {
            return;
        }
        // Starts with the receiver clock time in nanoseconds and the number of measurements, then
        // one entry per measurement in the collection's order.
        StringBuilder sb = new StringBuilder().append(event.getClock().getTimeNanos()).append(",").append(event.getMeasurements().size());
        for (GnssMeasurement m : event.getMeasurements()) {
            sb.append(",").append(m.getSvid()).append(":").append(m.getConstellationType()).append(":")
                    .append(m.getCn0DbHz()).append(":").append(m.getPseudorangeRateMetersPerSecond());
        }
        write("GMEA", sb.toString());
    }

    /** Each satellite as prn:constellation:snr:elevation:azimuth:used. */
    public static void log(GsvSignal signal) {
        // A signal without a satellite list is skipped rather than logged with an empty body.
        if (!isRecording() || signal == null || signal.getSatelliteInfos() == null) {
            return;
        }
        StringBuilder sb = new StringBuilder().append(signal.getTickTime()).append(",").append(signal.getGnssType()).append(",").append(signal.getUsedNum());
        for (GsvSignalSatelliteInfo info : signal.getSatelliteInfos()) {
            sb.append(",").append(info.getPrn()).append(":").append(info.getConstellationType()).append(":").append(info.getSnrL1()).append(":")
                    .append(info.getElevation()).append(":").append(info.getAzimuth()).append(":").append(info.usedInFix() ? 1 : 0);
        }
        write("GSV", sb.toString());
    }

    /** The building and area-height data fetched for a position. */
    public static void log(int mapType, GeoPoint2 location, String buildingData, String areaHeightData) {
        if (isRecording() && location != null) {
            // Newlines in the building texts become && so each record stays on one line; null
            // texts pass through StringUtil.orEmpty first.
            write("BLD", mapType + "," + location.getLatitude() + "," + location.getLongitude() + "," + StringUtil.orEmpty(buildingData).replace("\n", "&&") + ","
                    + StringUtil.orEmpty(areaHeightData).replace("\n", "&&"));
        }
    }

    /** One of the engine's own fixes with its status. */
    public static void logLocation(int status, long time, double latitude, double longitude, float accuracy, int source) {
        if (isRecording()) {
            // status and source are written as plain numbers, in the order status, time, position,
            // accuracy, source.
            write("LOC", status + "," + time + "," + latitude + "," + longitude + "," + accuracy + "," + source);
        }
    }
}
