/*
 * Holds an immutable network snapshot. The short accessors b and c return the SIM flag and the
 * type string set in the constructor.
 */
package app.scoring;

/**
 * Network state snapshot: b() is 1 when a SIM is ready for mobile data, c() the active network
 * type ("wlan", "mobile" or "none").
 */
public class NetworkInfo2 {
    public final int simReady;
    public final String type;

    public NetworkInfo2(int simReady, String type) {
        this.simReady = simReady;
        this.type = type;
    }

    public int b() {
        return simReady;
    }

    public String c() {
        return type;
    }
}
