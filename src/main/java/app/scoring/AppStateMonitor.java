/*
 * Reads this process's importance afresh on every call and caches nothing, so the answer follows
 * the process as it moves between states.
 */
package app.scoring;

import android.app.ActivityManager;

/**
 * Tells whether the engine's process is in the foreground, from the importance Android gives it.
 */
public class AppStateMonitor {

    public enum ProcessState {
        FOREGROUND,
        BACKGROUND
    }

    /**
     * FOREGROUND only while the process has the activity the user is on; a foreground service
     * alone counts as BACKGROUND.
     */
    public static ProcessState getState() {
        // getMyMemoryState fills the object it is passed, so a new one is made for each call.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ? ProcessState.FOREGROUND : ProcessState.BACKGROUND;
    }
}
