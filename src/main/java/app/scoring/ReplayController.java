package app.scoring;

/**
 * Whether the engine replays recorded data instead of live sensors and fixes (switched by the
 * replay-mode extra key).
 */
public class ReplayController {
    private static volatile boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
