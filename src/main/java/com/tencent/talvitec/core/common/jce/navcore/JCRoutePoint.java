/*
 * Marks a position on a route as a Jce struct with tags 0 to 2: a coordinate, a point index and an
 * offset distance. Default values come from field initialisers, and both constructors rely on
 * them. writeTo skips the coordinate when it is null, and readFrom reads it using a static
 * JCLatLon template.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRoutePoint extends JceStruct implements Cloneable {
    /**
     * Shared template that tells the stream that tag 0 holds a JCLatLon.
     */
    public static JCLatLon cache_latLng_ = new JCLatLon();
    public JCLatLon latLng_ = null;
    /**
     * Initial values are no coordinate, index -1 and offset 0.0; the no-arg constructor adds
     * nothing to them.
     */
    public int point_index_ = -1;
    public double offset_distance_ = 0.0d;

    public JCRoutePoint() {
    }

    /**
     * The field initialisers run first, then the arguments replace all three values, so a null
     * latLng_ argument stays null.
     */
    public JCRoutePoint(JCLatLon latLng_, int point_index_, double offset_distance_) {
        this.latLng_ = latLng_;
        this.point_index_ = point_index_;
        this.offset_distance_ = offset_distance_;
    }

    @Override
    public String className() {
        return "navcore.JCRoutePoint";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.latLng_, "latLng_");
        jceDisplayer.display(this.point_index_, "point_index_");
        jceDisplayer.display(this.offset_distance_, "offset_distance_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.latLng_, true);
        jceDisplayer.displaySimple(this.point_index_, true);
        jceDisplayer.displaySimple(this.offset_distance_, false);
    }

    /**
     * Compares the coordinate, the index and the offset, the last as a double, through
     * JceUtil.equals; a null argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCRoutePoint point = (JCRoutePoint) obj;
        return JceUtil.equals(this.latLng_, point.latLng_) && JceUtil.equals(this.point_index_, point.point_index_) && JceUtil.equals(this.offset_distance_, point.offset_distance_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRoutePoint";
    }

    public JCLatLon getLatLng_() {
        return this.latLng_;
    }

    public double getOffset_distance_() {
        return this.offset_distance_;
    }

    public int getPoint_index_() {
        return this.point_index_;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Tag 0 is read with cache_latLng_ as the template. Tags 1 and 2 fall back to their current
     * values, so if the stream lacks tag 1, point_index_ stays -1 on a fresh object.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.latLng_ = (JCLatLon) jceInputStream.read(cache_latLng_, 0, false);
        this.point_index_ = jceInputStream.read(this.point_index_, 1, false);
        this.offset_distance_ = jceInputStream.read(this.offset_distance_, 2, false);
    }

    public void setLatLng_(JCLatLon latLng_) {
        this.latLng_ = latLng_;
    }

    public void setOffset_distance_(double offset_distance_) {
        this.offset_distance_ = offset_distance_;
    }

    public void setPoint_index_(int point_index_) {
        this.point_index_ = point_index_;
    }

    /**
     * Tags 1 and 2 are always written, and tag 0 only when latLng_ is non-null, so a default
     * object writes just tags 1 and 2.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        JCLatLon latLng_ = this.latLng_;
        if (latLng_ != null) {
            jceOutputStream.write(latLng_, 0);
        }
        jceOutputStream.write(this.point_index_, 1);
        jceOutputStream.write(this.offset_distance_, 2);
    }
}
