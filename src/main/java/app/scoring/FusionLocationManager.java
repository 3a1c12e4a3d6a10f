/*
 * Implements the ILocationManager bridge as a thin facade. The constructor sets up process-wide
 * helpers and creates a DeviceState engine with a LocationUpdateDispatcher around it; almost every
 * public method then forwards to the dispatcher, the engine or a singleton. Location listener
 * changes, single requests, coordinate type, mock data and phone number are forwarded while
 * holding lock, which serialises them with each other; the other forwards take no lock. Every
 * signal setter first hands its signal to SignalRegistry, and only GSV, location and RTK signals
 * go further.
 */
package app.scoring;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;

import com.tencent.map.fusionlocation.ADFusionSignal;
import com.tencent.map.fusionlocation.GsvSignal;
import com.tencent.map.fusionlocation.HDMatchInfoSignal;
import com.tencent.map.fusionlocation.LocationInnerInfoListener;
import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.fusionlocation.RTKSignal;
import com.tencent.map.fusionlocation.SensorSignal;
import com.tencent.map.fusionlocation.TencentLocationSceneListener;
import com.tencent.map.fusionlocation.VisionSignal;
import com.tencent.map.geolocation.LongConnUpstreamListener;
import com.tencent.map.geolocation.TencentDirectionListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentNaviDirectionListener;
import com.tencent.map.geolocation.bridge.ILocationManager;

import app.crypto.keys.ErrorReporter;

public class FusionLocationManager implements ILocationManager {
    /**
     * An empty array used only as a monitor; it carries no data.
     */
    public final byte[] lock = new byte[0];
    /**
     * Both fields are assigned only in locationManagerInit, and the forwarding methods read them
     * without null checks.
     */
    public LocationUpdateDispatcher dispatcher;
    public DeviceState locationEngine;

    public FusionLocationManager(Context context, Pair<String, String> serverEntry) {
        locationManagerInit(context, serverEntry);
    }

    /**
     * The engine must be created before the dispatcher that wraps it. Both exist once the
     * constructor returns.
     */
    public void locationManagerInit(Context context, Pair<String, String> serverEntry) {
        Looper looper = Looper.myLooper();
        // Looper.prepare() throws if the thread already has a Looper, hence the check; it only
        // ensures the constructing thread has one.
        if (looper == null) {
            Looper.prepare();
        }

        AppContext.init(context);

        locationEngine = DeviceState.create(context);
        dispatcher = new LocationUpdateDispatcher(locationEngine);

        SharedPrefs.setContext(context);

        LogFileWriter.getInstance().register(new ContextListener(context));
        Logger3.debug("qImeiTest", "Tencent location manager inited");
    }

    public int getCoordinateType() {
        return dispatcher.getCoordinateType();
    }

    public String getBuild() {
        // getDeviceInfo(-1L) may return null, in which case both getBuild and getVersion report
        // the literal None.
        SdkBuildInfo info = locationEngine.getDeviceInfo(-1L);
        if (info != null) {
            return info.getBuildDate();
        }
        return "None";
    }

    public boolean isCoarsePermission(Context context) {
        // The flag comes from ErrorLogger.refreshCoarseFlag and is logged under the coarse tag
        // before being returned.
        boolean coarse = ErrorLogger.refreshCoarseFlag(context);
        Logger3.debug("coarse", "isCoarse:" + coarse);
        return coarse;
    }

    public TencentLocation getLastKnownLocation() {
        return dispatcher.getLastKnownLocation();
    }

    public String getVersion() {
        SdkBuildInfo info = locationEngine.getDeviceInfo(-1L);
        if (info != null) {
            return info.getSdkVersion();
        }
        return "None";
    }

