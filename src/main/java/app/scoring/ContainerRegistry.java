/*
 * Holds container state in static volatile ints and a set of listeners. register and unregister
 * change the set, but this class only stores the listeners and never calls them itself.
 */
package app.scoring;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Process-wide state of the location container and the providers listening to it. The state
 * values are 1 when set; 0 until the container reports them.
 */
public class ContainerRegistry {
    public static volatile int state;
    public static volatile int mode;
    public static volatile int primaryMode;
    public static volatile int secondaryMode;
    public static volatile int permissionState;
    public static volatile int sensorState;
    /**
     * Copy-on-write, so a listener may register or unregister while the set is being walked; an
     * equal listener added twice is kept once.
     */
    public static final Set<ContainerListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Null listeners are dropped rather than stored.
     */
    public static void register(ContainerListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static void unregister(ContainerListener listener) {
        listeners.remove(listener);
    }

    public interface ContainerListener {
        void onArStateChanged(int arCmd, Object obj);
    }
}
