/*
 * A map position that extends GeoCoordinate with a list of GPS sample points, whose accessors pass
 * the list through by reference.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;
import java.util.Objects;

//地图pos传递信息
public class NdmPos extends GeoCoordinate {
    //==================================================
    //                     公共方法
    //==================================================
    public NdmPos() {
    }

    /**
     * Requires the exact same runtime class, so a plain GeoCoordinate never equals an NdmPos. It
     * then defers to GeoCoordinate's comparison, and gpsPoints is not compared here.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            NdmPos ndmPos = (NdmPos) o;
            return super.equals(o);
        } else {
            return false;
        }
    }

    public ArrayList<PosPoint> getGpsPoints() {
        return this.gpsPoints;
    }

    /**
     * The hash is built from gpsPoints alone; a null list hashes to 31.
     */
    public int hashCode() {
        return Objects.hash(this.gpsPoints);
    }

    /**
     * Stores the caller's list without copying, so later changes to it show through getGpsPoints.
     */
    public void setGpsPoints(ArrayList<PosPoint> gpsPoints) {
        this.gpsPoints = gpsPoints;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NdmPos{");
        // lng and lat are fields inherited from GeoCoordinate.
        builder.append(", lng=");
        builder.append(this.lng);
        builder.append(", lat=");
        builder.append(this.lat);
        builder.append(", gpsPoints=");
        builder.append(this.gpsPoints);
        builder.append('}');
        return builder.toString();
    }

    //==================================================
    //                     私有变量
    //==================================================
    private ArrayList<PosPoint> gpsPoints;
}