    public int requestLocationUpdates(
            TencentLocationRequest request,
            TencentLocationListener listener,
            Looper looper,
            int appKey
    ) {
        // Each null argument goes to ErrorReporter.throwNullPointer. The return 0 is reached only
        // if that call returns, so the dispatcher never sees a null.
        if (request == null) {
            ErrorReporter.throwNullPointer("request is null");
            return 0;
        }
        if (listener == null) {
            ErrorReporter.throwNullPointer("listener is null");
            return 0;
        }
        if (looper == null) {
            ErrorReporter.throwNullPointer("looper is null");
            return 0;
        }
        // The dispatcher's result is passed back unchanged. Holding lock keeps this registration
        // from interleaving with removeUpdates, single requests and the other locked setters.
        synchronized (lock) {
            return dispatcher.addLocationUpdates(request, listener, looper, appKey);
        }
    }

    public void removeUpdates(TencentLocationListener listener) {
        synchronized (lock) {
            dispatcher.removeUpdates(listener);
        }
    }

    /**
     * Same null handling as requestLocationUpdates, minus the request argument.
     */
    public int requestSingleLocationFresh(TencentLocationListener listener, Looper looper) {
        if (listener == null) {
            ErrorReporter.throwNullPointer("listener is null");
            return 0;
        }
        if (looper == null) {
            ErrorReporter.throwNullPointer("looper is null");
            return 0;
        }
        synchronized (lock) {
            return dispatcher.requestSingleLocation(listener, looper);
        }
    }

    public void requestNaviDirectionUpdate(TencentNaviDirectionListener listener) {
        if (listener != null) {
            // Direction listeners are added and removed without lock, and the remove methods pass
            // even a null listener straight to the dispatcher.
            dispatcher.addNaviDirectionUpdate(listener);
        } else {
            ErrorReporter.throwNullPointer("listener is null");
        }
    }

    public void removeNaviDirectionUpdate(TencentNaviDirectionListener listener) {
        dispatcher.removeNaviDirectionUpdate(listener);
    }

    public void requestDirectionUpdate(TencentDirectionListener listener) {
        if (listener != null) {
            dispatcher.addDirectionUpdate(listener);
        } else {
            ErrorReporter.throwNullPointer("listener is null");
        }
    }

    public void removeDirectionUpdate(TencentDirectionListener listener) {
        dispatcher.removeDirectionUpdate(listener);
    }

    /**
     * Sensor, vision, AD and HD match signals go only to SignalRegistry. GSV and location signals
     * are also handed to the dispatcher.
     */
    public void setSensorSignal(SensorSignal sensorSignal) {
        SignalRegistry.register(sensorSignal);
    }

    public void setGSVSignal(GsvSignal gsvSignal) {
        SignalRegistry.register(gsvSignal);
        dispatcher.setGsvSignal(gsvSignal);
    }

    public void setLocationSignal(LocationSignal gpsSignal) {
        SignalRegistry.register(gpsSignal);
        dispatcher.setLocationSignal(gpsSignal);
    }

    public void setVisionSignal(VisionSignal visionSignal) {
        SignalRegistry.register(visionSignal);
    }

    public void setADSignal(ADFusionSignal adSignal) {
        SignalRegistry.register(adSignal);
    }

    /**
     * RTK signals also feed LocationReporter, but only once the DeviceState singleton reports
     * ready; a signal arriving earlier is only registered.
     */
    public void setRtkSignal(RTKSignal rtkSignal) {
        SignalRegistry.register(rtkSignal);
        if (DeviceState.getInstance().isReady()) {
            // The first ready RTK signal switches the reporter to reflow mode 1, then resets and
            // commits it. Later signals find mode 1 already set and go straight to
            // reportRtkLocation.
            if (LocationReporter.getInstance().getReflowMode() != 1) {
                LocationReporter.getInstance().setReflowMode(1);
                LocationReporter.getInstance().reset();
                LocationReporter.getInstance().commit();
            }
            LocationReporter.getInstance().reportRtkLocation(rtkSignal);
        }
    }

    public void setHDMatchInfoSignal(HDMatchInfoSignal HdMISignal) {
        SignalRegistry.register(HdMISignal);
    }

