/*
 * Singleton that records a GPS-process deadline: startGpsProcess sets it to now plus the duration
 * and logs the request, and stopGpsProcess clears it to zero.
 */
package app.scoring;

/**
 * Asks for GPS from a separate process when GNSS seems broken in this one, for a given time. No
 * such process is declared in this app, so the request is only noted and ends at its deadline or
 * on stop.
 */
public class NewProcessGuard {
    private static final NewProcessGuard instance = new NewProcessGuard();

    /**
     * Wall-clock milliseconds, volatile so a stop on one thread is seen by reads on others.
     */
    private volatile long deadline;

    public static NewProcessGuard getInstance() {
        return instance;
    }

    public void startGpsProcess(long durationMs) {
        // A zero or negative duration gives a deadline at or before now.
        deadline = System.currentTimeMillis() + durationMs;
        Logger3.info("NewProcessGuard", "startGpsProcess," + durationMs + ": no GPS process in this app");
    }

    public void stopGpsProcess() {
        deadline = 0;
    }
}
