// Stands in for the map SDK's request queue (obfuscated name kept): its queued task type a_2, which callers only cast to.
package com.tencent.mapsdk.internal;

public class ul {
    public static class a_2 {
    }
}
