package com.tencent.gaya.foundation.internal;

import android.util.Log;

public final class LogUtil {
    /**
     * Logs sb with s appended, then returns a new builder seeded with logPrefix; callers must use
     * the return value, since the passed-in builder is not reset.
     */
    public static StringBuilder appendAndLog(StringBuilder sb, String s, String tag, String logPrefix) {
        sb.append(s);
        Log.d(tag, sb.toString());
        sb = new StringBuilder().append(logPrefix);
        return sb;
    }
}
