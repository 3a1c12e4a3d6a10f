// Stands in for the map SDK's style/config table (obfuscated name kept): its entry collector a_2, which keeps the last
// name it was given and copies a map's entries' keys into a list.
package com.tencent.mapsdk.internal;

import java.util.ArrayList;
import java.util.Map;

public class ha {
    public static class a_2 {
        public volatile String name;

        /** Copies an entry's key into the list. */
        public static void a(ArrayList list, Map.Entry entry) {
            list.add(entry.getKey());
        }

        /** Keeps the name it is given. */
        public static void b(a_2 collector, String name) {
            collector.name = name;
        }
    }
}
