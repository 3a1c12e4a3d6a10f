package tencent.polygon;

import com.tencent.mapsdk.internal.kj;

public final class LinkNode {
    public OutRecord owner;
    public LinkNode prev;
    public LinkNode next;
    public IntersectInfo join;
    public final kj point;

    // A new node starts as a one-element ring linked to itself
    public LinkNode(kj point, OutRecord owner) {
        this.point = point;
        this.owner = owner;
        prev = this;
        next = this;
        join = null;
    }
}
