// Stands in for the map SDK's data layer (obfuscated name kept): its id, its data, the listeners waiting on a load,
// the events it sends to the map and its load status.
package com.tencent.mapsdk.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class bz {
    public final String id;
    public byte[] data;
    public int status = -1;
    public final List<bu> notified = new ArrayList<>();
    public final List<bu> waiting = new ArrayList<>();
    public final LinkedHashMap<String, String> events = new LinkedHashMap<>();

    public bz(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public static String a(bz layer) {
        return layer.id;
    }

    /** Takes data when it differs from what the layer has (a refresh) or when the layer has none yet (a load). */
    public boolean a(byte[] bytes, boolean refresh) {
        if (bytes == null || bytes.length == 0) {
            return false;
        }
        if (!refresh && data != null) {
            return false;
        }
        if (refresh && data != null && java.util.Arrays.equals(data, bytes)) {
            return false;
        }
        data = bytes;
        return true;
    }

    /** Marks the listener as told of the layer's data. */
    public static void a(bz layer, bu listener) {
        if (listener != null && !layer.notified.contains(listener)) {
            layer.notified.add(listener);
        }
    }

    /** The load for listener is over. */
    public void b(bu listener) {
        waiting.remove(listener);
    }

    public static void b(bz layer, bu listener) {
        layer.b(listener);
    }

    /** Sends an event of the layer to the map. */
    public void a(String event, String json) {
        events.put(event, json);
    }

    /** 0 loaded, 20 failed to load. */
    public void a(int status) {
        this.status = status;
    }
}
