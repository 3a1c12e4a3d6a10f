/*
 * Singleton that turns location fixes into one text record each and writes it through
 * LogFileWriter to the file named by its upload task. The setters cache the latest satellite
 * counts, fused fix state, activity and motion info, each stamped with the current wall-clock
 * time; buildExtras then appends these as '&'-separated groups whose first value is an age in
 * whole seconds. Both report methods return early when isEnabled() is false, the GPS path also
 * when reflowMode is 1, and both catch and log any failure. The shared date field and static
 * timeFormat are reused by every report call.
 */
package app.scoring;

import com.tencent.map.fusionlocation.GsvSignal;
import com.tencent.map.fusionlocation.RTKSignal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocationReporter extends BaseLogger {
    public static SimpleDateFormat timeFormat = DateUtil.createFormat("HHmmss");
    public Date date = new Date();

    public int reflowMode = 0;
    public int satelliteCount = 0;
    public int qualityLevel = 0;
    public int fixType = -1;
    public double fixRatio = -1;
    public long gpsTime = 0;
    public long fixTime = 0;
    public long activityTime = 0;
    public long gsvTime = 0;
    public long motionTime = 0;

    public LocationActivity activity;
    public MotionInfo motionInfo;
    public GsvSignal gsvSignal;

    /**
     * volatile together with the second null check inside the lock lets getInstance create exactly
     * one instance without locking on every call.
     */
    public static volatile LocationReporter instance;
    public static LocationReporter getInstance() {
        if (instance == null) {
            synchronized (LocationReporter.class) {
                if (instance == null) {
                    instance = new LocationReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a line of time, the "gnss" tag and eleven comma fields with the provider fixed to
     * "rtk" and the status taken from getRtkStatus, then extras carrying one "rtkEx" entry of nine
     * comma values. Unlike the GPS path, the speed is divided by 3.6 before formatting and
     * reflowMode is not checked.
     */
    public void reportRtkLocation(RTKSignal signal) {
        try {
            if (!isEnabled()) {
                return;
            }
            long now = System.currentTimeMillis();
            date.setTime(now);
            StringBuilder sb = new StringBuilder();
            // 时间
            sb.append(timeFormat.format(date)).append(",");
            // 原始数据标识
            sb.append("gnss").append(",");
            // gnss数据，加密，系统时间，provider，状态errorcode，纬度，经度，高度，精度，角度，速度，gps时间;
            sb.append(String.format(Locale.ENGLISH, "%d,%d,%s,%d,%.7f,%.7f,%.2f,%.2f,%.3f,%.2f,%d",
                    signal.getIsEncrypted(),
                    now,
                    "rtk",
                    signal.getRtkStatus(),
                    signal.getLatitude(),
                    signal.getLongitude(),
                    signal.getAltitude(),
                    signal.getAccuracy(),
                    signal.getBearing(),
                    signal.getSpeed() / 3.6,
                    signal.getTimestamp()));
            // The value labelled gdop is the root-sum-square of hdop, vdop and pdop computed by
            // combineDilution.
            StringBuilder rtkExtBuilder = new StringBuilder();
            // gdop
            double gdop = combineDilution(
                    signal.getHdop(),
                    signal.getVdop(),
                    signal.getPdop());
            if(Logger3.isEnabled()){
                Logger3.debug(getTag(),"rtk gdop: "+gdop+", "+signal.getHdop()+", "+
                                signal.getVdop()+", "+signal.getPdop());
            }

            rtkExtBuilder.append(String.format(Locale.ENGLISH,
                    "%.2f,%.2f,%.2f,%.2f,%.2f,%.2f,%.2f,%.2f,%d",
                    gdop,
                    signal.getUndulation(),
                    signal.getVelEast(),
                    signal.getVelNorth(),
                    signal.getVelUp(),
                    signal.getStdLatitude(),
                    signal.getStdLongitude(),
                    signal.getStdHeight(),
                    signal.getSatelliteNum()));
            // The map holds a single key, so the HashMap's unspecified iteration order does not
            // affect the record; buildExtras writes it as "&rtkEx:" followed by the nine values.
            Map<String, String> ext = new HashMap<>();
            ext.put("rtkEx", rtkExtBuilder.toString());
            String value = buildExtras(now, ext);
            sb.append(value);
            if(Logger3.isEnabled()){
                Logger3.debug(getTag(),"setRtkLocation: "+sb.toString());
            }
            // The target file is chosen by the upload task's name, so records from both report
            // methods go to the same file.
            LogFileWriter.getInstance().write(getUploadTask().getName(),sb.toString());
        } catch (Throwable throwable) {
            if (Logger3.isEnabled()) {
                Logger3.logError(getTag(), "onLocationChanged error.", throwable);
            }
        }

    }

    @Override
    public UploadTask createUploadTask() {
        return new ReflowTrackUploadTask();
    }

    public int getReflowMode() {
        return reflowMode;
    }

    /**
     * Same record layout as reportRtkLocation, but the caller-supplied provider, error code and
     * values are written as given and the extras carry no key:value entries.
     */
    public void reportGpsLocation(String provider, int err, int encrypted, double lat, double lng,
                                  double altitude, double accuracy, double bearing, double speed,
                                  long gpsTime) {
        try {
            // Reflow mode 1 suppresses only GPS records; RTK records are still written in that
            // mode.
            if (!isEnabled() || getReflowMode() == 1) {
                return;
            }
            long now = System.currentTimeMillis();
            date.setTime(now);
            StringBuilder sb = new StringBuilder();
            // 时间
            sb.append(timeFormat.format(date)).append(",");
            // 原始数据标识
            sb.append("gnss").append(",");
            // gps数据，加密，系统时间，provider，状态errorcode，纬度，经度，高度，精度，角度，速度，gps时间;
            sb.append(String.format(Locale.ENGLISH, "%d,%d,%s,%d,%.7f,%.7f,%.2f,%.2f,%.3f,%.2f,%d",
                    encrypted,
                    now,
                    provider,
                    err,
                    lat,
                    lng,
                    altitude,
                    accuracy,
                    bearing,
                    speed,
                    gpsTime));
            String value = buildExtras(now, null);
            sb.append(value);
            if(Logger3.isEnabled()){
                Logger3.debug(getTag(),"setGpsLocation: "+sb.toString());
            }
            LogFileWriter.getInstance().write(getUploadTask().getName(),sb.toString());
        } catch (Throwable throwable) {
            if (Logger3.isEnabled()) {
                Logger3.logError(getTag(), "onLocationChanged error.", throwable);
            }
        }
    }

    /** Closes the current record file so that a changed reflow mode starts a new one. */
    public void reset() {
        stop();
    }

    /** Opens the record file again after reset. */
    public void commit() {
        start();
    }

    /**
     * Only stores and logs a changed value; it neither stops nor starts the record file.
     */
    public void setReflowMode(int reflowMode) {
        if (this.reflowMode != reflowMode) {
            this.reflowMode = reflowMode;
            if(Logger3.isEnabled()){
                Logger3.debug(getTag(),"setReflowMode: "+this.reflowMode);
            }
        }
    }

    /**
     * Produces four fixed groups, "&age,satelliteCount,qualityLevel", "&motion",
     * "&age,fixType,fixRatio" and "&activity", then "&key:value" per extra entry. The motion and
     * activity groups become empty when those objects are null but keep their '&', so group
     * positions stay fixed. Ages use integer division, e.g. now minus gpsTime of 2500 ms gives 2;
     * before the matching setter runs the timestamp is 0, so the age is the seconds since the
     * epoch. Before setFixState the fix group reads "-1,-1.00" after its age.
     */
    public final String buildExtras(long now, Map<String, String> ext) {
        StringBuilder extBuilder = new StringBuilder();
        // append extras
        extBuilder.append("&");
        // gnss信息
        extBuilder.append(((now - gpsTime) / 1000) + "," + satelliteCount + "," + qualityLevel);
        // 运动状态
        String value = "";
        if (motionInfo != null) {
            value = ((now - motionTime) / 1000) + "," + motionInfo.getMotionState() + "," + motionInfo.getSelfMotion() + "," + motionInfo.getRelativePosition();
        }
        extBuilder.append("&")
                .append(value);
        // fuse fix state
        extBuilder.append("&")
                .append(String.format(Locale.ENGLISH,
                    "%d,%d,%.2f",
                    (now - fixTime) / 1000,
                    fixType,
                    fixRatio));
        // activity
        String activityValue = "";
        if (activity != null) {
            activityValue = String.format(Locale.ENGLISH,
                    "%d,%d,%.2f",
                    (now - activityTime) / 1000,
                    activity.getSubType(),
                    activity.getSubConfidence());
        }
        extBuilder.append("&")
                .append(activityValue);
        if (ext != null && !ext.isEmpty()) {
            // extra
            for (Map.Entry<String, String> e : ext.entrySet()) {
                extBuilder.append("&")
                        .append(e.getKey())
                        .append(":")
                        .append(e.getValue());
            }
        }
        return extBuilder.toString();
    }

    /**
     * Root of the sum of squares of the three arguments, e.g. 3, 4 and 12 give sqrt(9 + 16 + 144)
     * = 13.
     */
    public static double combineDilution(double a, double b, double c) {
        return Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2) + Math.pow(c, 2));
    }

    /**
     * Each setter stamps its timestamp with the time of the call, not a time carried by the data,
     * and buildExtras measures ages from that stamp.
     */
    public void setSatelliteCounts(int satelliteCount, int qualityLevel) {
        this.satelliteCount = satelliteCount;
        this.qualityLevel = qualityLevel;
        this.gpsTime = System.currentTimeMillis();
    }

    public void setFixState(int fixType, double fixRatio) {
        this.fixType = fixType;
        this.fixRatio = fixRatio;
        this.fixTime = System.currentTimeMillis();
    }

    public void setActivity(LocationActivity activity) {
        this.activity = activity;
        this.activityTime = System.currentTimeMillis();
    }

    public void setGsvSignal(GsvSignal gsvSignal) {
        this.gsvSignal = gsvSignal;
        this.gsvTime = System.currentTimeMillis();
    }

    public void setMotionInfo(MotionInfo motionInfo) {
        this.motionInfo = motionInfo;
        this.motionTime = System.currentTimeMillis();
    }
}
