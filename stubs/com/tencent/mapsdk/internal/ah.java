// Stands in for the map SDK's marker overlay element (obfuscated name kept): the element id and its marker.
package com.tencent.mapsdk.internal;

public class ah extends es {
    public final String id;
    public final y_2 a;

    public ah(String id, y_2 marker) {
        this.id = id;
        this.a = marker;
    }

    public String getId() {
        return id;
    }
}
