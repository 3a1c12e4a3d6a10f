/*
 * Holds one marker as three values, an int distance_, a JCLatLon latlon_ and an int from_, and
 * moves them through the Jce tag stream. writeTo emits tags 0, 1 and 2 in that order, and readFrom
 * reads the same tags back. The static cache_latlon_ instance is the template readFrom uses to
 * decode tag 1. display and displaySimple render the same three fields as text, in tag order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 非机动车标记
 */
public final class JCNonMotorMarker extends JceStruct implements Cloneable {

    /**
     * 距离
     */
    public int distance_ = 0;

    /**
     * 经纬度
     */
    public JCLatLon latlon_ = null;
    /**
     * Tag 2, the only one of the three that readFrom reads as optional, so a stream without tag 2
     * still decodes.
     */
    public int from_ = 0;

    public JCNonMotorMarker() {
    }

    public JCNonMotorMarker(int distance_, JCLatLon latlon_, int from_) {
        this.distance_ = distance_;
        this.latlon_ = latlon_;
        this.from_ = from_;
    }

    public String className() {
        return "navcore.JCNonMotorMarker";
    }

    /**
     * Returns null instead of throwing when the superclass refuses to clone.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.distance_, "distance_");
        jceDisplayer.display((JceStruct) this.latlon_, "latlon_");
        jceDisplayer.display(this.from_, "from_");
    }

    /**
     * The flag after each value is true for distance_ and latlon_ and false only for from_, the
     * last field.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.distance_, true);
        jceDisplayer.displaySimple((JceStruct) this.latlon_, true);
        jceDisplayer.displaySimple(this.from_, false);
    }

    /**
     * A null argument gives false; otherwise the three fields are compared pairwise through
     * JceUtil.equals, and the chain stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCNonMotorMarker marker = (JCNonMotorMarker) obj;
        return JceUtil.equals(this.distance_, marker.distance_) && JceUtil.equals((Object) this.latlon_, (Object) marker.latlon_) && JceUtil.equals(this.from_, marker.from_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNonMotorMarker";
    }

    public int getDistance_() {
        return this.distance_;
    }

    public int getFrom_() {
        return this.from_;
    }

    public JCLatLon getLatlon_() {
        return this.latlon_;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Tags 0 and 1 are marked required and tag 2 is not. For the ints, the current field value is
     * passed as the default argument.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.distance_ = jceInputStream.read(this.distance_, 0, true);
        this.latlon_ = (JCLatLon) jceInputStream.read((JceStruct) cache_latlon_, 1, true);
        this.from_ = jceInputStream.read(this.from_, 2, false);
    }

    public void setDistance_(int distance_) {
        this.distance_ = distance_;
    }

    public void setFrom_(int from_) {
        this.from_ = from_;
    }

    public void setLatlon_(JCLatLon latlon_) {
        this.latlon_ = latlon_;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.distance_, 0);
        jceOutputStream.write((JceStruct) this.latlon_, 1);
        jceOutputStream.write(this.from_, 2);
    }

    /**
     * Shared by every instance; readFrom passes it only to name the struct type for tag 1, so it
     * should keep holding a JCLatLon.
     */
    public static JCLatLon cache_latlon_ = new JCLatLon();
}
