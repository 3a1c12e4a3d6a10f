// Stands in for the map SDK's tile overlay manager (obfuscated name kept): hands out overlay ids.
package com.tencent.mapsdk.internal;

public class rv {
    private int nextId = 1;

    public int nextId() {
        return nextId++;
    }
}
