/*
 * Mutable record holding a LinkNode entry point, an index, parent and next OutRecord links, left
 * and right Active bounds, a hole flag, a children list and three helper structures.
 */
package tencent.polygon;

import com.tencent.mapsdk.internal.ke;
import com.tencent.mapsdk.internal.kl;
import com.tencent.mapsdk.internal.kt;

import java.util.ArrayList;

public final class OutRecord {
    public ArrayList children;
    public int index;
    public LinkNode points;
    public kt edgeList;
    public ke ring;
    public kl segmentList;
    public OutRecord nextRecord;
    public OutRecord parent;
    public com.tencent.mapsdk.core.utils.clipper2.engine.Active leftBound;
    public com.tencent.mapsdk.core.utils.clipper2.engine.Active rightBound;
    public boolean isHole;
}
