/*
 * Forwards each library log line to android.util.Log under the library's own tag, mapping DEBUG,
 * INFO and WARN to the matching Log call.
 */
package app.session.els;

import android.util.Log;

import uniffi.els.UniLogCallback;
import uniffi.els.UniLogLevel;

/**
 * Writes the library's log lines to logcat at their level.
 */
final class ElsLogCallback implements UniLogCallback {

    @Override
    public void onLog(UniLogLevel level, String tag, String message) {
        switch (level) {
            case DEBUG:
                Log.d(tag, message);
                break;
            case INFO:
                Log.i(tag, message);
                break;
            case WARN:
                Log.w(tag, message);
                break;
            // ERROR and any other level go to Log.e.
            default:
                Log.e(tag, message);
                break;
        }
    }
}
