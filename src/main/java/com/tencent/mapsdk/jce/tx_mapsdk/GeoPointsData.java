/*
 * JCE message holding one optional list of Point values under tag 0: writeTo emits the list only
 * when it is non-null, and readFrom replaces it with whatever the stream holds at that tag.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/*
 * JceStruct wrapper of message GeoPointsData.
 */
public final class GeoPointsData extends JceStruct implements Cloneable {
    public ArrayList<Point> points = null;

    /**
     * Static one-element list holding a default Point; readFrom passes it to the reader in place
     * of this.points, and every instance shares it.
     */
    public static ArrayList<Point> cache_points;

    static {
        cache_points = new ArrayList<Point>();
        Point _item = new Point();
        cache_points.add(_item);
    }

    public GeoPointsData() {

    }

    /**
     * Stores the given list by reference without copying.
     */
    public GeoPointsData(ArrayList<Point> points) {

        this.points = points;
    }

    @Override
    public final String className() {
        return "tx_mapsdk.GeoPointsData";
    }

    public final String fullClassName() {

        return "com.tencent.mapsdk.jce.tx_mapsdk.GeoPointsData";
    }

    @Override
    public final void writeTo(JceOutputStream _os) {
        // When points is null, tag 0 is left out of the output entirely.
        if (null != this.points) {
            _os.write(this.points, 0);
        }

    }

    @Override
    public final void readFrom(JceInputStream _is) {
        // The required flag is false, so a stream without tag 0 does not make the read fail.
        this.points = _is.read(cache_points, 0, false);

    }

    public final ArrayList<Point> getPoints() {

        return this.points;
    }

    public final void setPoints(ArrayList<Point> points) {

        this.points = points;
    }

    @Override
    public final boolean equals(Object o) {
        // Null returns false; an argument of any other class throws ClassCastException at the
        // cast.
        GeoPointsData mThis = (GeoPointsData) o;
        if (mThis == null) {
            return false;
        }

        return (JceUtil.equals(this.points, mThis.points));
    }

    @Override
    public final int hashCode() {
        // Prints a stack trace and returns 0 on every call, so all instances hash alike.
        int result = 0;
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    @Override
    public final void display(StringBuilder _os, int _level) {
        com.qq.taf.jce.JceDisplayer _ds = new com.qq.taf.jce.JceDisplayer(_os, _level);
        _ds.display(this.points, "points");

    }

    @Override
    public final void displaySimple(StringBuilder _os, int _level) {
        com.qq.taf.jce.JceDisplayer _ds = new com.qq.taf.jce.JceDisplayer(_os, _level);
        _ds.displaySimple(this.points, false);
    }

    @Override
    public final Object clone() {
        Object o = null;
        try {
            // Returns null if super.clone throws CloneNotSupportedException.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }
}
