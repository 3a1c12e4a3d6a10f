/*
 * Pairs a tag string with the logger object it belongs to.
 */
package logging;

public final class LogEntry {

    public String tag;
    public com.alibaba.sdk.android.push.oldagoo.d_2 logger;
}
