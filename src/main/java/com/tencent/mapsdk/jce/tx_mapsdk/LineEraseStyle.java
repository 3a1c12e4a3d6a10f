/*
 * Holds an erase flag, an optional Point and an index as a JCE struct with tags 0, 1 and 2.
 * writeTo always writes the flag and the index but leaves out tag 1 when insertPoint is null.
 * readFrom reads all three tags as optional and uses the static cache_insertPoint as the struct
 * template for tag 1.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class LineEraseStyle extends JceStruct implements Cloneable {
    /**
     * All instances share this one Point, which is passed to the stream only to name the struct
     * type of tag 1.
     */
    public static Point cache_insertPoint = new Point();
    public Point insertPoint;
    public int insertPointIndex;
    public boolean isEraseRoute;

    /**
     * A fresh instance has no insert point, so its writeTo emits only tags 0 and 2.
     */
    public LineEraseStyle() {
        this.isEraseRoute = false;
        this.insertPoint = null;
        this.insertPointIndex = 0;
    }

    public final String className() {
        return "tx_mapsdk.LineEraseStyle";
    }

    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public final void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.isEraseRoute, "isEraseRoute");
        jceDisplayer.display(this.insertPoint, "insertPoint");
        jceDisplayer.display(this.insertPointIndex, "insertPointIndex");
    }

    /**
     * The first two values pass true to get a trailing separator, and the index passes false
     * because it comes last.
     */
    public final void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.isEraseRoute, true);
        jceDisplayer.displaySimple(this.insertPoint, true);
        jceDisplayer.displaySimple(this.insertPointIndex, false);
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The argument is cast without a type check, so callers must pass a LineEraseStyle. The
        // flag, the point and the index are compared in that order, and the first mismatch ends
        // the check.
        LineEraseStyle lineEraseStyle = (LineEraseStyle) obj;
        return JceUtil.equals(this.isEraseRoute, lineEraseStyle.isEraseRoute) && JceUtil.equals(this.insertPoint, lineEraseStyle.insertPoint) && JceUtil.equals(this.insertPointIndex, lineEraseStyle.insertPointIndex);
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.LineEraseStyle";
    }

    public final Point getInsertPoint() {
        return this.insertPoint;
    }

    public final int getInsertPointIndex() {
        return this.insertPointIndex;
    }

    public final boolean getIsEraseRoute() {
        return this.isEraseRoute;
    }

    /**
     * Always returns 0 after printing a stack trace, so all instances share one hash value.
     */
    public final int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Tags 0 and 2 fall back to the current field values when absent. Tag 1 is decoded as a Point
     * against the cache template, and the result is assigned to insertPoint.
     */
    public final void readFrom(JceInputStream jceInputStream) {
        this.isEraseRoute = jceInputStream.read(this.isEraseRoute, 0, false);
        this.insertPoint = (Point) jceInputStream.read(cache_insertPoint, 1, false);
        this.insertPointIndex = jceInputStream.read(this.insertPointIndex, 2, false);
    }

    public final void setInsertPoint(Point insertPoint) {
        this.insertPoint = insertPoint;
    }

    public final void setInsertPointIndex(int insertPointIndex) {
        this.insertPointIndex = insertPointIndex;
    }

    public final void setIsEraseRoute(boolean isEraseRoute) {
        this.isEraseRoute = isEraseRoute;
    }

    /**
     * The tags must match the ones readFrom uses; renumbering a tag on only one side breaks
     * reading of data written by the other side.
     */
    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.isEraseRoute, 0);
        Point point = this.insertPoint;
        if (point != null) {
            jceOutputStream.write(point, 1);
        }
        jceOutputStream.write(this.insertPointIndex, 2);
    }

    /**
     * Stores the point by reference. A null point is allowed and only leaves tag 1 out of writeTo.
     */
    public LineEraseStyle(boolean isEraseRoute, Point insertPoint, int insertPointIndex) {
        this.isEraseRoute = isEraseRoute;
        this.insertPoint = insertPoint;
        this.insertPointIndex = insertPointIndex;
    }
}
