// Stands in for the map SDK's polygon clipper base: its path vertex, linked into a ring, with flags (1 open start,
// 2 open end, 4 local maximum, 8 local minimum queued).
package com.tencent.mapsdk.core.utils.clipper2.engine;

import com.tencent.mapsdk.internal.Point64;

public abstract class ClipperBase {
    public static final class OutRec {
        public final Point64 pt;
        public OutRec prev;
        public OutRec next;
        public int flags;

        public OutRec(Point64 pt, OutRec prev) {
            this.pt = pt;
            this.prev = prev;
        }
    }
}
