package tencent.polygon;

import com.tencent.mapsdk.internal.Point64;

public final class LinkNode {
    public OutRecord owner;
    public LinkNode prev;
    public LinkNode next;
    public IntersectInfo join;
    public final Point64 point;

    // A new node starts as a one-element ring linked to itself
    public LinkNode(Point64 point, OutRecord owner) {
        this.point = point;
        this.owner = owner;
        prev = this;
        next = this;
        join = null;
    }
}
