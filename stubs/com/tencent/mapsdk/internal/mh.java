// Stands in for the map SDK's async request owner (obfuscated name kept): runs a request for key at level for its
// listener, sends data for key in a request state, and keeps what ran.
package com.tencent.mapsdk.internal;

import java.util.ArrayList;
import java.util.List;

public class mh {
    public final List<String> done = new ArrayList<>();

    public static void a(mh owner, String key, mf listener, int level) {
        if (listener != null) {
            if (listener.cancelled) {
                return;
            }
            listener.key = key;
            listener.level = level;
        }
        owner.done.add(key + "@" + level);
    }

    public static void a(mh owner, String key, byte[] data, mi state) {
        owner.done.add(key + ":" + data.length + "@" + state);
    }
}
