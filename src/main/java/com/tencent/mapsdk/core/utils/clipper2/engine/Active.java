/*
 * Mutable record with public fields and no behaviour of its own; its two prev/next pairs let one
 * instance sit in two separate doubly linked chains, and each starts with a fresh PathBuffer and
 * windDelta 1.
 */
package com.tencent.mapsdk.core.utils.clipper2.engine;

import com.tencent.mapsdk.internal.Point64;
import com.tencent.mapsdk.internal.PathBuffer;

import tencent.polygon.OutRecord;

public final class Active {
    public Point64 bottom;
    public Point64 top;
    public long id;
    public double curX;
    public int windDx;
    public int windCount;
    public int windCount2;
    public OutRecord localMin;
    public Active prevInAel;
    public Active nextInAel;
    public Active prevInSel;
    public Active nextInSel;
    public Active jump;
    public ClipperBase.OutRec outRec;
    public boolean isLeft;
    public PathBuffer pathBuffer = new PathBuffer();
    public int windDelta = 1;
}
