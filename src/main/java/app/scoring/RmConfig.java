/*
 * Process-wide route-matching settings kept in static volatile fields, so any thread reads the
 * last value written without needing an instance. Replay mode is not stored here; each call reads
 * it live from ReplayController.
 */
package app.scoring;

/**
 * Route-matching settings the engine keeps for the native matcher: whether RTK is supported on
 * this device (1) or not (0), the location and vision types from the location preference, and
 * whether replay mode is on.
 */
public class RmConfig {
    /**
     * Stays 0, meaning not supported, until something sets it.
     */
    public static volatile int rtkSupport = 0;
    private static volatile int locType;
    private static volatile int visType;

    public static void setLocType(int type) {
        locType = type;
    }

    public static int getLocType() {
        return locType;
    }

    public static void setVisType(int type) {
        visType = type;
    }

    public static int getVisType() {
        return visType;
    }

    public static boolean isReplayMode() {
        return ReplayController.isEnabled();
    }
}
