/*
 * Holds one process-wide DeviceState built under a class lock; until create runs, getInstance
 * returns null. The NPD network flag is volatile, so every thread sees each setNpdUseNetwork at
 * once.
 */
package app.scoring;

import android.content.Context;

/**
 * The location engine's process-wide state: made once by the location manager, ready from then
 * on, and keeping whether the offline positioning data (NPD) may use the network.
 */
public class DeviceState {
    /** The version of this engine, the part SdkConstants appends to the host's version. */
    public static final String SDK_VERSION = "7.31.0";

    private static volatile DeviceState instance;

    public final Context context;
    public volatile boolean npdUseNetwork = true;

    private DeviceState(Context context) {
        this.context = context;
    }

    /**
     * Later calls return the first instance and ignore their context. The application context is
     * kept rather than the one passed in, so an activity given here is not retained.
     */
    public static DeviceState create(Context context) {
        synchronized (DeviceState.class) {
            if (instance == null) {
                instance = new DeviceState(context.getApplicationContext());
            }
            return instance;
        }
    }

    public static DeviceState getInstance() {
        // Read without the lock; the volatile field makes a finished create visible to other
        // threads.
        return instance;
    }

    public boolean isReady() {
        // The private constructor runs only inside create, so any instance obtained answers true.
        return instance == this;
    }

    /** The engine's identity; the id is the query's key and -1 asks for the engine's own. */
    public SdkBuildInfo getDeviceInfo(long id) {
        // The id is not used; every call builds a new SdkBuildInfo from the version constant and
        // "None".
        return new SdkBuildInfo(SDK_VERSION, "None");
    }

    public void setNpdUseNetwork(boolean useNetwork) {
        this.npdUseNetwork = useNetwork;
    }
}
