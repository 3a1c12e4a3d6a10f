/*
 * Lazily created singleton that passes every call to one FusionLocationManager built from the
 * application context and the device id pair. resetIlocationManager can drop that delegate, and
 * the next call rebuilds it with the same context and id, so callers never hold the delegate
 * directly. Location requests capture the caller's looper, falling back to the main looper, and
 * pass it down with the request. The signal setters push sensor, vision, RTK and other inputs
 * produced outside the engine into the delegate.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;

import app.scoring.FusionLocationManager;

import com.tencent.map.fusionlocation.ADFusionSignal;
import com.tencent.map.fusionlocation.GsvSignal;
import com.tencent.map.fusionlocation.HDMatchInfoSignal;
import com.tencent.map.fusionlocation.LocationInnerInfoListener;
import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.fusionlocation.RTKSignal;
import com.tencent.map.fusionlocation.SensorSignal;
import com.tencent.map.fusionlocation.TencentLocationSceneListener;
import com.tencent.map.fusionlocation.VisionSignal;

/**
 * The location SDK's public manager: one per process, a front over the engine's location manager
 * (FusionLocationManager). The location adapter calls it from its LocationService thread, so
 * requests are served on that thread's looper.
 */
public final class TencentLocationManager {
    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built manager to
     * other threads.
     */
    private static volatile TencentLocationManager instance;
    private static volatile String shoutuQimei;

    private volatile FusionLocationManager impl;
    private final Context context;
    private final Pair<String, String> deviceId;

    /**
     * Builds the delegate eagerly; impl() rebuilds it only after a reset has cleared it.
     */
    private TencentLocationManager(Context context, Pair<String, String> deviceId) {
        this.context = context;
        this.deviceId = deviceId;
        this.impl = new FusionLocationManager(context, deviceId);
    }

    /**
     * Only the first call's context and id are used; later calls return the same instance whatever
     * they pass. A null context on the first call throws NullPointerException. The application
     * context is stored rather than the one passed, so the singleton does not hold on to an
     * activity.
     */
    public static TencentLocationManager getInstance(Context context, Pair<String, String> deviceId) {
        if (instance == null) {
            synchronized (TencentLocationManager.class) {
                if (instance == null) {
                    instance = new TencentLocationManager(context.getApplicationContext(), deviceId);
                }
            }
        }
        return instance;
    }

    /** Keeps the 16-character QIMEI the host app handed over. */
    public static void setShoutuQimei(String qimei) {
        shoutuQimei = qimei;
    }

    /**
     * Reads the volatile field once into a local, so a reset running at the same time cannot make
     * it return null between the check and the return. When the field is null, it rebuilds under
     * the instance lock with a second check, so two racing threads create only one delegate.
     */
    private FusionLocationManager impl() {
        FusionLocationManager current = impl;
        if (current == null) {
            synchronized (this) {
                if (impl == null) {
                    impl = new FusionLocationManager(context, deviceId);
                }
                current = impl;
            }
        }
        return current;
    }

    /** Drops the engine's manager; the next call makes a new one. */
    public void resetIlocationManager() {
        // Calls already inside the old delegate keep using it. Listeners, loopers and signals
        // registered on the old delegate are not carried over, because impl() builds the new one
        // from the context and id alone.
        impl = null;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, int revisionFlag) {
        // A thread without a looper, such as a plain worker, gets the main looper, so the delegate
        // always receives a non-null looper. The delegate's status code is returned unchanged.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        return impl().requestLocationUpdates(request, listener, looper, revisionFlag);
    }

    public void removeUpdates(TencentLocationListener listener) {
        impl().removeUpdates(listener);
    }

    public boolean startIndoorLocation() {
        return impl().startIndoorLocation();
    }

    public boolean stopIndoorLocation() {
        return impl().stopIndoorLocation();
    }

    public void requestDirectionUpdate(TencentDirectionListener listener) {
        // Direction listeners such as TencentDirectionProvider are registered on the current
        // delegate; after resetIlocationManager they have to be registered again.
        impl().requestDirectionUpdate(listener);
    }

