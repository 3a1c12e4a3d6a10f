/*
 * Holds one shared, process-wide listener list; copy-on-write lets iteration run while listeners
 * are added or removed.
 */
package navi;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SensorListenerRegistry {
    public static final CopyOnWriteArrayList listeners;

    static {
        listeners = new CopyOnWriteArrayList();
    }
}
