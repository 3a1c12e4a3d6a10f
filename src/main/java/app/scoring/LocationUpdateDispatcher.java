/*
 * Requesters register through addLocationUpdates or requestSingleLocation, each with the looper
 * its callbacks run on; the first registration starts the GPS thread and removing the last stops
 * it. GpsProvider reports fixes to onLocationChanged2, which wraps each in the current coordinate
 * type, stores the newest and posts it to every registered listener, dropping one-shot listeners
 * after their first fix. Satellite status reaches onGnssStatusChanged as a message on the GPS
 * thread and is posted the same way. Most other setters only store the value they are given.
 */
package app.scoring;

import android.location.GnssStatus;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.fusionlocation.GsvSignal;
import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.geolocation.LongConnUpstreamListener;
import com.tencent.map.geolocation.TencentDirectionListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentNaviDirectionListener;
import com.tencent.map.geolocation.impl.gps.TxGnssStatusEvent;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The location manager's dispatcher: it runs the device's GPS (through GpsProvider and Android's
 * location manager on its own "TxLocation" thread) while any request is open, and hands each fix
 * the provider accepts on as a TencentLocation to every requester on the requester's looper, with the fix's
 * bearing to the direction and navigation-direction listeners. The newest fix is kept as the last
 * known location. No location server answers here, so network positioning, downstream data and
 * the long link do nothing.
 */
public class LocationUpdateDispatcher {
    public static final String TAG = "LocationOptions";

    /** Normal: a user-facing app's requests; Daemon: a background (driver) client's. */
    public enum ProviderMode {
        Normal,
        Daemon
    }

    /**
     * Static, so it is shared by every dispatcher.
     */
    private static volatile ProviderMode providerMode = ProviderMode.Normal;
    private static volatile LongConnUpstreamListener longConnListener;

    public final DeviceState engine;
    public final GpsProvider gpsProvider;
    /**
     * Each listener maps to a Handler on its own looper; registering the same listener again
     * replaces its handler instead of adding a second entry.
     */
    public final Map<TencentLocationListener, Handler> listeners = new ConcurrentHashMap<>();
    /**
     * Listeners that want only one fix; each also sits in listeners until that fix is dispatched.
     */
    public final Set<TencentLocationListener> singleListeners = new CopyOnWriteArraySet<>();
    public final Set<TencentDirectionListener> directionListeners = new CopyOnWriteArraySet<>();
    public final Set<TencentNaviDirectionListener> naviDirectionListeners = new CopyOnWriteArraySet<>();
    public final Map<String, String> status = new ConcurrentHashMap<>();
    /**
     * Non-null exactly while GPS runs; it is read and written only inside the synchronized start
     * and stop methods.
     */
    public HandlerThread gpsThread;
    /**
     * Passed to each new DeviceLocation, so a change applies from the next fix on, while earlier
     * fixes keep their type.
     */
    public volatile int coordinateType = 1;
    public volatile TencentLocation lastKnownLocation;
    public volatile GsvSignal gsvSignal;
    public volatile LocationSignal locationSignal;
    public volatile String mockDataPath;
    public volatile String phoneNumber;
    public volatile int naviType;
    public volatile boolean wifiScanLowered;
    public volatile boolean indoorStarted;

    public LocationUpdateDispatcher(DeviceState engine) {
        this.engine = engine;
        // The provider's callback passes on only the record's Location; the satellite counts,
        // flags and source stop here.
        this.gpsProvider = new GpsProvider(EngineRunState.getInstance(engine.context));
        this.gpsProvider.setLocationCallback(new GpsProvider.LocationCallback() {
            @Override
            public void onLocation(LocationRecord3 record) {
                onLocationChanged2(record.location);
            }
        });
    }

    public static ProviderMode getProviderMode() {
        return providerMode;
    }

    /** 1 is the background (driver) mode, anything else the normal one. */
    public static void setMode(int mode) {
        // Example: 1 gives Daemon; 0, 2 or -1 give Normal.
        providerMode = mode == 1 ? ProviderMode.Daemon : ProviderMode.Normal;
    }

    public static LongConnUpstreamListener getLongConnListener() {
        return longConnListener;
    }

    /** The long-link client; there is none, since no location server answers here. */
    public static Object getLongLinkClient() {
        return null;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public TencentLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    public int addLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper, int appKey) {
        // startGps does nothing if GPS already runs; 0 is always returned.
        listeners.put(listener, new Handler(looper));
        startGps();
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
        singleListeners.remove(listener);
        // GPS stops only when no listener of either kind remains, because one-shot listeners are
        // kept in listeners too.
        if (listeners.isEmpty()) {
            stopGps();
        }
    }

