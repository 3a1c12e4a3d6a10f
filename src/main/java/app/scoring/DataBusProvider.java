/*
 * Bridges the location DataBus and the native LocSdkJni engine onto this provider's handler
 * thread. onStart clears the cached state, points the bus at the handler's looper and registers a
 * listener that forwards bus items as message 1003. It then queues the native start (1001) and a
 * one-second tick (1005). handleMessage dispatches these codes: bus items update the cached
 * location or motion info, ticks reschedule themselves and feed LocationLogger, and code 1006
 * carries sensor samples from postSample. onStop queues the native shutdown, unregisters the
 * listener and clears the cache, while hasFreshLocation reads the volatile cache.
 */
package app.scoring;

import android.os.Looper;
import android.os.Message;

import com.tencent.map.geolocation.databus.DataBus;
import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.databus.base.DataListener;
import com.tencent.map.geolocation.util.DateUtils;
import com.tencent.tencentmap.lbssdk.service.LocSdkJni;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DataBusProvider extends DataProvider {
    public static final DataBusProvider INSTANCE = new DataBusProvider();
    /**
     * Written on the handler thread and read by hasFreshLocation, so it is volatile. It is null
     * after resetState, and also after a source-12 record whose time is 0.
     */
    public volatile LocationRecord lastLocation = null;
    public volatile MotionInfo lastSensor = null;
    /**
     * Drops null items and reposts the rest to the handler as code 1003, so processBusData always
     * runs on the handler thread rather than inside the bus callback.
     */
    public DataListener dataListener = new DataListener() {
        @Override
        public void updateInner(BaseBusData baseBusData) {
            if (baseBusData != null) {
                HandlerUtil.sendMessage(DataBusProvider.this.getHandler(), 1003, 0, 0, baseBusData);
            }
        }
    };

    public static DataBusProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public String getName() {
        return "TxDataBusPro";
    }

    /**
     * Type 8 must be a LocationRecord and type 12 a MotionInfo, because both are cast unchecked.
     * Other types are only logged. Only a location whose LocInfo source is 12 replaces
     * lastLocation, and a record with time 0 sets it to null instead. Locations from other sources
     * leave the cache as it is but are still logged.
     */
    public final void processBusData(BaseBusData baseBusData) {
        int type = baseBusData.getType();
        if (Logger3.isEnabled()) {
            Logger3.debug("TxDataBusPro", "processBaseBusData: " + type);
        }
        if (type == 8) {
            LocationRecord locationRecord = (LocationRecord) baseBusData;
            LocInfo locInfo = locationRecord.getLocInfo();
            if (locInfo.getSource() == 12) {
                if (locInfo.getTime() == 0) {
                    locationRecord = null;
                }
                this.lastLocation = locationRecord;
            } else {
                locInfo.getSource();
            }
            if (Logger3.isEnabled()) {
                Logger3.debug("TxDataBusPro", "update loc sdk:" + locInfo.describe());
                return;
            }
            return;
        }
        if (type == 12) {
            // Motion info is cached and also pushed straight to LocationReporter.
            this.lastSensor = (MotionInfo) baseBusData;
            LocationReporter.getInstance().setMotionInfo(this.lastSensor);
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Bus data is the busiest code, so start and end logging is skipped only for 1003.
        boolean shouldLog = message.what != 1003;
        if (Logger3.isEnabled() && shouldLog) {
            Logger3.debug("TxDataBusPro", "handleInnerMessage: start " + message.what);
        }
        switch (message.what) {
            case 1001:
                startLocSdk();
                break;
            case 1002:
                if (Logger3.isEnabled()) {
                    Logger3.info("TxDataBusPro", "MSG_LOC_SDK_JNI_SHUTDOWN");
                }
                shutdownLocSdk();
                break;
            case 1003:
                processBusData((BaseBusData) message.obj);
                break;
            case 1005:
                if (Logger3.isEnabled()) {
                    Logger3.info("TxDataBusPro", "send MSG_TIMER_1_S");
                }
                // Reschedules itself each time it runs, so the first tick queued by onStart
                // repeats about once a second. Wall-clock and boot time are both passed to onTick.
                sendMessageDelayed(1005, 1000L);
                LocationLogger.onTick(System.currentTimeMillis(), DateUtils.getBootTime(TimeUnit.MILLISECONDS));
                break;
            case 1006:
                SensorSample sensorSample = (SensorSample) message.obj;
                LocationLogger.onSensorSample(sensorSample.type, sensorSample.values, sensorSample.count, sensorSample.timestamp, sensorSample.bootTime, sensorSample.accuracy);
                break;
        }
        if (Logger3.isEnabled() && shouldLog) {
            Logger3.debug("TxDataBusPro", "handleInnerMessage: end " + message.what);
        }
    }

    @Override
    public void onStop() {
        if (Logger3.isEnabled()) {
            Logger3.info("TxDataBusPro", "shutdownSubProvider");
        }
        // Queued with zero delay rather than called directly, so the native shutdown runs on the
        // handler thread like the start.
        sendMessageDelayed(1002, 0L);
        DataBus.getDataBus().unregisterDataListener(this.dataListener);
        resetState();
    }

    @Override
    public int onStart(Looper looper) {
        if (Logger3.isEnabled()) {
            Logger3.info("TxDataBusPro", "startupSubProvider");
        }
        // Clears any cache left from a previous run before the listener is registered again.
        resetState();
        // The bus looper is set before the listener is registered.
        DataBus.getDataBus().setDataBusLooper(getHandler().getLooper());
        DataBus.getDataBus().registerDataListener(this.dataListener);
        sendMessageDelayed(1001, 0L);
        sendMessageDelayed(1005, 1000L);
        return 0;
    }

    public final void resetState() {
        if (Logger3.isEnabled()) {
            Logger3.info("TxDataBusPro", "reset");
        }
        this.lastLocation = null;
        this.lastSensor = null;
    }

    /**
     * Every native option is set before startupLocation. The gyro flag comes from sensor type 4.
     * For RTK, a set_allow_rtk value of "all" turns it on unless the device fingerprint contains
     * the first 8 characters of the MD5 digest of any set_ban_rtk entry. Any other value is itself
     * a comma list, and RTK is on only if some entry's digest prefix matches. For example, "a,b"
     * enables RTK when the fingerprint contains the prefix of a or of b.
     */
    public final void startLocSdk() {
        boolean rtkEnabled;
        if (Logger3.isEnabled()) {
            Logger3.info("TxDataBusPro", "startLocSdkJni");
        }
        ConfigManager config = ConfigManager.getInstance();
        LocSdkJni.setLocationOption("set_has_gyro", "" + BoolStrings.toFlag(SensorAvailability.hasSensor(4)));
        LocSdkJni.setLocationOption("enable_mount_detect", "" + BoolStrings.toFlag(config.getBoolean("enable_mount_detect")));
        LocSdkJni.setLocationOption("enable_turn_angle_detect", "" + BoolStrings.toFlag(true));
        LocSdkJni.setLocationOption("enable_native_direction", "" + BoolStrings.toFlag(config.getBoolean("enable_native_direction")));
        String allowRtk = ConfigManager.getInstance().getString("set_allow_rtk");
        boolean equals = Objects.equals(allowRtk, "all");
        int i = 0;
        if (equals) {
            // RTK on for every device except those on the ban list
            String[] split = ConfigManager.getInstance().getString("set_ban_rtk").split(",");
            int length = split.length;
            while (true) {
                if (i < length) {
                    if (DeviceId.getFingerprint().contains(DigestUtil.digestString(split[i], "MD5").substring(0, 8))) {
                        rtkEnabled = false;
                        break;
                    }
                    i++;
                } else {
                    rtkEnabled = true;
                    break;
                }
            }
        } else {
            // RTK on only for devices on the allow list
            String[] split2 = allowRtk.split(",");
            int length2 = split2.length;
            rtkEnabled = false;
            while (true) {
                if (i >= length2) {
                    break;
                }
                if (DeviceId.getFingerprint().contains(DigestUtil.digestString(split2[i], "MD5").substring(0, 8))) {
                    rtkEnabled = true;
                    break;
                }
                i++;
            }
        }
        // Applied after both list checks, so the debug flag overrides either result.
        if (DebugFlags.forceRtkOff) {
            rtkEnabled = false;
        }
        LocSdkJni.setLocationOption("device_type", DeviceId.getDeviceType());
        LocSdkJni.setLocationOption("device_id", EngineRunState.getInstance(AppContext.get()).getDeviceInfo().getDeviceId());
        LocSdkJni.setLocationOption("rtk_switch", "" + BoolStrings.toFlag(rtkEnabled));
        LocSdkJni.startupLocation();
    }

    public final void shutdownLocSdk() {
        if (Logger3.isEnabled()) {
            Logger3.info("TxDataBusPro", "shutdownLocSdkJni");
        }
        LocSdkJni.shutdownLocation();
    }

    /**
     * True only for a cached source-12 location whose time is at most 2000 ms before the current
     * wall-clock time. One 1500 ms old passes, and one 2500 ms old fails. A time later than now
     * also passes, because the difference is negative.
     */
    public boolean hasFreshLocation() {
        LocationRecord locationRecord = this.lastLocation;
        return locationRecord != null && locationRecord.getLocInfo().getSource() == 12 && System.currentTimeMillis() - locationRecord.getLocInfo().getTime() <= 2000;
    }

    /**
     * Wraps the reading and posts it as code 1006, so LocationLogger.onSensorSample runs on the
     * handler thread. The values array is stored as given, so the caller's later writes to it show
     * up when the message is handled.
     */
    public void postSample(int type, float[] values, int count, long timestamp, long bootTime, int accuracy) {
        SensorSample sensorSample = new SensorSample(type, values, count, timestamp, bootTime, accuracy);
        HandlerUtil.sendMessage(getHandler(), 1006, 0, 0, sensorSample);
    }

    /**
     * Holds one sensor reading while it travels from postSample to handleMessage.
     */
    public static class SensorSample {
        public final int accuracy;
        public final int count;
        public final long timestamp;
        public final int type;
        public final float[] values;
        public final long bootTime;

        public SensorSample(int type, float[] values, int count, long timestamp, long bootTime, int accuracy) {
            this.type = type;
            this.count = count;
            this.values = values;
            this.timestamp = timestamp;
            this.bootTime = bootTime;
            this.accuracy = accuracy;
        }
    }
}
