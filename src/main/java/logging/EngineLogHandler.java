/*
 * Every line goes out at debug level whatever its engine level is; instead, the level's text is
 * put before the message.
 */
package logging;

import android.util.Log;

import com.tencent.tencentmap.mapsdk.maps.TencentDebugMap;

/**
 * Takes the map engine's own log lines (when its logger is enabled) and writes them to logcat under
 * the engine's tag.
 */
public final class EngineLogHandler implements TencentDebugMap.OutHandler {

    @Override
    public void onLog(TencentDebugMap.LoggerOptions.Level level, String tag, String message) {
        Log.d(tag, level + " " + message);
    }
}
