/*
 * Shares one flag between threads; volatile makes each write visible to every reader at once.
 */
package app.scoring;

/** Whether the GPS provider's last request for location updates failed. */
public class GpsRequestState {
    public static volatile boolean requestFailed;
}
