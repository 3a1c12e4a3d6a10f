/*
 * Adds trace-mark and log-message callbacks to the navigation core observer interface.
 */
package app.navlog;

import com.tencent.navix.core.jni.NavCoreObserver;

/**
 * <p>
 * 导航日志接收接口
 *
 */

public interface NavLogCallback extends NavCoreObserver {

    void onTrace(int level, int eventId, int mark);

    void onLog(int level, int eventId, String tag, String msg);
}
