/*
 * Writes a message to Android logcat at the priority mapped from its level, splitting text longer
 * than 4000 characters by recursion.
 */
package logging;

import android.util.Log;

import app.callback.LogCallback;

import support.EnumOrdinals;

public final class LogcatLogger implements LogCallback {

    @Override
    public final void onLog(final int level, final String tag, final String message) {
        // Split oversized messages into chunks that fit logcat's limit
        String remainder = null;
        String toLog = message;

        // A 9000-character message is written as entries of 4000, 4000 and 1000 characters under
        // the same tag; a null message throws here.
        if (toLog.length() > 4000) {
            remainder = toLog.substring(4000);

            toLog = toLog.substring(0, 4000);
        }

        switch (LogLevelSwitch.MAP[EnumOrdinals.ordinal(level)]) {
            case 1:
                Log.d(tag, toLog);
                break;
            case 2:
                Log.i(tag, toLog);
                break;
            case 3:
                Log.w(tag, toLog);
                break;
            case 4:
                Log.e(tag, toLog);
                break;
            // Levels mapped to no case print nothing, yet any remainder is still passed on by the
            // recursive call.
            default:
                break;
        }

        if (remainder != null) {
            onLog(level, tag, remainder);
        }
    }
}
