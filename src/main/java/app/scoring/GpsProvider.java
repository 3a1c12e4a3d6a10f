/*
 * Receives platform GPS fixes, GNSS status, raw measurements and NMEA sentences, funnels them onto
 * one GpsHandler, and turns accepted fixes into LocationRecord3 callbacks whose extras carry
 * published coordinates, a fix level and evaluator scores. Platform fixes, event codes and NMEA
 * sentences reach the handler as numbered messages, while GnssListener handles status and
 * measurement events directly. processMessage routes a 1108 fix through onGpsLocation, which drops
 * repeats and stamps it, and then through onLocationReceived, which filters, accepts and
 * dispatches it. Satellite counts, fixFlags and lastSatTime are shared by status and fix handling
 * and decide the state messages sent to EngineRunState. start creates gpsHandler and registers
 * listeners; shutdown undoes both.
 */
package app.scoring;

import android.content.Context;
import android.location.GnssClock;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.tencent.map.fusionlocation.GsvSignal;
import com.tencent.map.fusionlocation.GsvSignalSatelliteInfo;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.geolocation.impl.gps.TxGnssStatusEvent;
import com.tencent.map.geolocation.util.GnssStatusAnalysis;
import com.tencent.map.geolocation.util.NmeaAnalysis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class GpsProvider implements LocationListener {

    public static interface LocationCallback {
        public void onLocation(LocationRecord3 location);
    }

    private static final String TAG = "TxGpsProvider";

    private static final String LOG_TAG = "G";

    /**
     * Every message built by sendMessage carries this what value; the kind of notice goes in arg1
     * and its value in arg2, so receivers must switch on arg1.
     */
    private static final int msgType = 12999;

    /**
     * Read by GnssListener: above 0 the raw strings of measurements and statuses are appended to
     * gsvCollector, and the values 1 or 3 also log them under RAWBACK when isGpsValid is set.
     */
    public volatile int gnssState;

    public final double unknownValue = -1.0;

    /**
     * Supplies the LocationManager, the app context and a state value; state 0 turns on satellite
     * detail collection and GSV reporting, and state 1 makes isGpsEnabled report true.
     */
    public final EngineRunState context;

    /**
     * Set to this instance in the constructor and passed as the listener in both registrations, so
     * removeUpdates(this) in shutdown matches them.
     */
    public GpsProvider self;

    /**
     * Set on the first event 4 and not cleared by shutdown; once set, isLocationUsable applies its
     * satellite test to every fix unless ContainerRegistry.primaryMode is 1.
     */
    public final AtomicBoolean gpsStatusFired;
    /**
     * Set only while restart runs outside the foreground; while it is true requestLocationUpdates
     * does not register backupListener and shutdown does not remove it, so the registration made
     * before the restart is left as it was.
     */
    public AtomicBoolean inBackground;

    public LocationManager locationManager;

    /**
     * CN0 of every satellite in the latest GnssStatus, cleared and refilled by
     * updateSatelliteStatus and handed to judgeIndoorOutdoor in onGpsStatusChanged.
     */
    public ArrayList<Float> cn0List;

    public GnssListener gnssListener;
    public GnssDispatcher gnssDispatcher;

    public GpsStatusListener nmeaListener;

    public GpsEvaluator gpsEvaluator;

    public MockLocationChecker mockChecker;

    public GsvCollector gsvCollector;

    /**
     * Speed filter for GpsHandler.applySpeedFilter; shutdown clears and nulls it and start creates
     * a new one.
     */
    public GpsInfoFilter satelliteCollector;

    public LocationActivity listener;

    public Handler callbackHandler;

    /**
     * Refilled on each event 4 in onGpsEventCode; onGpsStatusChanged only runs the indoor test
     * while it is non-null.
     */
    public volatile GpsStatus gpsStatus;
    /**
     * Last distinct GnssStatus taken by GnssListener.onGnssStatus; updateSatelliteStatus counts
     * satellites from it and the next status is compared with it to skip repeats.
     */
    public volatile Object gnssStatusObj;
    /**
     * Last fix that passed the legality and mock checks in onLocationReceived, whether or not it
     * was accepted.
     */
    public volatile Location lastSysLocation;

    /**
     * Last fix kept by onGpsLocation, with its time already replaced by the wall-clock receipt
     * time; correctBearing, checkUploadStatus and GnssListener compare that time with
     * System.currentTimeMillis.
     */
    public volatile Location lastGpsLocation;

    public SubTypeClassifier statusCache;

    public volatile boolean started;

    public volatile boolean passiveMode;

    public static int gpsMode;

    public static double lastAccuracy;

    public List<GsvSignalSatelliteInfo> satelliteInfos;
    public GpsProvider.GsvSignalImpl gsvSignal;

    /**
     * Static, so the parse-failure log in getOppoType is written at most once per process.
     */
    public static boolean warnedOppoType;

    public GpsSettings settings;
    /**
     * Whole text of the most recent sentence tagged $GPGSA, copied into every fix's extras under
     * gpgsa; start resets it to an empty string.
     */
    public String lastGpgsa;

    /**
     * Kept across restart and passed to MockLocationChecker.setCloseMockCheck by start.
     */
    public boolean useSpeedFilter;

    /**
     * Loaded from the enable_3dma_core_log setting on each start; only gates RAWBACK logging in
     * GnssListener.
     */
    public boolean isGpsValid;

    /**
     * Compared with a 900 ms gap in onGpsLocation; construction and shutdown leave it at 0.
     */
    public long lastOnLocationTime;
    public volatile boolean gpsEnabled;

    /**
     * Static, so the 10 second spacing of the diagnostic log in onLocationReceived is shared by
     * all instances.
     */
    public static long lastUpdateTime;
    /**
     * lastGpsTime and lastGpsElapsed hold the original time and elapsed-realtime stamp of the last
     * kept fix; onGpsLocation keeps a new fix only if one of them is larger.
     */
    public long lastGpsTime;
    public long lastGpsElapsed;

    /**
     * Rejects impossible or placeholder coordinates. Example: accuracy 12000 fails the first test;
     * (30.0, 120.0) fails the whole-number test; (30.2, 120.5) passes every test.
     */
    public static boolean isLocationLegal(Location location) {
        try {
            if (location.getAccuracy() > 10000.0F) {
                return false;
            }
            // Only both coordinates being whole numbers rejects, so (0, 0) or (30, 120) fail while
            // (30, 120.5) passes this step.
            if ((isWholeNumber(location.getLatitude())) && (isWholeNumber(location.getLongitude()))) {
                return false;
            }
            // Either coordinate within 1e-8 of 0 or of 1 is rejected on its own, so (0.000000001,
            // 120.5) fails even though the other value is ordinary.
            if (Math.abs(location.getLatitude()) < 1.0E-008D) {
                return false;
            }
            if (Math.abs(location.getLongitude()) < 1.0E-008D) {
                return false;
            }
            if (Math.abs(location.getLatitude() - 1.0D) < 1.0E-008D) {
                return false;
            }
            if (Math.abs(location.getLongitude() - 1.0D) < 1.0E-008D) {
                return false;
            }
            // The range tests are inclusive of the limits: a latitude of exactly 90 or a longitude
            // of exactly -180 still passes.
            if (location.getLatitude() < -90.0D) {
                return false;
            }
            if (location.getLatitude() > 90.0D) {
                return false;
            }
            if (location.getLongitude() < -180.0D) {
                return false;
            }
            if (location.getLongitude() > 180.0D) {
                return false;
            }

            return true;
        } catch (Throwable e) {
            Logger3.error(TAG, "", e);
        }
        return true;
    }

    /**
     * Second listener on the gps provider, registered on a worker looper by
     * requestLocationUpdates. It posts the same 1108 message as onLocationChanged but with tag 3,
     * and onGpsLocation drops whichever copy of a fix arrives second because neither of its times
     * is newer.
     */
    public LocationListener backupListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            GpsProvider.dispatchOf(GpsProvider.this, 1108, location, 3);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * Only usedSatellites and speed decide the result; accuracy and bearing are not read. Example:
     * (0 used, speed 0.5) gives true and isLocationUsable then rejects the fix; (5 used, any
     * speed) gives false.
     */
    public static final boolean isAccuracyGood(int usedSatellites, double accuracy, double bearing, double speed) {
        return (usedSatellites == 0) && (speed <= 1.0D);
    }


    public GpsHandler gpsHandler;

    /**
     * 1024 after construction and shutdown, 4 after start or a provider-enabled event finds gps
     * on, 0 on disable or event 2; events 1 and 3 and each handled fix OR in bits 1 and 2.
     * Example: 4 then event 1 gives 5.
     */
    public AtomicInteger fixFlags;
    /**
     * Wall-clock time of the last accepted fix, 0 after start; isFixTimeout measures from it.
     */
    public volatile long lastFixTime;

    public LocationCallback locationCallback;

    public boolean hasGnssUsed;
    public boolean hasGpsUsed;

    /**
     * Both are -1 until the first satellite update and return to -1 on shutdown and provider
     * disable; getFixLevel treats -1 like too few satellites.
     */
    public AtomicInteger visibleSatCount;
    public AtomicInteger usedSatCount;

    /**
     * Compared only with 21, in onLocationReceived, where that value keeps accepted fixes out of
     * LocationLogger.
     */
    public int minUpdateInterval;
    /**
     * deflectEnabled allows converting points that OffsetCalculator does not place outside its
     * region; localDeflect chooses between converting with CoordinateConverter and publishing the
     * raw coordinates.
     */
    public boolean deflectEnabled;
    public boolean localDeflect;
    /**
     * -1 after construction and shutdown, 0 after the not-outdoor notice in onGpsStatusChanged,
     * otherwise the wall-clock time of the last outdoor status or of the first handled fix; -1 and
     * 0 both mean the enabled notice is still due.
     */
    public long lastSatTime;
    /**
     * lastUploadTime and uploadPending drive the timing in checkUploadStatus and are reset to 0
     * and false by start and shutdown.
     */
    public long lastUploadTime;
    public boolean uploadPending;

    public long lastRequestTime;
    /**
     * Time of the last successful gps request or of the last status judged outdoor; handed to
     * MockLocationChecker.updateOutdoorState.
     */
    public volatile long lastRequestMillis;

    public volatile boolean pendingStart;

    public boolean firstFix;

    /**
     * Builds the helpers and sets every counter to its not-started value; no listener is
     * registered and gpsHandler stays null until start.
     */
    public GpsProvider(EngineRunState context) {
        this.fixFlags = new AtomicInteger(1024);
        this.lastFixTime = 0L;

        this.hasGnssUsed = false;
        this.hasGpsUsed = false;
        this.visibleSatCount = new AtomicInteger(-1);
        this.usedSatCount = new AtomicInteger(-1);
        this.cn0List = new ArrayList<Float>();

        this.minUpdateInterval = 20;
        this.deflectEnabled = true;
        this.localDeflect = true;
        this.lastSatTime = -1L;
        this.lastUploadTime = -1L;
        this.uploadPending = false;
        this.lastRequestTime = 0L;

        this.pendingStart = false;
        gnssState = 0;

        this.lastRequestMillis = 0L;
        this.gpsEnabled = false;
        this.firstFix = true;
        this.lastGpsTime = 0L;
        this.lastGpsElapsed = 0L;

        this.context = context;
        this.settings = GpsSettings.getInstance();
        this.self = this;
        this.passiveMode = true;

        this.inBackground = new AtomicBoolean(false);
        this.gpsStatusFired = new AtomicBoolean(false);

        this.locationManager = context.getLocationManager();

        this.gnssDispatcher = new GnssDispatcher();

        this.gpsEvaluator = new GpsEvaluator(context);

        this.mockChecker = new MockLocationChecker(context);

        this.gsvCollector = new GsvCollector(context.appContext);

        this.statusCache = new SubTypeClassifier();

        this.satelliteCollector = new GpsInfoFilter();
    }

    /**
     * Writes the coordinates to publish into the fix's extras and caches them in CachedLocation.
     * In the deflect region with localDeflect set, conversion is tried up to three times;
     * elsewhere, or with localDeflect off, the raw coordinates are written and cached as wgs84.
     */
    public void dispatchLocation(Location location, int fakeCode, long linderElapsedRealTime) {
        int fixLevel = getFixLevel();

        int deflectType = getDeflectType(location);
        double[] tempLocation;
        int i;
        double lng;
        double lat;
        if (deflectType == 1) {
            if (this.localDeflect) {
                Logger3.debug("TxGpsProvider", "notifyListeners: local deflect");
                tempLocation = new double[2];
                // The first attempt giving two non-zero values ends the loop. Example: a first
                // attempt returning (x, 0) is cleared and retried; if all three contain a zero,
                // those values are published as they are.
                for (i = 0; i < 3; i++) {
                    Arrays.fill(tempLocation, 0.0D);
                    CoordinateConverter.deflect(location, tempLocation);
                    if (Logger3.isEnabled()) {
                        Logger3.debug("TxGpsProvider", "deflected, " + i + "," + tempLocation[0] + "," + tempLocation[1]);
                    }
                    if ((!BoolStrings.isEqual(tempLocation[0], 0.0D)) && (!BoolStrings.isEqual(tempLocation[1], 0.0D))) {
                        break;
                    }
                }
                lng = tempLocation[0];
                lat = tempLocation[1];

                // fakeCode comes from MockLocationChecker.getMockCode, so only a code of 0 reports
                // the converted fix, with the fix's original time passed as the last argument.
                if (fakeCode == 0) {
                    LocationReporter.getInstance().reportGpsLocation("gnss", 0, 1, lng, lat, location.getAltitude(), location.getAccuracy(), location.getBearing(), location.getSpeed(), linderElapsedRealTime);
                }

                // The two converted values are stored in the order CoordinateConverter.deflect
                // returns them, under the keys lat and lng.
                putDeflectExtras(location, lng, lat, fixLevel, fakeCode);
                if (Logger3.isEnabled()) {
                    Logger3.debug("TxGpsProvider", "deflect gps," + lng + "," + lat + ", fakeCode=" + fakeCode);
                }

                // Static cache shared by the whole process; the raw branches fill
                // CachedLocation.wgs84 instead and neither branch clears the other.
                CachedLocation.deflected = new CachedLocation(tempLocation[0], tempLocation[1], location.getAltitude(), location.getAccuracy(), location.getBearing(), location.getSpeed());
                if (Logger3.isEnabled()) {
                    Logger3.debug("TxGpsProvider", "cache gps02 " + CachedLocation.deflected);
                }
            } else {
                putDeflectExtras(location, location.getLatitude(), location.getLongitude(), fixLevel, fakeCode);
                if (Logger3.isEnabled()) {
                    Logger3.debug("TxGpsProvider", "user set no deflect gps," + location.getLatitude() + "," + location.getLongitude());
                }

                CachedLocation.wgs84 = new CachedLocation(location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getAccuracy(), location.getBearing(), location.getSpeed());
                if (Logger3.isEnabled()) {
                    Logger3.debug("TxGpsProvider", "cache wgs84 " + CachedLocation.wgs84);
                }
            }
        } else {
            putDeflectExtras(location, location.getLatitude(), location.getLongitude(), fixLevel, fakeCode);

            CachedLocation.wgs84 = new CachedLocation(location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getAccuracy(), location.getBearing(), location.getSpeed());
            if (Logger3.isEnabled()) {
                Logger3.debug("TxGpsProvider", "cache wgs84 " + CachedLocation.wgs84);
            }
        }
    }

    /**
     * Writes the same extras as dispatchLocation, with the same three-try conversion, but reports
     * nothing to LocationReporter and leaves CachedLocation untouched.
     */
    public void dispatchLocationLite(Location location, int fakeCode) {
        int fixLevel = getFixLevel();

        int deflectType = getDeflectType(location);
        double[] tempLocation;
        int i;
        double lng;
        double lat;
        if (deflectType == 1) {
            if (this.localDeflect) {
                Logger3.debug("TxGpsProvider", "notifyListeners: local deflect");
                tempLocation = new double[2];
                for (i = 0; i < 3; i++) {
                    Arrays.fill(tempLocation, 0.0D);
                    CoordinateConverter.deflect(location, tempLocation);
                    if (Logger3.isEnabled()) {
                        Logger3.debug("TxGpsProvider", "deflected, " + i + "," + tempLocation[0] + "," + tempLocation[1]);
                    }
                    if ((!BoolStrings.isEqual(tempLocation[0], 0.0D)) && (!BoolStrings.isEqual(tempLocation[1], 0.0D))) {
                        break;
                    }
                }
                lng = tempLocation[0];
                lat = tempLocation[1];

                putDeflectExtras(location, lng, lat, fixLevel, fakeCode);

                Logger3.debug("TxGpsProvider", "deflect gps," + lng + "," + lat);
            } else {
                putDeflectExtras(location, location.getLatitude(), location.getLongitude(), fixLevel, fakeCode);
                Logger3.debug("TxGpsProvider", "user set no deflect gps," + location.getLatitude() + "," + location.getLongitude());
            }
        } else {
            putDeflectExtras(location, location.getLatitude(), location.getLongitude(), fixLevel, fakeCode);
        }
    }

    public static int getGpsMode() {
        return gpsMode;
    }

    /**
     * Handler-thread step for message 1108: keeps only new gps-provider fixes, saves the original
     * time as sysLocTime, replaces the time with the wall clock, repairs a missing bearing, then
     * passes the fix to onLocationReceived and the evaluator.
     */
    public final void onGpsLocation(Location location, int tag) {
        if (location == null) {
            return;
        }

        long timestamp = System.currentTimeMillis();
        // A fix counts as new when either its elapsed-realtime stamp or its time is larger than
        // the last kept one, so a copy delivered again by the other listener fails both and is
        // dropped.
        boolean useGps = (location.getElapsedRealtimeNanos() > this.lastGpsElapsed) || (location.getTime() > this.lastGpsTime);

        if (Logger3.isEnabled()) {
            Logger3.debug("TxGpsProvider", "onLocationChanged: " + DateUtil.format(DateUtil.defaultFormat, location.getTime(), true, "", " ", true, "", "", false) + "," + location.getElapsedRealtimeNanos() + "," + location.getLatitude() + "," + location.getLongitude() + "," + location + ", from," + tag + ",isUseGps," + useGps);
        }

        // Fixes from other providers, such as those coming through the passive registration, stop
        // here.
        if ((!useGps) || (!"gps".equals(location.getProvider()))) {
            return;
        }

        long sysLocTime = location.getTime();
        this.lastGpsTime = sysLocTime;
        this.lastGpsElapsed = location.getElapsedRealtimeNanos();
        // Order matters: the original time is saved before setTime overwrites it, and
        // correctBearing runs before lastGpsLocation is replaced so it compares with the previous
        // fix.
        putSysLocTime(location, location.getTime());
        location.setTime(System.currentTimeMillis());
        correctBearing(location);
        this.lastGpsLocation = location;
        lastAccuracy = location.getAccuracy();

        // With lastOnLocationTime at 0, as construction and shutdown leave it, any current wall
        // time clears the 900 ms gap and the fix goes straight on.
        if ((timestamp - this.lastOnLocationTime > 900L)) {
            Logger3.debug("TxGpsProvider", "system gps come,but to impl is more than 1s,so direct callback");
            GpsHandler handler = this.gpsHandler;
            if (handler != null) {
                // tag arrives as onLocationReceived's fakeCode, used there only for logging, and
                // sysLocTime as the time later passed to dispatchLocation.
                handler.onLocationReceived(location, tag, sysLocTime);
            }
            MotionTracker.getInstance().onGpsLocation(location);
        }

        GpsEvaluator evaluator = this.gpsEvaluator;
        if (evaluator != null) {
            // The evaluator gets this fix with its original time under keygpsoritime, and under
            // 102 a copy that carries only position, altitude, accuracy, bearing, speed and time,
            // without the extras written by onLocationReceived.
            Bundle extras = new Bundle();
            extras.putLong("keygpsoritime", sysLocTime);
            evaluator.sendMessageWithArg(10004, location, 1, extras);
            evaluator.forwardMessage(102, 0, 0, copyLocation(location));
        }
    }

    /**
     * Returns 1 when deflecting is enabled and OffsetCalculator does not place the point outside
     * its region, otherwise 0.
     */
    public final int getDeflectType(Location location) {
        if ((deflectEnabled) && (!OffsetCalculator.isOutsideChina(location.getLatitude(), location.getLongitude()))) {
            return 1;
        }
        return 0;
    }

    /**
     * Only the provider and seven fields are copied; extras, elapsed realtime and any other fields
     * stay at the new object's defaults.
     */
    public final Location copyLocation(Location location) {
        Location copy = new Location(location.getProvider());

        copy.setLatitude(location.getLatitude());
        copy.setLongitude(location.getLongitude());
        copy.setAltitude(location.getAltitude());
        copy.setAccuracy(location.getAccuracy());
        copy.setBearing(location.getBearing());
        copy.setSpeed(location.getSpeed());
        copy.setTime(location.getTime());
        return copy;
    }

    /**
     * 10 s only when both ContainerRegistry modes are 1; any other pair gives 20 s.
     */
    public static long getFixTimeout() {
        if (ContainerRegistry.secondaryMode == 1) {
            if (ContainerRegistry.primaryMode == 1) {
                return 10000L;
            }
        }
        return 20000L;
    }

    public long getLastFixTime() {
        return lastFixTime;
    }

    public void setLastFixTime(long time) {
        this.lastFixTime = time;
    }

    public int getFixFlagsValue() {
        return fixFlags.get();
    }

    /**
     * Maps used satellites to a level stored as rssi: -1 to 3 give 1, 4 to 6 give 2, 7 or more
     * give 3.
     */
    public int getFixLevel() {
        if ((usedSatCount.get() >= 4) && (usedSatCount.get() <= 6)) {
            return 2;
        }
        if (usedSatCount.get() >= 7) {
            return 3;
        }
        return 1;
    }

    public int getVisibleSatCount() {
        return visibleSatCount.get();
    }

    public int getUsedSatCount() {
        return usedSatCount.get();
    }

    public void setMinUpdateInterval(int interval) {
        this.minUpdateInterval = interval;
    }

    public void setListener(LocationActivity listener) {
        this.listener = listener;
    }

    public void setGnssState(int state) {
        this.gnssState = state;
    }

    /**
     * True while the last accepted fix is younger than getFixTimeout. Example: accepted at 100000
     * and checked at 108000 with a 10 s limit gives 8000 < 10000, true; at 112000 it is false.
     * lastFixTime 0 after start gives false.
     */
    public boolean isFixTimeout() {
        if (DebugFlags.networkDebug) {
            return false;
        }
        long timeout = getFixTimeout();
        return System.currentTimeMillis() - lastFixTime < timeout;
    }

    public void setCorrection(double correctionLat, double correctionLng) {
        GpsEvaluator evaluator = this.gpsEvaluator;
        if (evaluator != null) {
            evaluator.setOffsets(correctionLat, correctionLng);
        }
    }

    /**
     * Decides whether onLocationReceived accepts a fix, after the speed filter has run.
     */
    public final boolean isLocationUsable(Location location) {
        // Bit 0x80 of the SourceType extra rejects the fix before any other test.
        if ((location.getExtras() != null) && ((location.getExtras().getInt("SourceType", 0) & 0x80) == 128)) {
            return false;
        }

        // When Build.MANUFACTURER equals the string checked here, a fix coarser than 2000 is
        // rejected.
        if (("HUAWEI".equals(Build.MANUFACTURER)) && (location.getAccuracy() > 2000.0F)) {
            return false;
        }

        // Satellite test applies when status events have fired outside primaryMode 1, or accuracy
        // is not at most 100, NaN included. Example: accuracy 150, 0 used, speed 0.5 rejects;
        // accuracy 150 with 6 used accepts; accuracy 50 before any status accepts.
        if (((ContainerRegistry.primaryMode != 1) && (this.gpsStatusFired.get())) || !(location.getAccuracy() <= 100.0F)) {
            return !isAccuracyGood(usedSatCount.intValue(), location.getAccuracy(), location.getBearing(), location.getSpeed());
        }

        return true;
    }

    public void setDeflectEnabled(boolean enabled) {
        this.deflectEnabled = enabled;
    }

    /**
     * Engine state 1 reports gps as on; otherwise, or if reading the state throws, the flag kept
     * from provider and status events decides.
     */
    public boolean isGpsEnabled() {
        try {
            if (EngineRunState.getInstance(AppContext.get()).getState() == 1) {
                return true;
            }
        } catch (Exception exception) {
            Logger3.error(TAG, "isGpsEnabled", exception);
        }
        return this.gpsEnabled;
    }

    /**
     * Asks the platform directly; any throw is logged and reads as disabled.
     */
    public final boolean isGpsProviderEnabled() {
        LocationManager locationManager = this.context.getLocationManager();
        try {
            return locationManager.isProviderEnabled("gps");
        } catch (Throwable exception) {
            Logger3.error(TAG, "isGpsEnabled", exception);
            return false;
        }
    }

    /**
     * Runs on the looper given at registration and only posts 1108 with tag 1; all processing
     * happens on gpsHandler.
     */
    @Override
    public void onLocationChanged(Location location) {
        sendLocationMessage(1108, location, 1);
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Only the gps provider changes the flag and posts 1104; other providers are just logged.
        if ("gps".equals(provider)) {
            Logger3.log(LOG_TAG, "gps disabled.");
            this.gpsEnabled = false;
            GpsHandler handler = this.gpsHandler;
            if (handler != null) {
                HandlerUtil.sendEmptyMessage(handler, 1104);
            }
        }
        Logger3.info(TAG, provider + " disabled.");
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Posts 1103 so fixFlags and the state message are updated on the handler thread.
        if ("gps".equals(provider)) {
            this.gpsEnabled = true;
            Logger3.log(LOG_TAG, "gps enabled.");
            GpsHandler handler = this.gpsHandler;
            if (handler != null) {
                HandlerUtil.sendEmptyMessage(handler, 1103);
            }
        }
        Logger3.info(TAG, provider + " enabled.");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Runs on gpsHandler for message 1106, which GnssListener.onEventCode posts.
     */
    public final void onGpsEventCode(int event) {
        // Event 4 arrives with every satellite update, so it is left out of this log.
        if (event != 4 && !ErrorLogger.shouldFilterSensorLog()) {
            Logger3.log(LOG_TAG, "e[" + event + "]");
        }

        switch (event) {
            case 1:
                // Events 1 and 3 also mark gps as on, so a later isGpsEnabled can succeed without
                // a provider-enabled callback.
                this.fixFlags.set(this.fixFlags.get() | 1);
                this.gpsEnabled = true;
                break;
            case 2:
                this.fixFlags.set(0);
                break;
            case 3:
                this.fixFlags.set(this.fixFlags.get() | 2);
                this.gpsEnabled = true;
                break;
            case 4:
                this.gpsStatusFired.set(true);
                LocationManager locationManager = this.context.getLocationManager();
                try {
                    // The previous object is passed so the platform can refill it instead of
                    // building a new one.
                    this.gpsStatus = locationManager.getGpsStatus(this.gpsStatus);
                    GpsEvaluator evaluator = this.gpsEvaluator;
                    if (evaluator != null) {
                        evaluator.forwardMessage(103, 0, 0, this.gpsStatus);
                    }

                    StatusReporter.report(this.gpsStatus);

                    NetworkInfoProvider.getInstance(this.context.appContext).dispatchSensorData(5, this.gpsStatus);

                    SatelliteFeatures.gpsSnrMedian(this.gpsStatus);

                    // Counts are refreshed before GSV reporting, and reportGsv only runs in engine
                    // state 0, the state in which updateSatelliteStatus builds gsvSignal.
                    updateSatelliteStatus();
                    if (this.context.getState() == 0) {
                        reportGsv();
                    }
                } catch (Throwable e) {
                    Logger3.error(TAG, "", e);
                }

                // 1102 then runs onGpsStatusChanged on the handler with the new counts;
                // checkUploadStatus runs even if the block above threw.
                GpsHandler handler = this.gpsHandler;
                if (handler != null) {
                    HandlerUtil.sendEmptyMessage(handler, 1102);
                }
                checkUploadStatus();
                break;
            default:
                break;
        }
    }

    /**
     * Latches hasGpsUsed once any satellite is visible and hasGnssUsed once any is used, then
     * judges readiness. Example: after latching, 2 visible gives false; 8 visible with 5 used
     * gives true; 1 or 2 used gives false; 0 used gives true.
     */
    public final boolean isSatelliteFixReady() {
        int visSat = visibleSatCount.get();
        int usedSat = usedSatCount.get();

        if (visSat > 0) {
            this.hasGpsUsed = true;
        }
        if (usedSat > 0) {
            this.hasGnssUsed = true;
        }

        if ((this.hasGpsUsed) && (visSat <= 2)) {
            return false;
        }

        if (hasGnssUsed) {
            if ((usedSat >= 3) || (usedSat == 0)) {
                return true;
            }
        } else if (usedSat == 0) {
            return true;
        }

        return false;
    }

    /**
     * Only updates its timers and logs. Example: 5 used at time 0 latches uploadPending and stamps
     * 0; at 3500, with the last fix stamped 4000 ms earlier, upload 2 is logged and the stamp
     * moves to 3500. Fewer than 4 used clears the latch.
     */
    public final void checkUploadStatus() {
        if (usedSatCount.get() < 4) {
            this.uploadPending = false;
        }
        if ((usedSatCount.get() >= 4) && (!this.uploadPending)) {
            this.uploadPending = true;
            this.lastUploadTime = System.currentTimeMillis();
        }
        Location gpsLocation = this.lastGpsLocation;
        if ((usedSatCount.get() >= 4) && (System.currentTimeMillis() - this.lastUploadTime > 3000L)) {
            if (gpsLocation == null) {
                Logger3.debug("gnssmeasure", "upload 1");
            }
        }
        if ((this.uploadPending) && (usedSatCount.get() >= 4) && (System.currentTimeMillis() - this.lastUploadTime > 3000L)) {
            if ((gpsLocation != null) && (System.currentTimeMillis() - gpsLocation.getTime() > 3000L)) {
                Logger3.debug("gnssmeasure", "upload 2");
                this.lastUploadTime = System.currentTimeMillis();
            }
        }
        if (Logger3.isEnabled()) {
            Logger3.debug("gnssmeasure", "e[4],vf:" + this.visibleSatCount + "," + this.usedSatCount);
        }
    }

    /**
     * Maps fixFlags to a state sent under 12002: exactly 4 gives 1, exactly 0 gives 0, anything
     * else, such as 5 or 1024, gives -1.
     */
    public final void sendGnssStateMessage() {
        int state = -1;
        if (this.fixFlags.get() == 4) {
            state = 1;
        } else if (this.fixFlags.get() == 0) {
            state = 0;
        }
        sendMessage(12002, state);
    }

    /**
     * Registers two listeners on the gps provider, each at 100 ms and 0 m. gpsHandler must already
     * exist, because its looper is used when the th_loc_extra thread is not present.
     */
    public final void requestLocationUpdates() {

        HandlerThread thread = HandlerThreads.get("th_loc_extra");
        Looper looper;
        if (thread != null) {
            looper = thread.getLooper();
        } else {
            looper = this.gpsHandler.getLooper();
        }
        // backupListener is registered only outside a background restart; shutdown skips its
        // removal under the same condition.
        if (!this.inBackground.get()) {
            try {
                this.locationManager.requestLocationUpdates("gps", 100L, 0.0F, this.backupListener, looper);
            } catch (Throwable e) {
                Logger3.error(TAG, "requestLocationUpdates", e);
            }
        }
        Looper mainLooper = Looper.getMainLooper();

        try {
            // The main listener always uses the main looper; a failure sets
            // GpsRequestState.requestFailed and leaves lastRequestMillis unchanged.
            this.locationManager.requestLocationUpdates("gps", 100L, 0.0F, self, mainLooper);
            this.lastRequestMillis = System.currentTimeMillis();
            Logger3.log(LOG_TAG, "request in thread[" + Thread.currentThread().getName() + "], main:" + mainLooper.getThread().getName() + ", backup:" + looper.getThread().getName() + "," + BoolStrings.toInt(this.gpsEnabled));
            Logger3.log(LOG_TAG, "provider enabledT:" + this.locationManager.getProviders(true) + ", enabledF:" + this.locationManager.getProviders(false) + ", allPros:" + this.locationManager.getAllProviders());
        } catch (Throwable e) {
            GpsRequestState.requestFailed = true;
            Logger3.log(LOG_TAG, "request failed. " + BoolStrings.toInt(this.gpsEnabled));
            Logger3.error(TAG, "startup: can not add location listener", e);
        }
    }

    /**
     * A second call before shutdown returns at once. start creates or reuses gpsHandler, registers
     * listeners for the chosen mode, posts 1109 and resets the upload, mock and collector state.
     */
    public void start(Handler handler, Handler callbackHandler, boolean passiveMode, boolean useSpeedFilter) {
        if (this.started) {
            return;
        }

        this.started = true;
        this.passiveMode = passiveMode;
        this.callbackHandler = callbackHandler;
        this.lastFixTime = 0L;
        this.lastGpgsa = "";
        // shutdown nulls the speed filter, so it is rebuilt here before any fix can reach
        // applySpeedFilter.
        if (this.satelliteCollector == null) {
            this.satelliteCollector = new GpsInfoFilter();
        }
        // The handler is rebuilt only when none exists or the caller's looper differs, because all
        // later messages and the GNSS callbacks use its looper.
        if ((this.gpsHandler == null) || (this.gpsHandler.getLooper() != handler.getLooper())) {
            this.gpsHandler = new GpsHandler(handler.getLooper());
        }
        // Read before 1109 is posted, so the handler sets fixFlags to 4 only when the provider is
        // on now.
        this.gpsEnabled = isGpsProviderEnabled();

        // Passive mode registers this listener for the passive provider on the caller's looper and
        // skips the status reporter, GNSS callbacks and evaluator.
        if (passiveMode) {
            try {
                this.locationManager.requestLocationUpdates("passive", 100L, 0.0F, this.self, handler.getLooper());
            } catch (Throwable e) {
                if (Logger3.isEnabled()) {
                    Logger3.error(TAG, "", e);
                }
            }
        } else {
            StatusReporter.start();
            requestLocationUpdates();
            try {
                this.gnssListener = new GnssListener();
                // The GNSS callbacks are tied to gpsHandler's looper, so the handler must be set
                // before this call; a throw is logged and start continues.
                this.gnssDispatcher.register(14, this.gnssListener, this.gpsHandler.getLooper());
            } catch (Throwable e) {
                if (Logger3.isEnabled()) {
                    Logger3.error(TAG, "", e);
                }
            }
            GpsEvaluator evaluator = this.gpsEvaluator;
            if (evaluator != null) {
                evaluator.startEvaluate();
            }
        }

        // 1109 makes the handler set fixFlags to 4 and send state 1 when gps is on.
        HandlerUtil.sendEmptyMessage(this.gpsHandler, 1109);

        this.lastUploadTime = 0L;
        this.uploadPending = false;

        this.useSpeedFilter = useSpeedFilter;
        this.mockChecker.setCloseMockCheck(useSpeedFilter);
        this.mockChecker.reset();

        this.gsvCollector.start();

        Logger3.debug("TxGpsProvider", "startup: state=[start]");

        this.isGpsValid = ConfigManager.getInstance().getBoolean("enable_3dma_core_log");
        MotionTracker.getInstance().start();
    }

    /**
     * Runs shutdown then start on the given handlers, keeping the speed-filter choice and the two
     * deflect settings.
     */
    public void restart(Handler handler, Handler callbackHandler, boolean passiveMode) {
        // Outside the foreground, inBackground stays true across shutdown and start, so
        // backupListener is neither removed nor registered again.
        if (AppStateMonitor.getState() != AppStateMonitor.ProcessState.FOREGROUND) {
            this.inBackground.getAndSet(true);
        }
        MotionTracker.getInstance().reset();
        boolean deflectEnabled = this.deflectEnabled;
        boolean localDeflect = this.localDeflect;
        shutdown();
        start(handler, callbackHandler, passiveMode, this.useSpeedFilter);
        setDeflectEnabled(deflectEnabled);
        setLocalDeflect(localDeflect);
        if (AppStateMonitor.getState() != AppStateMonitor.ProcessState.FOREGROUND) {
            this.inBackground.getAndSet(false);
        }
    }

    public void setLocalDeflect(boolean localDeflect) {
        this.localDeflect = localDeflect;
    }

    public void setLocationCallback(LocationCallback callback) {
        this.locationCallback = callback;
    }

    public void clearCallback() {
        this.locationCallback = null;
    }

    public final boolean isSatelliteValid(SatelliteInfo satelliteInfo) {
        int constellation = SatelliteInfo.getConstellationOf(satelliteInfo);
        float freq = satelliteInfo.getFrequency();
        if (freq == 1.666E+009f) {
            return true;
        }

        if (constellation == 1) {
            return true;
        }

        if (constellation == 3) {
            return (freq >= 1.598E+009d) && (freq <= 1.609E+009d);
        }

        if (constellation == 6) {
            return (freq >= 1.575E+009d) && (freq <= 1.576E+009d);
        }

        if (constellation == 5) {
            return (freq >= 1.561E+009d) && (freq <= 1.562E+009d);
        }

        if (constellation == 4) {
            return (freq >= 1.575E+009d) && (freq <= 1.576E+009d);
        }
        return true;
    }

    public final void reportGsv() {
        LocationLogger.log(gsvSignal);

        LocationReporter.getInstance().setGsvSignal(gsvSignal);
    }

    public Location getLastKnownNetworkLocation() {
        Location location;
        try {
            location = this.context.getLocationManager().getLastKnownLocation("network");
        } catch (Throwable e) {
            e.printStackTrace();
            location = null;
        }
        if (location == null) {
            return Globals.defaultLocation;
        }
        if ((this.deflectEnabled) && (!OffsetCalculator.isOutsideChina(location.getLatitude(), location.getLongitude()))) {
            if (this.localDeflect) {
                double[] deflected = new double[2];
                CoordinateConverter.deflect(location, deflected);
                putDeflectExtras(location, deflected[0], deflected[1], 0, 0);
                Logger3.debug("TxGpsProvider", "deflect gps," + deflected[0] + "," + deflected[1]);
            } else {
                putDeflectExtras(location, location.getLatitude(), location.getLongitude(), 0, 0);
                Logger3.debug("TxGpsProvider", "user set no deflect gps," + location.getLatitude() + "," + location.getLongitude());
            }
        } else {
            putDeflectExtras(location, location.getLatitude(), location.getLongitude(), 0, 0);
        }

        return location;
    }

    /**
     * Does nothing unless start ran. Unregisters the listeners, resets counters and flags to their
     * not-started values and drops gpsHandler; deflect settings, gpsStatusFired and the callback
     * are kept.
     */
    public final void shutdown() {
        if (!this.started) {
            return;
        }

        this.gsvCollector.stop();

        this.started = false;
        this.fixFlags.set(1024);
        this.hasGnssUsed = false;
        this.hasGpsUsed = false;
        this.visibleSatCount.set(-1);
        this.usedSatCount.set(-1);
        this.cn0List.clear();
        this.gnssStatusObj = null;
        // satelliteCollector is released and nulled here and is created again by start.
        // applySpeedFilter leaves speed unchanged while it is null.
        GpsInfoFilter filter = this.satelliteCollector;
        if (filter != null) {
            filter.clear();
            this.satelliteCollector = null;
        }
        this.lastSatTime = -1L;
        this.lastOnLocationTime = 0L;
        this.lastGpsLocation = null;
        SubTypeClassifier classifier = this.statusCache;
        if (classifier != null) {
            classifier.reset();
        }

        // The manager here comes from DeviceId rather than context; removeUpdates(this) covers
        // both the gps and the passive registration made with this listener.
        LocationManager locationManager = (LocationManager) DeviceId.getSystemService("location");
        if (locationManager != null) {
            try {
                locationManager.removeUpdates(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!this.inBackground.get()) {
                try {
                    locationManager.removeUpdates(this.backupListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            this.gnssDispatcher.unregister();
            this.gnssListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Messages already queued on the old handler are not removed here; start builds a new
        // handler if none exists.
        this.gpsHandler = null;
        this.lastSysLocation = null;
        GpsEvaluator evaluator = this.gpsEvaluator;
        if (evaluator != null) {
            evaluator.stopEvaluate();
        }
        MockLocationChecker checker = this.mockChecker;
        if (checker != null) {
            checker.reset();
        }
        this.gpsEnabled = false;

        this.lastUploadTime = 0L;
        this.uploadPending = false;
        this.listener = null;
        Logger3.debug("TxGpsProvider", "shutdown: state=[shutdown]");
    }

    /**
     * The gap between value and its truncation is compared with Double.MIN_VALUE, the smallest
     * positive double, so only a zero gap counts: 30.0 gives true, 30.0000001 false, and -30.0
     * true because truncation goes toward zero.
     */
    public static boolean isWholeNumber(double value) {
        return Math.abs(Double.valueOf(value).longValue() - value) < Double.MIN_VALUE;
    }

    /**
     * Recounts visible and used satellites from gnssStatusObj and, in engine state 0, rebuilds
     * gsvSignal with details of the used satellites that pass isSatelliteValid.
     */
    public final void updateSatelliteStatus() {
        int usedSat = 0;
        int visSat = 0;
        try {
            this.cn0List.clear();
            if (this.context.getState() == 0) {
                this.gsvSignal = new GsvSignalImpl(this.gpsStatus);
                this.satelliteInfos = new ArrayList<GsvSignalSatelliteInfo>();
            }

            FingerCollector collector = FingerCollector.getInstance();
            long time = System.currentTimeMillis();
            // Counts come from the GnssStatus stored by GnssListener, not from gpsStatus; when
            // none is stored both counts end at 0, not -1.
            GnssStatus status = (GnssStatus) this.gnssStatusObj;

            if (status != null) {
                // Each satellite has its own try, so one bad index is skipped and its CN0 is kept
                // only if it was read before the throw.
                for (int i = 0; i < status.getSatelliteCount(); i++) {
                    try {
                        this.cn0List.add(Float.valueOf(status.getCn0DbHz(i)));
                        visSat++;
                        if (status.usedInFix(i)) {
                            usedSat++;

                            if (this.context.getState() == 0) {
                                SatelliteInfo satelliteInfo = new SatelliteInfo();
                                satelliteInfo.setPrn(status.getSvid(i));
                                satelliteInfo.setSnrL1(Math.round(status.getCn0DbHz(i)));
                                satelliteInfo.setElevation(Math.round(status.getElevationDegrees(i)));
                                satelliteInfo.setAzimuth(Math.round(status.getAzimuthDegrees(i)));
                                satelliteInfo.setUsedInFix(status.usedInFix(i));
                                // A satellite without a carrier frequency gets 1.666E9, which
                                // isSatelliteValid accepts without checking its constellation.
                                satelliteInfo.setFrequency(status.hasCarrierFrequencyHz(i) ? status.getCarrierFrequencyHz(i) : 1.666E9F);
                                satelliteInfo.setConstellationType(status.getConstellationType(i));
                                if (isSatelliteValid(satelliteInfo)) {
                                    this.satelliteInfos.add(satelliteInfo);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }

            if (this.context.getState() == 0) {
                gsvSignal.setUsedNum(usedSat);
                gsvSignal.setSatelliteInfos(this.satelliteInfos);
            }

            if (collector != null) {
                collector.onGnssStatus(2, time, status);
            }
        } catch (Throwable error) {
            Logger3.error(TAG, "update sate error.", error);
        } finally {
            // The finally block stores the counts even after an error, so readers see whatever was
            // counted up to the throw.
            this.visibleSatCount.set(visSat);
            this.usedSatCount.set(usedSat);
        }

        SatelliteStats.getInstance().update(visSat, usedSat);
        MotionTracker.getInstance().onSatelliteCount(visSat, usedSat);
    }

    /**
     * tag goes in arg1, where processMessage reads it back for onGpsLocation.
     */
    public final void sendLocationMessage(int event, Location location, int tag) {
        HandlerUtil.sendMessage(this.gpsHandler, event, tag, 0, location);
    }

    /**
     * Adds to the fix's extras, or to a new bundle when it has none: the two coordinates under lat
     * and lng, the fix level under rssi, the last GPGSA sentence and fakeCode. Keys already
     * present are kept.
     */
    public void putDeflectExtras(Location location, double lat, double lng, int fixlevel, int fakeCode) {
        Bundle bundle = location.getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putInt("rssi", fixlevel);
        bundle.putString("gpgsa", lastGpgsa);
        bundle.putInt("fakeCode", fakeCode);
        location.setExtras(bundle);
    }

    /**
     * Runs on the handler for message 1107; sentences of 5 characters or fewer are ignored before
     * the listener sees them.
     */
    public final void parseNmea(long timestamp, String nmea) {
        if ((nmea != null) && (nmea.length() > 5)) {
            GpsStatusListener nmeaListener = this.nmeaListener;
            if (nmeaListener != null) {
                nmeaListener.onNmeaReceived(timestamp, nmea);
            }

            // The tag is the text before the first comma; a sentence starting with a comma has no
            // tag.
            int datumIdx = nmea.indexOf(",");
            String tag = null;
            if (datumIdx > 0) {
                tag = nmea.substring(0, datumIdx).trim();
            }

            // The tag match ignores case, so $gpgsa is stored too.
            if ((tag != null) && (tag.equalsIgnoreCase("$GPGSA"))) {
                this.lastGpgsa = nmea;
            }

            if ((tag != null) && (tag.length() > 5) && (tag.charAt(3) == 'R') && (("$GPRMC".equals(tag)) || ("$GNRMC".equals(tag)) || ("$BDRMC".equals(tag)) || ("$GLRMC".equals(tag)))) {
                "A".equals(nmea.split(",")[2]);
            }
        }
    }

    /**
     * Replaces the bearing only when all of these hold: there is a previous fix, the bearing is
     * within 1e-4 of 0, speed is above 10, and accuracy is at most 20. The two fixes must also be
     * 100 to 2500 ms apart and not closer than 8 by GeoDistance.distance. Both times are
     * the wall-clock times set in onGpsLocation.
     */
    public final void correctBearing(Location location) {
        if ((this.lastGpsLocation != null) && (Math.abs(location.getBearing()) < 1.0E-004D) && (location.getSpeed() > 10.0F) && (location.getAccuracy() <= 20.0F)) {
            double deltaTime = location.getTime() - this.lastGpsLocation.getTime();
            if ((deltaTime < 100.0D) || (deltaTime > 2500.0D)) {
                return;
            }

            // Example: previous fix at 10000 ms, this one at 11000 ms, speed 15, bearing 0,
            // accuracy 10 and a distance of 15; the bearing becomes the normalized azimuth from
            // the previous point to this one.
            if (!(GeoDistance.distance(this.lastGpsLocation.getLatitude(), this.lastGpsLocation.getLongitude(), location.getLatitude(), location.getLongitude()) < 8.0D)) {
                double bearing = CoordinateConverter.normalizeBearing(CoordinateConverter.azimuth(new GeoPoint2(this.lastGpsLocation.getLatitude(), this.lastGpsLocation.getLongitude()), new GeoPoint2(location.getLatitude(), location.getLongitude())));
                Logger3.log(LOG_TAG, "bearing fix " + bearing);
                location.setBearing((float) bearing);
            }
        }
    }

    public void sendStatus(String status) {
        GpsEvaluator evaluator = this.gpsEvaluator;
        if (evaluator != null) {
            // The status string reaches the evaluator as message 104.
            evaluator.forwardMessage(104, 0, 0, status);
        }
    }

    /**
     * Notices go under 12004 with flag 3 for true and 4 for false; onGpsStatusChanged and
     * onLocationReceived send them.
     */
    public final void sendNotifyGnss(boolean enbaled) {
        sendMessage(12004, enbaled ? 3 : 4);
    }

    public final void sendMessage(int type, int flag) {
        // A new Message is built on each call and handed to EngineRunState.sendMessage.
        Message message = new Message();
        message.what = msgType;
        message.arg1 = type;
        message.arg2 = flag;
        this.context.sendMessage(message);
    }

    /**
     * Returns false whenever DebugFlags.mockFilterEnabled is off. Otherwise a fix is treated as
     * mock when gps is not enabled or the fix comes from a mock provider. A throw counts as not
     * mock.
     */
    public final boolean isMockLocation(Context context, Location location) {
        if (!DebugFlags.mockFilterEnabled) {
            return false;
        }
        try {
            // isGpsEnabled reports true whenever the engine state is 1, so in that state only the
            // mock-provider flag can mark a fix as mock.
            if (!isGpsEnabled()) {
                return true;
            }
            if (location.isFromMockProvider()) {
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * For devices DeviceUtil matches against the checked manufacturer, parses the string extra
     * type, where a missing value gives 0; a bad number returns the given default and logs once
     * per process. Other devices always get the default.
     */
    public static int getOppoType(Location location, int type) {
        BaseBundle bundle = location.getExtras();

        if ((bundle != null) && (DeviceUtil.isManufacturer("OPPO"))) {
            String sourceType = bundle.getString("type", "0");
            try {
                return Integer.parseInt(sourceType);
            } catch (Throwable e) {
                if (!warnedOppoType) {
                    warnedOppoType = true;
                    Logger3.log("LOG", "parse oppo type error:" + sourceType);
                }
                return type;
            }
        }
        return type;
    }

    /**
     * Stores the original fix time that onGpsLocation is about to overwrite; getSysLocTime reads
     * it back.
     */
    public final void putSysLocTime(Location location, long time) {
        Bundle bundle = location.getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putLong("sysLocTime", time);
        location.setExtras(bundle);
    }

    /**
     * onLocationReceived writes false here for every fix that passes its legality and mock checks.
     */
    public final void putUnknownFlag(Location location, Boolean unknown) {
        Bundle bundle = location.getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("unknown", unknown);
        location.setExtras(bundle);
    }

    /**
     * Copies evaluator results into the fix's extras; without an evaluator the defaults -8, -1.0
     * and -1000 for the four scores are written so the keys are always present.
     */
    public void attachGpsSign(Location location) {
        BaseBundle bundle = location.getExtras();
        int status = -8;
        double conf = -1.0D;
        int signgps = -1000;
        int gaussgps = -1000;
        int gdbtgps = -1000;
        int xgboostgps = -1000;

        GpsEvaluator evaluator = this.gpsEvaluator;
        if (evaluator != null) {
            status = evaluator.getEvaluatorStatus();
            conf = evaluator.getEvaluatorScore();
            // buildDefaultRecord is called once for each score, so each value comes from a
            // separately built record.
            signgps = this.gpsEvaluator.buildDefaultRecord().sign;

            gaussgps = this.gpsEvaluator.buildDefaultRecord().gauss;

            gdbtgps = this.gpsEvaluator.buildDefaultRecord().gdbt;

            xgboostgps = this.gpsEvaluator.buildDefaultRecord().xgboost;

            if (Logger3.isEnabled()) {
                Logger3.debug("TxGpsProvider", "viaduct status is :" + status + ",conf:" + conf);
                Logger3.debug("TxGpsProvider", "gps Sign filled to location is :" + this.gpsEvaluator.buildDefaultRecord());
                Logger3.debug("TxGpsProvider", "gps sign:" + signgps + ",gpsguass:" + gaussgps + ",gpsgdbt:" + gdbtgps + ",gpsxgboost:" + xgboostgps);
            }
        } else {
            Logger3.debug("TxGpsProvider", "TxGpsEvaluate is null");
        }
        // With no extras a new bundle is set on the fix; otherwise the values are put into the
        // bundle getExtras returned, without calling setExtras.
        if (bundle == null) {
            Bundle extras = new Bundle();

            extras.putInt("gpssign", signgps);
            extras.putInt("gpsguass", gaussgps);
            extras.putInt("gpsgdbt", gdbtgps);
            extras.putInt("gpsxgboost", xgboostgps);

            extras.putInt("keyViaStatus", status);
            extras.putDouble("keyViaConf", conf);
            location.setExtras(extras);
        } else {
            bundle.putInt("gpssign", signgps);
            bundle.putInt("gpsguass", gaussgps);
            bundle.putInt("gpsgdbt", gdbtgps);
            bundle.putInt("gpsxgboost", xgboostgps);
            bundle.putInt("keyViaStatus", status);
            bundle.putDouble("keyViaConf", conf);
        }
    }

    /**
     * Builds one log line: a GnssClock record with time, full bias (-100 when absent) and bias
     * (NaN when absent), then ';', the measurement count, ',' and one ';[...]' record per
     * measurement.
     */
    public final void logMeasurement(GnssMeasurementsEvent event) {
        GnssClock clock = event.getClock();
        Collection<GnssMeasurement> measurements = event.getMeasurements();

        StringBuilder sb = new StringBuilder();
        sb.append(String.format(Locale.ENGLISH, "GnssClock,%d,,,,,,,%d,,%.6f,,,,,,", new Object[]{
                Long.valueOf(clock.getTimeNanos()),
                Long.valueOf(clock.hasFullBiasNanos() ? clock.getFullBiasNanos() : -100L),
                Double.valueOf(clock.hasBiasNanos() ? clock.getBiasNanos() : Double.NaN)}));

        sb.append(';');
        // An empty or missing collection leaves only the clock record and ';', with no count.
        if (!EmptyChecks.isEmptyCollection(measurements)) {
            sb.append(measurements.size());
            sb.append(",");
            for (GnssMeasurement measurement : measurements) {
                sb.append(String.format(Locale.ENGLISH, ";[%d,%d,%.6f,%.2f,%d,%d,%d,,%.6f,,,%.6f,,,%.6f,,,,,,,,%.6f,,]", new Object[]{Integer.valueOf(measurement.getConstellationType()), Integer.valueOf(measurement.getSvid()), Double.valueOf(measurement.getCn0DbHz()), Double.valueOf(measurement.getTimeOffsetNanos()), Integer.valueOf(measurement.getMultipathIndicator()), Integer.valueOf(measurement.getState()), Long.valueOf(measurement.getReceivedSvTimeNanos()), Double.valueOf(measurement.getPseudorangeRateMetersPerSecond()), Double.valueOf(measurement.getAccumulatedDeltaRangeMeters()), Float.valueOf(measurement.hasCarrierFrequencyHz() ? measurement.getCarrierFrequencyHz() : Float.NaN), Double.valueOf(measurement.hasSnrInDb() ? measurement.getSnrInDb() : Double.NaN)}));
            }
        }


        if (Logger3.isEnabled()) {
            Logger3.debug("GNSS_Mea", sb.toString());
        }
    }

    /**
     * Static setters here return the value they stored so callers can use it inline.
     */
    public static long setLastUpdateTime(long time) {
        lastUpdateTime = time;
        return time;
    }

    public static int setGpsMode(int mode) {
        gpsMode = mode;
        return mode;
    }

    /**
     * Receives GNSS callbacks from GnssDispatcher; event codes and NMEA are moved onto gpsHandler
     * as messages, while measurements and statuses are processed in the callback itself.
     */
    public class GnssListener extends GnssDispatcher.GnssCallback {
        public GnssListener() {
        }

        /**
         * Feeds a measurement event to logging, the status cache, NetworkInfoProvider and
         * MeasurementRecorder, optionally to raw capture, and to the evaluator under 10007 unless
         * a recent fix makes that unnecessary.
         */
        @Override
        public void onLocationValue(Object value) {
            super.onLocationValue(value);
            GnssMeasurementsEvent event = (GnssMeasurementsEvent) value;
            // Events without a clock or a measurement collection are dropped before any consumer
            // sees them.
            if ((event == null) || (event.getClock() == null) || (event.getMeasurements() == null)) {
                return;
            }

            if (Logger3.isEnabled()) {
                GpsProvider.logMeasurementOf(GpsProvider.this, event);
            }

            LocationLogger.log(event);

            if (GpsProvider.getStatusCache(GpsProvider.this) != null) {
                GpsProvider.getStatusCache(GpsProvider.this).onMeasurements(event);
            }

            NetworkInfoProvider.getInstance(context.appContext).dispatchSensorData(3, event.getMeasurements());

            MeasurementRecorder.getInstance(context.appContext).onMeasurements(event);
            GpsEvaluator evaluator = GpsProvider.getViaduct(GpsProvider.this);
            Location lastGpsLocation = GpsProvider.getLastGpsLocation(GpsProvider.this);
            // Raw capture needs gnssState above 0; logging also needs isGpsValid and gnssState 1
            // or 3.
            if (GpsProvider.getGnssState(GpsProvider.this) > 0) {
                String rawBackString = ResultParser.toRawString(event);
                GpsProvider.getGsvCollector(GpsProvider.this).append(rawBackString);
                if ((GpsProvider.isGpsValid(GpsProvider.this)) && ((GpsProvider.getGnssState(GpsProvider.this) == 1) || (GpsProvider.getGnssState(GpsProvider.this) == 3))) {
                    Logger3.log("RAWBACK", rawBackString);
                }
            }
            // The fix time is the wall-clock time set in onGpsLocation, so this is true with no
            // kept fix or one over 1899 ms old: 2000 ms old gives true, 1500 ms old false.
            boolean accuracyUseful = (lastGpsLocation == null) || (System.currentTimeMillis() - lastGpsLocation.getTime() > 1899L);
            // measurements are forwarded always when enabled, otherwise only without a recent fix
            accuracyUseful = (CoordinateConverter.alwaysForwardMeasurements) || (accuracyUseful);

            if ((evaluator != null) && (accuracyUseful)) {
                evaluator.sendMessageWithObj(10007, event);
            }
        }


        /**
         * Takes each new GnssStatus: skips repeats, stores it, recounts satellites, posts it to
         * EngineRunState, logs per-constellation counts, updates gpsMode and the reporter, and
         * passes it to raw capture, the status cache and other consumers.
         */
        @Override
        public void onGnssStatus(Object status) {
            GnssStatus gnssStatus = (GnssStatus) status;
            if (gnssStatus == null) {
                return;
            }

            // A status equal to the stored one by GnssStatusKey is logged and dropped before
            // anything is updated.
            if (isSameGsv(gnssStatus, (GnssStatus) GpsProvider.getGnssStatusObj(GpsProvider.this))) {
                Logger3.log("G", "same gsv");
                return;
            }

            // The status is stored before recounting because updateSatelliteStatus reads
            // gnssStatusObj.
            GpsProvider.setGnssStatusObj(GpsProvider.this, status);
            GpsProvider.updateSatellitesOf(GpsProvider.this);

            TxGnssStatusEvent statusEvent = new TxGnssStatusEvent();
            statusEvent.gnssStatus = status;
            GpsProvider.getContext(GpsProvider.this).sendMessage(statusEvent);

            try {
                double cn0Median = SatelliteFeatures.gnssCn0Median(gnssStatus);
                TencentGnssInfo info = GnssStatusAnalysis.processGnssStatus(gnssStatus);

                if (!ErrorLogger.shouldFilterSensorLog()) {
                    // A median of Double.MAX_VALUE is logged as -1.
                    String cnMedian = cn0Median == Double.MAX_VALUE ? "-1" : BoolStrings.format(cn0Median, 3);
                    Logger3.log(LOG_TAG, "e[4],vf:" + visibleSatCount + "," + usedSatCount + "," + cnMedian + ",[5],v:" + info.getVisGPSSatelliteNum() + "," + info.getVisGLONASSSatelliteNum() + "," + info.getVisGALILEOSatelliteNum() + "," + info.getVisBEIDOUSatelliteNum() + "," + info.getVisQZSSSatelliteNum() + ",f:" + info.getUsedGPSSatelliteNum() + "," + info.getUsedGLONASSSatelliteNum() + "," + info.getUsedGALILEOSatelliteNum() + "," + info.getUsedBEIDOUSatelliteNum() + "," + info.getUsedQZSSSatelliteNum());
                }

                // gpsMode is set to the visible count returned by getVisBEIDOUSatelliteNum.
                setGpsMode(info.getVisBEIDOUSatelliteNum());

                int vf = visibleSatCount.get();
                int us = usedSatCount.get();
                LocationReporter.getInstance().setSatelliteCounts(vf, us);
            } catch (Exception e) {
                Logger3.error(TAG, "cn0 median error.", e);
            }
            LocationLogger.log(gnssStatus);
            Location location = GpsProvider.getLastGpsLocation(GpsProvider.this);
            // Raw capture of a status needs a kept fix as well as gnssState above 0.
            if ((location != null) && (GpsProvider.getGnssState(GpsProvider.this) > 0)) {
                String rawBackString = ResultParser.toRawString(location, gnssStatus);
                GpsProvider.getGsvCollector(GpsProvider.this).append(rawBackString);
                if ((GpsProvider.isGpsValid(GpsProvider.this)) && ((GpsProvider.getGnssState(GpsProvider.this) == 1) || (GpsProvider.getGnssState(GpsProvider.this) == 3))) {
                    Logger3.log("RAWBACK", rawBackString);
                }
            }
            if (GpsProvider.getStatusCache(GpsProvider.this) != null) {
                GpsProvider.getStatusCache(GpsProvider.this).onGnssStatus(gnssStatus);
            }
            NetworkInfoProvider.getInstance(context.appContext).dispatchSensorData(7, status);

            GridCellCache.getInstance().onGnssStatus(gnssStatus);
            StatusReporter.report(gnssStatus);
        }

        /**
         * Two statuses count as the same when their GnssStatusKey objects are equal.
         */
        public final boolean isSameGsv(GnssStatus status, GnssStatus previous) {
            return new GnssStatusKey(status).equals(new GnssStatusKey(previous));
        }

        /**
         * Event codes are handled by onGpsEventCode on gpsHandler as message 1106, with the event
         * in arg1.
         */
        @Override
        public void onEventCode(int event) {
            Logger3.debug("TxGpsProvider", "onGpsStatusChanged event=" + event);
            HandlerUtil.sendMessage(GpsProvider.getHandler(GpsProvider.this), 1106, event, 0, null);
        }

        /**
         * Feeds an NMEA sentence to the mock checker, NmeaAnalysis and EngineRunState, sends GGA
         * sentences to the evaluator as "timestamp,sentence", and queues the sentence for
         * parseNmea on the handler.
         */
        @Override
        public void onNmeaMessage(long timestamp, String nmea) {
            super.onNmeaMessage(timestamp, nmea);
            try {
                MockLocationChecker mockLocationChecker = GpsProvider.getMockChecker(GpsProvider.this);
                if (mockLocationChecker != null) {
                    mockLocationChecker.parseNmeaRmc(timestamp, nmea);
                }

                GpsEvaluator evaluator = getViaduct(GpsProvider.this);
                if ((Logger3.isEnabled()) && ((nmea.contains("RMC")) || (nmea.contains("GGA")))) {
                    Logger3.debug("TxGpsProvider", nmea);
                }

                NmeaAnalysis.getInstance().processNmeaData(nmea);

                GpsProvider.getContext(GpsProvider.this).sendMessage((Object) nmea);

                String tag = null;
                int indextag = nmea.indexOf(",");
                if (indextag > 0) {
                    tag = nmea.substring(0, indextag).trim();
                }

                // The evaluator gets GGA sentences under 10005, the sentence prefixed by its
                // timestamp and a comma.
                if ((tag != null) && (tag.contains("GGA")) &&
                        (evaluator != null)) {
                    evaluator.sendMessageWithObj(10005, timestamp + "," + nmea);
                }

                GpsHandler gpsHandler = GpsProvider.getHandler(GpsProvider.this);
                if (gpsHandler != null) {

                    // NTIME is the wall-clock time of receipt, not the callback's timestamp;
                    // onNtimeMessage needs both NTIME and NDATA.
                    Message message = HandlerUtil.obtainMessage(gpsHandler, 1107, 0, 0, null);
                    message.what = 1107;
                    Bundle bundle = message.getData();
                    bundle.putLong("NTIME", System.currentTimeMillis());
                    bundle.putString("NDATA", nmea);

                    message.setData(bundle);
                    HandlerUtil.sendMessage(gpsHandler, message);
                }
            } catch (Exception e) {
                Logger3.error(TAG, "onNmeaMessage", e);
            }
        }
    }

    /**
     * Holds the used count and satellite list that updateSatelliteStatus sets after construction;
     * getTickTime reads elapsedRealtime at each call, not when the signal was built, and
     * getGnssType is fixed at 0.
     */
    public static class GsvSignalImpl implements GsvSignal {

        public int usedNum;

        public List<GsvSignalSatelliteInfo> satelliteInfos;

        public GsvSignalImpl(GpsStatus status) {

        }

        @Override
        public int getGnssType() {
            return 0;
        }

        @Override
        public long getTickTime() {
            return SystemClock.elapsedRealtime();
        }

        @Override
        public int getUsedNum() {
            return usedNum;
        }

        @Override
        public List<GsvSignalSatelliteInfo> getSatelliteInfos() {
            return satelliteInfos;
        }

        public void setSatelliteInfos(List<GsvSignalSatelliteInfo> satelliteInfos) {
            this.satelliteInfos = satelliteInfos;
        }

        public void setUsedNum(int usedNum) {
            this.usedNum = usedNum;
        }
    }

    /**
     * Filled from one GnssStatus index in updateSatelliteStatus; SNR, elevation and azimuth are
     * rounded to whole numbers, and frequency, which the interface lacks, is read by
     * isSatelliteValid.
     */
    public static class SatelliteInfo implements GsvSignalSatelliteInfo {
        public SatelliteInfo() {
        }

        public int prn;
        public int snrL1;
        public int elevation;
        public int azimuth;
        public int constellationType;
        public boolean usedInFix;
        public float frequency;

        public static int getConstellationOf(SatelliteInfo satelliteInfo) {
            return satelliteInfo.constellationType;
        }

        public void setPrn(int prn) {
            this.prn = prn;
        }

        @Override
        public int getPrn() {
            return prn;
        }

        public void setSnrL1(int snrL1) {
            this.snrL1 = snrL1;
        }

        @Override
        public int getSnrL1() {
            return snrL1;
        }

        public void setElevation(int elevation) {
            this.elevation = elevation;
        }

        @Override
        public int getElevation() {
            return elevation;
        }

        public void setAzimuth(int azimuth) {
            this.azimuth = azimuth;
        }

        @Override
        public int getAzimuth() {
            return azimuth;
        }

        public void setUsedInFix(boolean usedInFix) {
            this.usedInFix = usedInFix;
        }

        @Override
        public boolean usedInFix() {
            return usedInFix;
        }

        public void setConstellationType(int constellationType) {
            this.constellationType = constellationType;
        }

        @Override
        public int getConstellationType() {
            return constellationType;
        }

        public void setFrequency(float frequency) {
            this.frequency = frequency;
        }

        public float getFrequency() {
            return frequency;
        }

        @Override
        public String toString() {
            return "InnerGsvSignalSatelliteInfoImpl{prn=" + this.prn + ", snrLl=" + this.snrL1 + ", elevation=" + this.elevation + ", azimuth=" + this.azimuth + ", constellationType=" + this.constellationType + ", fix=" + this.usedInFix + ", frequency=" + this.frequency + '}';
        }
    }

    /**
     * Static accessors through which the inner classes and other callers read, write or delegate
     * to this provider's state; the setters return the value they store.
     */
    public static GpsStatus getGpsStatusOf(GpsProvider gpsProv) {
        return gpsProv.gpsStatus;
    }

    public static void updateSatellitesOf(GpsProvider gpsProv) {
        gpsProv.updateSatelliteStatus();
    }

    public static GpsStatusListener getNmeaListener(GpsProvider gpsProv) {
        return gpsProv.nmeaListener;
    }

    public static boolean isGpsValid(GpsProvider gpsProv) {
        return gpsProv.isGpsValid;
    }

    public static GpsEvaluator getViaduct(GpsProvider gpsProv) {
        return gpsProv.gpsEvaluator;
    }

    public static MockLocationChecker getMockChecker(GpsProvider gpsProv) {
        return gpsProv.mockChecker;
    }

    public static long getLastRequestMillis(GpsProvider gpsProv) {
        return gpsProv.lastRequestMillis;
    }

    public static AtomicInteger getVisibleSatCountAtomic(GpsProvider gpsProv) {
        return gpsProv.visibleSatCount;
    }

    public static AtomicInteger getUsedSatCountAtomic(GpsProvider gpsProv) {
        return gpsProv.usedSatCount;
    }

    public static AtomicInteger getFixFlags(GpsProvider gpsProv) {
        return gpsProv.fixFlags;
    }

    public static Object getGnssStatusObj(GpsProvider gpsProv) {
        return gpsProv.gnssStatusObj;
    }

    public static Object setGnssStatusObj(GpsProvider gpsProv, Object status) {
        gpsProv.gnssStatusObj = status;
        return status;
    }

    public static ArrayList<Float> getCn0List(GpsProvider gpsProv) {
        return gpsProv.cn0List;
    }

    public static GpsInfoFilter getSatelliteCollector(GpsProvider gpsProv) {
        return gpsProv.satelliteCollector;
    }

    public static Location setLastLocation(GpsProvider gpsProv, Location location) {
        gpsProv.lastSysLocation = location;
        return location;
    }

    public static GpsSettings getSettings(GpsProvider gpsProv) {
        return gpsProv.settings;
    }

    public static LocationCallback getCallback(GpsProvider gpsProv) {
        return gpsProv.locationCallback;
    }

    public static void onGpsLocationOf(GpsProvider gpsProv, Location location, int tag) {
        gpsProv.onGpsLocation(location, tag);
    }

    public static boolean isMockLocationOf(GpsProvider gpsProv, Context context, Location location) {
        return gpsProv.isMockLocation(context, location);
    }

    public static void logMeasurementOf(GpsProvider gpsProv, GnssMeasurementsEvent event) {
        gpsProv.logMeasurement(event);
    }

    public static void sendNotifyGnssOf(GpsProvider gpsProv, boolean enbaled) {
        gpsProv.sendNotifyGnss(enbaled);
    }

    public static long setLastSatTime(GpsProvider gpsProv, long satTime) {
        gpsProv.lastSatTime = satTime;
        return satTime;
    }

    public static long getLastSatTime(GpsProvider gpsProv) {
        return gpsProv.lastSatTime;
    }

    public static long setLastRequestMillis(GpsProvider gpsProv, long lastRequestMillis) {
        gpsProv.lastRequestMillis = lastRequestMillis;
        return lastRequestMillis;
    }

    public static SubTypeClassifier getStatusCache(GpsProvider gpsProv) {
        return gpsProv.statusCache;
    }

    public static void parseNmeaOf(GpsProvider gpsProv, long timestamp, String nmea) {
        gpsProv.parseNmea(timestamp, nmea);
    }

    /**
     * Used by backupListener to post its fixes the same way onLocationChanged does.
     */
    public static void dispatchOf(GpsProvider gpsProv, int event, Location location, int tag) {
        gpsProv.sendLocationMessage(event, location, tag);
    }

    public static boolean setHasGnssUsed(GpsProvider gpsProv, boolean hasGnssUsed) {
        gpsProv.hasGnssUsed = hasGnssUsed;
        return hasGnssUsed;
    }

    public static GpsHandler getHandler(GpsProvider gpsProv) {
        return gpsProv.gpsHandler;
    }

    public static void onGpsEventCodeOf(GpsProvider gpsProv, int event) {
        gpsProv.onGpsEventCode(event);
    }

    public static boolean isLocationAcceptedOf(GpsProvider gpsProv, Location location) {
        return gpsProv.isLocationUsable(location);
    }

    public static boolean isGpsEnabledFlag(GpsProvider gpsProv) {
        return gpsProv.gpsEnabled;
    }

    public static boolean isSatelliteFixReadyOf(GpsProvider gpsProv) {
        return gpsProv.isSatelliteFixReady();
    }

    public static void sendGnssStateMessageFor(GpsProvider gpsProv) {
        gpsProv.sendGnssStateMessage();
    }

    public static Location getLastGpsLocation(GpsProvider gpsProv) {
        return gpsProv.lastGpsLocation;
    }

    public static void putUnknownFlagOf(GpsProvider gpsProv, Location location, Boolean unknown) {
        gpsProv.putUnknownFlag(location, unknown);
    }

    public static long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public static int getGnssState(GpsProvider gpsProv) {
        return gpsProv.gnssState;
    }

    public static EngineRunState getContext(GpsProvider gpsProv) {
        return gpsProv.context;
    }

    public static int getMinUpdateInterval(GpsProvider gpsProv) {
        return gpsProv.minUpdateInterval;
    }

    public static boolean isLocalDeflect(GpsProvider gpsProv) {
        return gpsProv.localDeflect;
    }

    public static GsvCollector getGsvCollector(GpsProvider gpsProv) {
        return gpsProv.gsvCollector;
    }

    /**
     * Returns the original fix time saved by putSysLocTime, or 0 for a null location, missing
     * extras or a missing key.
     */
    public static long getSysLocTime(Location location) {
        return location != null && location.getExtras() != null ? location.getExtras().getLong("sysLocTime", 0L) : 0L;

    }

    /**
     * Handler on the looper given to start; all fix, event-code, NMEA and provider messages run
     * here one at a time.
     */
    public class GpsHandler extends Handler {
        public GpsHandler(Looper looper) {
            super(looper);
        }

        /**
         * Order matters. The mock checker rates the location first, then the legality and mock
         * checks can drop it, then speed is filtered, and only then is acceptance decided on the
         * filtered speed.
         */
        public void onLocationReceived(Location location, int fakeCode, long elapsedTime) {
            if (location == null) {
                Logger3.log("G", "location is null");
                return;
            }

            MockLocationChecker mockLocationChecker = GpsProvider.getMockChecker(GpsProvider.this);
            if (mockLocationChecker != null) {
                // Runs before the legality test, so the mock checker sees every non-null fix,
                // including ones dropped just after.
                mockLocationChecker.checkMockLocation(location);
            }

            if (!GpsProvider.isLocationLegal(location)) {
                Logger3.log("G", "loc is illegal");
                return;
            }

            if (GpsProvider.isMockLocationOf(GpsProvider.this, GpsProvider.getContext(GpsProvider.this).appContext, location)) {
                Logger3.log("G", "loc is mock, " + BoolStrings.toInt(GpsProvider.isGpsEnabledFlag(GpsProvider.this)));
                return;
            }
            // The speed is filtered before isLocationUsable, so its speed test uses the filtered
            // value.
            applySpeedFilter(location);
            boolean accept = GpsProvider.isLocationAcceptedOf(GpsProvider.this, location);
            logLocation(fakeCode, location, accept);
            // Under DebugFlags.networkDebug the fix is only logged: it is not stored, accepted or
            // counted.
            if (!DebugFlags.networkDebug) {
                // Stored before acceptance is checked, so lastSysLocation can hold a rejected fix.
                setLastLocation(GpsProvider.this, location);
                GpsProvider.putUnknownFlagOf(GpsProvider.this, location, Boolean.FALSE);

                if (accept) {
                    GpsProvider.this.setLastFixTime(System.currentTimeMillis());
                    if (Logger3.isEnabled()) {
                        Logger3.debug("TxGpsProvider", "system gps is valid");
                    }

                    // minUpdateInterval 21 keeps accepted fixes out of LocationLogger; any other
                    // value logs them.
                    if (GpsProvider.getMinUpdateInterval(GpsProvider.this) != 21) {
                        LocationLogger.log(location);
                    }
                    int mockcode = MockLocationChecker.getMockCode();
                    // Diagnostics are written at most once per 10 s. The extras read here are
                    // those present before dispatchLocation runs, and missing ones give 0.
                    if ((ErrorLogger.isDiagLogEnabled()) && (
                            System.currentTimeMillis() - GpsProvider.getLastUpdateTime() > 10000L)) {
                        GpsProvider.setLastUpdateTime(System.currentTimeMillis());
                        try {
                            BaseBundle extras = location.getExtras();
                            double exLat = extras == null ? 0.0D : extras.getDouble("lat");
                            double exLng = extras == null ? 0.0D : extras.getDouble("lng");

                            Logger3.log("DIAG", String.format(Locale.ENGLISH, "gpsPreFill: la=%.6f,ln=%.6f,exla=%.6f,exln=%.6f", new Object[]{Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()), Double.valueOf(exLat), Double.valueOf(exLng)}));
                        } catch (Throwable e) {
                        }
                    }
                    // The mock code, not the incoming fakeCode, is passed on, so dispatchLocation
                    // reports to LocationReporter only when the code is 0.
                    GpsProvider.this.dispatchLocation(location, mockcode, elapsedTime);

                    GpsProvider.this.attachGpsSign(location);
                    if (getStatusCache(GpsProvider.this) != null) {
                        getStatusCache(GpsProvider.this).classifyLocation(location);
                    }
                    // The record carries the fix time, satellite counts and fixFlags read now; its
                    // last argument is 1 when local deflection is off and 0 when on.
                    LocationRecord3 locationRecord = new LocationRecord3(location, GpsProvider.this.getLastFixTime(), GpsProvider.this.getVisibleSatCount(), GpsProvider.this.getUsedSatCount(), GpsProvider.this.getFixFlagsValue(), LocationRecord3.Source.GPS, !isLocalDeflect(GpsProvider.this) ? 1 : 0);

                    if (GpsProvider.getCallback(GpsProvider.this) != null) {
                        GpsProvider.getCallback(GpsProvider.this).onLocation(locationRecord);
                    }

                    NetworkInfoProvider.getInstance(GpsProvider.getContext(GpsProvider.this).appContext).dispatchSensorData(8, location);

                    GridCellCache.getInstance().onLocation(location);

                    ArDetector.getInstance(GpsProvider.getContext(GpsProvider.this).appContext).onLocation(location);
                }
                // Counts are refreshed and bit 2 is set after every fix that reaches this point,
                // accepted or not.
                GpsProvider.updateSatellitesOf(GpsProvider.this);

                GpsProvider.getFixFlags(GpsProvider.this).set(2 | GpsProvider.getFixFlags(GpsProvider.this).get());
                // The first handled fix sends the enabled notice and stamps lastSatTime, unless
                // onGpsStatusChanged has already done so.
                if ((GpsProvider.getLastSatTime(GpsProvider.this) == -1L) || (GpsProvider.getLastSatTime(GpsProvider.this) == 0L)) {
                    sendNotifyGnssOf(GpsProvider.this, true);

                    setLastSatTime(GpsProvider.this, System.currentTimeMillis());
                }
            }
        }

        /**
         * Replaces the speed with the filter's output; a null filter or a throw leaves the speed
         * unchanged.
         */
        public final void applySpeedFilter(Location location) {
            try {
                if (GpsProvider.getSatelliteCollector(GpsProvider.this) != null) {
                    location.setSpeed((float) GpsProvider.getSatelliteCollector(GpsProvider.this).addAndFilter(new LocationInput(location)).getSpeed());
                }
            } catch (Exception e) {
                Logger3.error(TAG, "speed filter exp : ", e);
            }
        }

        /**
         * Every throw from message handling is reported to ErrorLogger instead of reaching the
         * looper.
         */
        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                return;
            }

            try {
                processMessage(message);
            } catch (Throwable throwable) {
                ErrorLogger.reportCrash(TAG, "GpsHandler", throwable);
            }
        }

        public final void processMessage(Message message) {
            // Queued messages with the same what are dropped before handling, so in a burst of
            // fixes, event codes or NMEA sentences only the one handled now runs.
            removeMessages(message.what);
            switch (message.what) {
                case 1102:
                    onGpsStatusChanged();
                    break;
                case 1103:
                    onProviderEnabledEvent();
                    break;
                case 1104:
                    onProviderDisabledEvent();
                    break;
                case 1106:
                    GpsProvider.onGpsEventCodeOf(GpsProvider.this, message.arg1);
                    break;
                case 1107:
                    onNtimeMessage(message);
                    break;
                case 1108:
                    // A throw in fix handling is logged here, so it does not reach the crash
                    // report in handleMessage.
                    Location location = (Location) message.obj;
                    try {
                        GpsProvider.onGpsLocationOf(GpsProvider.this, location, message.arg1);
                    } catch (Throwable throwable) {
                        Logger3.log("TxGpsProvider", "onlocationchange," + throwable.getMessage());
                    }
                    break;
                // Posted by start; sets fixFlags to 4 and sends state 1 only if gps was on at
                // start.
                case 1109:
                    if (GpsProvider.isGpsEnabledFlag(GpsProvider.this)) {
                        GpsProvider.getFixFlags(GpsProvider.this).set(4);
                        if (Logger3.isEnabled()) {
                            Logger3.debug("TxGpsProvider", "MSG_GPS_ENABLE_SATAUS_WHEN_START");
                        }
                        GpsProvider.sendGnssStateMessageFor(GpsProvider.this);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Needs a non-zero NTIME and an NDATA other than the DEFAULT placeholder; otherwise the
         * message is ignored.
         */
        public final void onNtimeMessage(Message message) {
            Bundle data = message.getData();
            if (data != null) {
                long ntime = data.getLong("NTIME", 0L);
                if (ntime != 0L) {
                    String ndata = data.getString("NDATA", "DEFAULT");
                    if (!ndata.equals("DEFAULT")) {
                        GpsProvider.parseNmeaOf(GpsProvider.this, ntime, ndata);
                        return;
                    }
                }
            }
        }

        /**
         * Sets fixFlags to 4, sends state 1 under 12002 and tells the evaluator with 10002.
         */
        public final void onProviderEnabledEvent() {
            Logger3.debug("TxGpsProvider", "onProviderEnabled: gps is enabled");
            GpsProvider.getFixFlags(GpsProvider.this).set(4);
            GpsProvider.sendGnssStateMessageFor(GpsProvider.this);
            GpsEvaluator evaluator = GpsProvider.getViaduct(GpsProvider.this);
            if (evaluator != null) {
                evaluator.sendWhat(10002);
            }
        }

        /**
         * Sets both counts to -1 and fixFlags to 0, sends state 0 and tells the evaluator with
         * 10003; hasGnssUsed is cleared but hasGpsUsed is kept.
         */
        public final void onProviderDisabledEvent() {

            Logger3.debug("TxGpsProvider", "onProviderDisabled: gps is disabled");
            GpsProvider.getVisibleSatCountAtomic(GpsProvider.this).set(-1);
            GpsProvider.getUsedSatCountAtomic(GpsProvider.this).set(-1);
            GpsProvider.getFixFlags(GpsProvider.this).set(0);
            GpsProvider.setHasGnssUsed(GpsProvider.this, false);
            GpsProvider.sendGnssStateMessageFor(GpsProvider.this);
            GpsEvaluator evaluator = GpsProvider.getViaduct(GpsProvider.this);
            if (evaluator != null) {
                evaluator.sendWhat(10003);
            }
        }

        /**
         * Runs for 1102 after each satellite update: judges outdoor state from CN0, sends enabled
         * or not-outdoor notices through lastSatTime, and passes the status to the mock checker,
         * NMEA listener and evaluator.
         */
        public final void onGpsStatusChanged() {
            long time = System.currentTimeMillis();
            // Called for the flags it latches.
            GpsProvider.isSatelliteFixReadyOf(GpsProvider.this);

            // judges indoor/outdoor from the CN0 values; defaults to true when unknown
            boolean cn0Enabled = true;
            // The indoor test runs only with a GpsStatus and a non-empty CN0 list; otherwise, or
            // on a throw, the status counts as outdoor.
            if ((GpsProvider.getGpsStatusOf(GpsProvider.this) != null) && (GpsProvider.getCn0List(GpsProvider.this) != null) && (GpsProvider.getCn0List(GpsProvider.this).size() > 0)) {
                try {
                    cn0Enabled = GpsProvider.getSettings(GpsProvider.this).judgeIndoorOutdoor(GpsProvider.getCn0List(GpsProvider.this), GpsProvider.getVisibleSatCountAtomic(GpsProvider.this).get());
                } catch (Throwable e) {
                    Logger3.error(TAG, "judgeIO Error!", e);
                    cn0Enabled = true;
                }
            }

            // Outdoor stamps lastRequestMillis and lastSatTime; the enabled notice goes out only
            // when lastSatTime was -1 or 0, so only once until a not-outdoor notice resets it.
            if (cn0Enabled) {
                GpsProvider.setLastRequestMillis(GpsProvider.this, System.currentTimeMillis());
                if ((GpsProvider.getLastSatTime(GpsProvider.this) == -1L) || (GpsProvider.getLastSatTime(GpsProvider.this) == 0L)) {
                    sendNotifyGnssOf(GpsProvider.this, cn0Enabled);
                }
                GpsProvider.setLastSatTime(GpsProvider.this, System.currentTimeMillis());
            } else {
                // Example: outdoor at 1000 then not outdoor at 30000 sends nothing, since 29 s is
                // under 40 s; at 45000 flag 4 is sent and lastSatTime becomes 0, so later checks
                // send nothing until an outdoor status.
                if ((GpsProvider.getLastSatTime(GpsProvider.this) == -1L) || (System.currentTimeMillis() - GpsProvider.getLastSatTime(GpsProvider.this) > 40000L)) {
                    if (GpsProvider.getLastSatTime(GpsProvider.this) != 0L) {
                        sendNotifyGnssOf(GpsProvider.this, cn0Enabled);
                        GpsProvider.setLastSatTime(GpsProvider.this, 0L);
                    }
                }
            }
            MockLocationChecker mockLocationChecker = GpsProvider.getMockChecker(GpsProvider.this);
            if (mockLocationChecker != null) {
                mockLocationChecker.updateOutdoorState(cn0Enabled, GpsProvider.getLastRequestMillis(GpsProvider.this));
            }
            if (GpsProvider.getNmeaListener(GpsProvider.this) != null) {
                GpsProvider.getNmeaListener(GpsProvider.this).onGpsStatusChanged(GpsProvider.getGpsStatusOf(GpsProvider.this));
            }

            if (GpsProvider.getViaduct(GpsProvider.this) != null) {
                Bundle bundle = new Bundle();
                bundle.putLong("s_time", time);
                // The status time is the wall clock read when this method began, passed under
                // s_time.
                GpsProvider.getViaduct(GpsProvider.this).sendMessageWithData(10001, GpsProvider.getGpsStatusOf(GpsProvider.this), bundle);
            }
        }

        /**
         * Writes one comma-separated log line with position, altitude, accuracy, bearing, filtered
         * speed, fakeCode, T or F for acceptance, two fixed flags, SourceType (-1 without extras)
         * and the getOppoType value (-1 by default).
         */
        public final void logLocation(int fakeCode, Location location, boolean accept) {
            int showlegal = BoolStrings.toInt(false);
            int notmock = BoolStrings.toInt(true);

            int sourceType = -1;
            if (location.getExtras() != null) {
                sourceType = location.getExtras().getInt("SourceType", 0);
            }

            int source = GpsProvider.getOppoType(location, -1);

            if (!ErrorLogger.shouldFilterSensorLog()) {
                Logger3.log("G", String.format(Locale.ENGLISH, "l,%.6f,%.6f,%.1f,%.1f,%.1f,%.2f,%d,%s,%d,%d,%d,%d", new Object[]{Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()), Double.valueOf(location.getAltitude()), Float.valueOf(location.getAccuracy()), Float.valueOf(location.getBearing()), Float.valueOf(location.getSpeed()), Integer.valueOf(fakeCode), accept ? "T" : "F", Integer.valueOf(showlegal), Integer.valueOf(notmock), Integer.valueOf(sourceType), Integer.valueOf(source)}));
            }
        }
    }
}
