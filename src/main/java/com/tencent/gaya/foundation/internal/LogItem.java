/*
 * A log entry that formats itself as text and converts to an output item, sharing one millisecond
 * timestamp pattern.
 */
package com.tencent.gaya.foundation.internal;

import java.text.SimpleDateFormat;
import java.util.Locale;

public interface LogItem {
    SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
    String format();
    LogOutput.LogOutputItem toLogItem();
}