    public void setLocationSceneListener(TencentLocationSceneListener sceneListener, Looper looper) {
        SceneDispatcher.getInstance().setSceneListener(sceneListener, looper);
    }

    public void sendDownstreamData(int type, int seq, byte[] data) {
        dispatcher.sendDownstream(type, seq, data);
    }

    public void onLocationAdapterInited() {
        dispatcher.onAdapterInited();
    }

    public void onLocationAdapterDestroyed() {
        dispatcher.onAdapterDestroyed();
    }

    public boolean reStartGpsLocationManager(String symbol) {
        return dispatcher.restartGps(symbol);
    }

    public void setCoordinateType(int coordinateType) {
        // Only 0 and 1 are accepted. Any other value, such as 2, goes to throwIllegalArgument and
        // never reaches the dispatcher.
        if ((coordinateType == 1) || (coordinateType == 0)) {
            synchronized (lock) {
                dispatcher.setCoordinateType(coordinateType);
            }
        } else {
            ErrorReporter.throwIllegalArgument("unknown coordinate type: " + coordinateType);
        }
    }

    public void setStatusData(String key, String value) {
        dispatcher.setStatus(key, value);
    }

    public void setMockData(String path) {
        synchronized (lock) {
            dispatcher.setMockData(path);
        }
    }

    public void setAudioData(byte[] buffer, long timestamp) {

    }

    public void setIfNpdUseNetwork(boolean useNetwork) {
        // Goes to the engine itself rather than the dispatcher.
        locationEngine.setNpdUseNetwork(useNetwork);
    }

    public void setUserPhoneNumber(String phone) {
        synchronized (lock) {
            dispatcher.setPhoneNumber(phone);
        }
    }

    public void setNaviType(int navigationType) {
        dispatcher.setNaviType(navigationType);
    }

    public void setLocationInnerStatusListener(LocationInnerInfoListener listener) {
        InnerInfoReporter.getInstance().setListener(listener);
    }

    public void txFusionSDKGuranteed(Context context) {
        // Initialises FusionSdk with the context given here, independent of the one passed to the
        // constructor.
        FusionSdk.init(context);
    }

    public void setLongConnUpstreamListener(LongConnUpstreamListener l) {
        dispatcher.setLongConnListener(l);
    }

    public void removeLongConnUpstreamListener(LongConnUpstreamListener l) {
        dispatcher.removeLongConnListener(l);
    }

    public boolean lowerWifiScanInterval() {
        // Both wi-fi methods call the same dispatcher switch, true to lower and false to restore,
        // and return its result.
        return dispatcher.setWifiScanLowered(true);
    }

    public boolean recoverWifiScanInterval() {
        return dispatcher.setWifiScanLowered(false);
    }

    /**
     * The Direct variants call separate dispatcher methods from onLocationAdapterDestroyed and
     * onLocationAdapterInited.
     */
    public void onLocationAdapterDestroyedDirect() {
        dispatcher.onAdapterDestroyedDirect();
    }

    public void onLocationAdapterInitedDirect() {
        dispatcher.onAdapterInitedDirect();
    }

    public boolean startIndoorLocation() {
        return dispatcher.startIndoor();
    }

    public boolean stopIndoorLocation() {
        return dispatcher.stopIndoor();
    }

    public void toCoreLog(String category, String from) {
        // Builds from;th,<id>,<name>: with from set to init on a thread with id 1 named main, it
        // logs init;th,1,main at info level under category.
        StringBuilder buffer = new StringBuilder().append(from).append(";th,");
        long threadId = Thread.currentThread().getId();
        String threadName = Thread.currentThread().getName();

        buffer.append(threadId).append(",").append(threadName);
        Logger3.info(category, buffer.toString());
    }

    /**
     * Sets only the looper InnerInfoReporter uses; its listener is set separately through
     * setLocationInnerStatusListener.
     */
    public void setInnerCallBackLooper(Looper looper) {
        InnerInfoReporter.getInstance().init(looper);
    }

}
