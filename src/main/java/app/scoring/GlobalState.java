package app.scoring;

/**
 * Process-wide switches of the location engine's logs.
 */
public class GlobalState {
    /**
     * While set, the log writer takes no records.
     */
    public static volatile boolean logSuspended = false;
}
