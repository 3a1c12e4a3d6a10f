/*
 * Holds a single list of Point values as a JCE struct, so it can be serialized under one optional
 * tag 0, printed for debugging, compared and copied. writeTo and readFrom have to agree on tag 0.
 * The static cache_points list tells the reader what element type that tag holds.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class HoleInfo extends JceStruct implements Cloneable {
    /**
     * Every instance shares this list and readFrom never assigns it; its single Point only tells
     * the stream which element type tag 0 carries.
     */
    public static ArrayList<Point> cache_points;
    public ArrayList<Point> points;

    static {
        ArrayList<Point> arrayList = new ArrayList<>();
        cache_points = arrayList;
        arrayList.add(new Point());
    }

    public HoleInfo() {
        this.points = null;
    }

    public final String className() {
        return "tx_mapsdk.HoleInfo";
    }

    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public final void display(StringBuilder sb, int i) {
        new JceDisplayer(sb, i).display(this.points, "points");
    }

    public final void displaySimple(StringBuilder sb, int i) {
        new JceDisplayer(sb, i).displaySimple(this.points, false);
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return JceUtil.equals(this.points, ((HoleInfo) obj).points);
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.HoleInfo";
    }

    /**
     * Returns the stored list itself, so any change the caller makes shows up in this struct and
     * in its next writeTo.
     */
    public final ArrayList<Point> getPoints() {
        return this.points;
    }

    /**
     * Always returns 0 after printing a stack trace, so every instance has the same hash value
     * even though equals compares points.
     */
    public final int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as optional, which matches writeTo leaving the tag out when points is
        // null.
        this.points = (ArrayList) jceInputStream.read(cache_points, 0, false);
    }

    public final void setPoints(ArrayList<Point> points) {
        this.points = points;
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Point> arrayList = this.points;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    public HoleInfo(ArrayList<Point> points) {
        this.points = points;
    }
}
