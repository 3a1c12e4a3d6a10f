// Stands in for the map SDK's polygon clipper local minimum: the vertex where a path stops rising, the role of its
// path and whether the path is open.
package com.tencent.mapsdk.internal;

import com.tencent.mapsdk.core.utils.clipper2.engine.ClipperBase;

public final class PathBuffer {
    public final ClipperBase.OutRec vertex;
    public final Clipper role;
    public final boolean isOpen;

    public PathBuffer() {
        this(null, null, false);
    }

    public PathBuffer(ClipperBase.OutRec vertex, Clipper role, boolean isOpen) {
        this.vertex = vertex;
        this.role = role;
        this.isOpen = isOpen;
    }
}
