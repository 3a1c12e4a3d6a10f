/*
 * Creates one LogApiJNI at class load and shares it through the static field.
 */
package log;

import com.tencent.lbs.lib.jni.LogApiJNI;

public abstract class LogApiHolder {

    public final static LogApiJNI logApi;

    static {
        logApi = new LogApiJNI();
    }
}
