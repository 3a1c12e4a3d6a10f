/*
 * All state is static. The delegate is created on first use and cached; resetIExtraKeys drops it,
 * and the next call builds a fresh DebugFlags. Calls forward directly, except setContext and
 * enableMockLocationFilter, which also keep a copy here.
 */
package com.tencent.map.geolocation.internal;

import android.content.Context;

import app.scoring.DebugFlags;
import app.scoring.Logger3;

import com.tencent.map.geolocation.bridge.IExtraKeys;
import com.tencent.pangu.plog.LoggerConfig;

/**
 * Static facade that forwards the engine switches, logger set-up and coordinate conversion to one
 * IExtraKeys, the built-in DebugFlags. It also keeps the context it was given and the state of the
 * mock-location filter, which fixes read directly.
 */
public class TencentExtraKeys {

    /**
     * On by default, as in DebugFlags; enableMockLocationFilter keeps it in step with the delegate.
     */
    public static volatile boolean MOCK_LOCATION_FILTER = true;

    private static Context sContext;
    private static IExtraKeys iExtraKeys;

    /**
     * Returns the cached delegate, building it again after resetIExtraKeys cleared it.
     */
    private static synchronized IExtraKeys getIExtraKeys() {
        // Synchronized, so racing first calls build only one delegate; the log line runs only when
        // Logger3.enabled is set.
        if (iExtraKeys == null) {
            if (Logger3.enabled) {
                Logger3.log("resetEntry", "iExtraKeys will be init");
            }
            iExtraKeys = new DebugFlags();
        }
        return iExtraKeys;
    }

    public static synchronized void resetIExtraKeys() {
        // A delegate rebuilt after this has not seen the stored context or filter value;
        // setContext and enableMockLocationFilter must be called again if it needs them.
        iExtraKeys = null;
        if (Logger3.enabled) {
            Logger3.log("resetEntry", "iExtraKeys will be null");
        }
    }

    public static void setContext(Context context) {
        // sContext is written before the delegate call and outside any lock, so getScontext can
        // return it before the delegate has it.
        sContext = context;
        getIExtraKeys().setContext(context);
    }

    public static Context getScontext() {
        return sContext;
    }

    public static void enableMockLocationFilter(boolean enable) {
        // The field is written before the delegate, so a reader of MOCK_LOCATION_FILTER can see
        // the new value slightly before the delegate does.
        MOCK_LOCATION_FILTER = enable;
        getIExtraKeys().enableMockLocationFilter(enable);
    }

    public static void enableReplayMode(boolean enable) {
        getIExtraKeys().enableReplayMode(enable);
    }

    public static LoggerConfig getLogerConfig(int type) {
        return getIExtraKeys().getLogerConfig(type);
    }

    public static void initObjLogger(int logLevel, String logPath, int logMaxSize, int maxBackupIndex) {
        getIExtraKeys().initObjLogger(logLevel, logPath, logMaxSize, maxBackupIndex);
    }

    public static boolean wgs84ToGcj02(double[] wgs84Lonlat, double[] gcj02Lonlat) {
        // Both arrays are passed through as given, and the boolean result comes from the delegate.
        return getIExtraKeys().wgs84ToGcj02(wgs84Lonlat, gcj02Lonlat);
    }
}
