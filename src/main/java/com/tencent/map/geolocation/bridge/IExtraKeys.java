/*
 * Contract to which TencentExtraKeys forwards. Besides the switches, it pairs getters and setters
 * for raw data carried on a location: bytes, the raw GPS fix and the raw query. It also sets a
 * flag on a request asking for raw data.
 */
package com.tencent.map.geolocation.bridge;

import android.content.Context;
import android.location.Location;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.databus.DataProListener;
import com.tencent.pangu.plog.LoggerConfig;

/**
 * Engine switches and raw-data extras as TencentExtraKeys reaches them: the implementation
 * (DebugFlags) keeps the mock, network-debug and replay switches, the raw data attached to
 * locations and requests, the native logger set-up and the coordinate conversion.
 */
public interface IExtraKeys {
    void enableMockLocationFilter(boolean mockFilterEnabled);

    void enableNetworkDebug(boolean networkDebug);

    void enableReplayMode(boolean replayMode);

    DataProListener getBusDataGenerator();

    String getCommValueByJni(int n, String s, String s2);

    String getLocationSource(TencentLocation tencentLocation);

    LoggerConfig getLogerConfig(int n);

    byte[] getRawData(TencentLocation tencentLocation);

    Location getRawGps(TencentLocation tencentLocation);

    String getRawQuery(TencentLocation tencentLocation);

    void initObjLogger(int n, String s, int n2, int n3);

    boolean isAllowedLevel(int n);

    int isInsIllegalApp(Context context);

    boolean isRequestRawData(TencentLocationRequest tencentLocationRequest);

    boolean isTencentExtraKeysDIDI_INTERNAL();

    boolean isTencentExtraKeysTENCENT_INTERNAL();

    void loadLibrary(String s);

    void logCallbackFromJni(int n, String s, String s2);

    void setContext(Context context);

    /**
     * Returns a location rather than void, so a caller should use the returned object, which the
     * signature allows to differ from the one passed in.
     */
    TencentLocation setRawData(TencentLocation tencentLocation, byte[] array);

    void setRawGps(TencentLocation tencentLocation, Location location);

    void setRawQuery(TencentLocation tencentLocation, String s);

    /**
     * Also returns the request, so the call can be chained like the request's own setters.
     */
    TencentLocationRequest setRequestRawData(TencentLocationRequest tencentLocationRequest, boolean b);

    /**
     * Takes the input array and the output array and returns a boolean; TencentExtraKeys names
     * them as WGS-84 and GCJ-02 longitude-latitude pairs.
     */
    boolean wgs84ToGcj02(double[] array, double[] array2);
}
