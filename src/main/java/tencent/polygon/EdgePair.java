/*
 * Immutable pair of two LinkNode references, held as first and second.
 */
package tencent.polygon;

public final class EdgePair {
    public final LinkNode first;
    public final LinkNode second;

    public EdgePair(LinkNode first, LinkNode second) {
        this.first = first;
        this.second = second;
    }
}