    public void removeDirectionUpdate(TencentDirectionListener listener) {
        impl().removeDirectionUpdate(listener);
    }

    public void requestNaviDirectionUpdate(TencentNaviDirectionListener listener) {
        impl().requestNaviDirectionUpdate(listener);
    }

    public void removeNaviDirectionUpdate(TencentNaviDirectionListener listener) {
        impl().removeNaviDirectionUpdate(listener);
    }

    public boolean recoverWifiScanInterval() {
        return impl().recoverWifiScanInterval();
    }

    public boolean lowerWifiScanInterval() {
        return impl().lowerWifiScanInterval();
    }

    public void setStatusData(String key, String value) {
        impl().setStatusData(key, value);
    }

    public void setUserPhoneNumber(String phone) {
        impl().setUserPhoneNumber(phone);
    }

    public void setAudioData(byte[] data, int length) {
        impl().setAudioData(data, length);
    }

    public void setIfNpdUseNetwork(boolean useNetwork) {
        impl().setIfNpdUseNetwork(useNetwork);
    }

    public void onLocationAdapterInited() {
        impl().onLocationAdapterInited();
    }

    public void onLocationAdapterDestroyed() {
        impl().onLocationAdapterDestroyed();
    }

    public void onLocationAdapterInitedDirect() {
        impl().onLocationAdapterInitedDirect();
    }

    public void onLocationAdapterDestroyedDirect() {
        impl().onLocationAdapterDestroyedDirect();
    }

    /**
     * The public name differs from the delegate's setInnerCallBackLooper; only the looper is
     * passed on.
     */
    public void setInnerStatusCallback(Looper looper) {
        impl().setInnerCallBackLooper(looper);
    }

    public void setLocationSceneListener(TencentLocationSceneListener listener, Looper looper) {
        // The scene listener and the looper given with it go to the delegate together.
        impl().setLocationSceneListener(listener, looper);
    }

    public void txFusionSDKGuranteed(Context context) {
        impl().txFusionSDKGuranteed(context);
    }

    public void toCoreLog(String tag, String record) {
        impl().toCoreLog(tag, record);
    }

    public boolean isCoarsePermission(Context context) {
        return impl().isCoarsePermission(context);
    }

    public void setLongConnUpstreamListener(LongConnUpstreamListener listener) {
        // Registers the receiver of upstream data; removeLongConnUpstreamListener takes the same
        // listener to undo it.
        impl().setLongConnUpstreamListener(listener);
    }

    public void removeLongConnUpstreamListener(LongConnUpstreamListener listener) {
        impl().removeLongConnUpstreamListener(listener);
    }

    public void sendDownstreamData(int dataVersion, int encryptType, byte[] data) {
        // Counterpart of the upstream listener: the data, its version and its encryption type are
        // passed through unchanged.
        impl().sendDownstreamData(dataVersion, encryptType, data);
    }

    public void setADSignal(ADFusionSignal signal) {
        // Each signal setter forwards its input as is; any handling of null is left to the
        // delegate.
        impl().setADSignal(signal);
    }

    public void setGSVSignal(GsvSignal signal) {
        impl().setGSVSignal(signal);
    }

    public void setHDMatchInfoSignal(HDMatchInfoSignal signal) {
        impl().setHDMatchInfoSignal(signal);
    }

    public void setLocationSignal(LocationSignal signal) {
        impl().setLocationSignal(signal);
    }

    public void setRtkSignal(RTKSignal signal) {
        impl().setRtkSignal(signal);
    }

    public void setSensorSignal(SensorSignal signal) {
        impl().setSensorSignal(signal);
    }

    public void setVisionSignal(VisionSignal signal) {
        impl().setVisionSignal(signal);
    }

    public void setLocationInnerStatusListener(LocationInnerInfoListener listener) {
        impl().setLocationInnerStatusListener(listener);
    }

    public void setNaviType(int naviType) {
        impl().setNaviType(naviType);
    }
}
