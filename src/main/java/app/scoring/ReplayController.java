/*
 * Static volatile flags, so a switch made on one thread is seen by readers on others; setEnabled
 * changes only enabled, leaving mode and phase as they are.
 */
package app.scoring;

/**
 * Whether the engine replays recorded data instead of live sensors and fixes (switched by the
 * replay-mode extra key).
 */
public class ReplayController {
    private static volatile boolean enabled;
    /** The replay mode (3 replays recorded sensors) and its phase; 0 when not replaying. */
    private static volatile int mode;
    private static volatile int phase;

    public static int getMode() {
        return mode;
    }

    public static int getPhase() {
        return phase;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