    /** Answers at once with the last known location, or else with the next fix. */
    public int requestSingleLocation(final TencentLocationListener listener, Looper looper) {
        // Read once, so the check and the posted answer use the same fix even if a new one arrives
        // meanwhile. When a fix is at hand, the listener is not registered and GPS is not started.
        final TencentLocation last = lastKnownLocation;
        if (last != null) {
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChanged(last, 0, "OK");
                }
            });
            return 0;
        }
        // Without a stored fix, the listener is registered as one-shot, and onLocationChanged2
        // removes it after its first fix.
        singleListeners.add(listener);
        listeners.put(listener, new Handler(looper));
        startGps();
        return 0;
    }

    public void addNaviDirectionUpdate(TencentNaviDirectionListener listener) {
        naviDirectionListeners.add(listener);
    }

    public void removeNaviDirectionUpdate(TencentNaviDirectionListener listener) {
        naviDirectionListeners.remove(listener);
    }

    public void addDirectionUpdate(TencentDirectionListener listener) {
        directionListeners.add(listener);
    }

    public void removeDirectionUpdate(TencentDirectionListener listener) {
        directionListeners.remove(listener);
    }

    public synchronized void startGps() {
        if (gpsThread == null) {
            gpsThread = new HandlerThread("TxLocation");
            gpsThread.start();
            // The provider's satellite status comes back as a message on this thread.
            Handler handler = new Handler(gpsThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Any other message on this thread is ignored.
                    if (msg.obj instanceof TxGnssStatusEvent) {
                        onGnssStatusChanged((GnssStatus) ((TxGnssStatusEvent) msg.obj).gnssStatus);
                    }
                }
            };
            // Set before start, so it is in place before the provider runs.
            gpsProvider.context.messageHandler = handler;
            gpsProvider.start(handler, handler, false, false);
        }
    }

    public synchronized void stopGps() {
        if (gpsThread != null) {
            // The provider is shut down before its thread's looper quits. quitSafely still runs
            // messages already due and then ends the thread, and the null lets startGps build a
            // fresh one.
            gpsProvider.shutdown();
            gpsThread.quitSafely();
            gpsThread = null;
        }
    }

    public boolean restartGps(String symbol) {
        Logger3.info(TAG, "restartGps," + symbol);
        // Stop and start happen under one lock, so no other start or stop can come between them; a
        // GPS that is not running is left off and false is returned.
        synchronized (this) {
            if (gpsThread == null) {
                return false;
            }
            stopGps();
            startGps();
        }
        return true;
    }

    public void onLocationChanged2(Location location) {
        // The newest fix is stored before dispatch, so a single request made meanwhile gets it at
        // once.
        final TencentLocation fix = new DeviceLocation(location, coordinateType);
        lastKnownLocation = fix;
        for (Map.Entry<TencentLocationListener, Handler> entry : listeners.entrySet()) {
            final TencentLocationListener listener = entry.getKey();
            // remove returns true only once per listener, so a one-shot listener is dropped on its
            // first fix yet still gets that fix below, because this entry is already held.
            // ConcurrentHashMap's weakly consistent iterator allows removal during the loop.
            if (singleListeners.remove(listener)) {
                listeners.remove(listener);
                // When the last listener is a one-shot, GPS stops here, on the thread that
                // delivered the fix.
                if (listeners.isEmpty()) {
                    stopGps();
                }
            }
            entry.getValue().post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChanged(fix, 0, "OK");
                }
            });
        }
        if (location.hasBearing()) {
            // Bearing accuracy is cut to whole degrees, so 12.7 becomes 12, and it is 0 when the
            // fix has none.
            int accuracy = location.hasBearingAccuracy() ? (int) location.getBearingAccuracyDegrees() : 0;
            // Direction listeners are called directly on the delivering thread, not posted to a
            // looper.
            for (TencentDirectionListener listener : directionListeners) {
                listener.onDirectionChange(location.getBearing(), accuracy);
            }
            for (TencentNaviDirectionListener listener : naviDirectionListeners) {
                listener.onGpsBearingChange(location.getBearing(), accuracy);
                listener.onNaviDirectionChange(location.getBearing(), accuracy, location.getProvider());
            }
        }
    }

    public void onGnssStatusChanged(final GnssStatus gnssStatus) {
        // Runs on the TxLocation thread and posts the status to each listener's own looper, as
        // fixes are.
        for (Map.Entry<TencentLocationListener, Handler> entry : listeners.entrySet()) {
            final TencentLocationListener listener = entry.getKey();
            entry.getValue().post(new Runnable() {
                @Override
                public void run() {
                    listener.onGnssInfoChanged(gnssStatus);
                }
            });
        }
    }

    public void setGsvSignal(GsvSignal gsvSignal) {
        this.gsvSignal = gsvSignal;
    }

    public void setLocationSignal(LocationSignal locationSignal) {
        this.locationSignal = locationSignal;
    }

    /** Downstream data comes over the long link, which does not exist here; it is logged only. */
    public void sendDownstream(int type, int seq, byte[] data) {
        Logger3.info(TAG, "sendDownstream," + type + "," + seq + "," + (data == null ? 0 : data.length));
    }

    public void onAdapterInited() {
        Logger3.info(TAG, "onAdapterInited");
    }

    public void onAdapterDestroyed() {
        Logger3.info(TAG, "onAdapterDestroyed");
    }

    public void onAdapterInitedDirect() {
        Logger3.info(TAG, "onAdapterInitedDirect");
    }

    public void onAdapterDestroyedDirect() {
        Logger3.info(TAG, "onAdapterDestroyedDirect");
    }

    public void setStatus(String key, String value) {
        // ConcurrentHashMap rejects null keys and values, so such pairs are dropped here instead.
        if (key != null && value != null) {
            status.put(key, value);
        }
    }

    public void setMockData(String path) {
        this.mockDataPath = path;
    }

    public void setPhoneNumber(String phone) {
        this.phoneNumber = phone;
    }

    public void setNaviType(int naviType) {
        this.naviType = naviType;
    }

    public void setLongConnListener(LongConnUpstreamListener listener) {
        longConnListener = listener;
    }

    public void removeLongConnListener(LongConnUpstreamListener listener) {
        // Clears only when the same listener is passed, so removing an older one leaves a newer
        // one in place.
        if (longConnListener == listener) {
            longConnListener = null;
        }
    }

    public boolean setWifiScanLowered(boolean lowered) {
        this.wifiScanLowered = lowered;
        return true;
    }

    public boolean startIndoor() {
        indoorStarted = true;
        return true;
    }

    public boolean stopIndoor() {
        indoorStarted = false;
        return true;
    }
}
