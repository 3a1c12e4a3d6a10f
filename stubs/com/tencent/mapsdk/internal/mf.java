// Stands in for the map SDK's async request listener (obfuscated name kept): stopped when its request is cancelled.
package com.tencent.mapsdk.internal;

public class mf {
    public boolean cancelled;
    public String key;
    public int level;

    public void a() {
        cancelled = true;
    }
}
