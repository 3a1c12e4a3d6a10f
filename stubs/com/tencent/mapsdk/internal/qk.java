// Stands in for the map SDK's data manager (obfuscated name kept): the listeners it tells of new data, and the
// filtering of reported items against the keys it asked for.
package com.tencent.mapsdk.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class qk {
    public final List<ql> listeners = new CopyOnWriteArrayList<>();

    /** Keeps a reported item in out when it is one of the wanted items. */
    public static void a(qk manager, List wanted, ArrayList out, Object item) {
        if (wanted == null || wanted.contains(item)) {
            out.add(item);
        }
    }

    /** Adds a listener (once). */
    public static void d(qk manager, ql listener) {
        if (!manager.listeners.contains(listener)) {
            manager.listeners.add(listener);
        }
    }
}
