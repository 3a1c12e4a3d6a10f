// Stands in for the map SDK's polygon clipper point: integer x and y.
package com.tencent.mapsdk.internal;

public final class Point64 {
    public long x;
    public long y;

    public Point64(long x, long y) {
        this.x = x;
        this.y = y;
    }

    public boolean sameAs(Point64 other) {
        return other != null && x == other.x && y == other.y;
    }

    public boolean differsFrom(Point64 other) {
        return !sameAs(other);
    }
}
