/*
 * Holder for the callback interface through which PDR positions reach listeners.
 */
package app.scoring;

public class PdrManager {

    /**
     * Receives the PDR position that PdrLocationProvider publishes once a second while running.
     */
    public interface LocationCallback {
        void onPdrLocation(PdrSample sample);
    }
}
