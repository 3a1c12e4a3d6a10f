/*
 * Mutable record linking a start and an end LinkNode with a closed flag.
 */
package tencent.polygon;

public final class IntersectInfo {
    public LinkNode end;
    public LinkNode start;
    public boolean closed;
}
