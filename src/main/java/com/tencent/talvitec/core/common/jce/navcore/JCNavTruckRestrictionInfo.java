/*
 * Pairs a nested truck restriction record with an int distance and encodes both in the JCE tagged
 * format, using tag 0 for the nested struct and tag 1 for the distance. The static cache instance
 * is handed to the input stream as the type template for the nested struct during readFrom.
 * Getters and setters expose both fields directly. equals compares the two fields one by one
 * through JceUtil.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavTruckRestrictionInfo extends JceStruct implements Cloneable {
    /**
     * Shared by every instance and only passed to JceInputStream.read to describe which struct
     * type tag 0 holds. It is not this record's own data.
     */
    public static JCTruckRestrictionInfo cache_truck_restriction_info_ = new JCTruckRestrictionInfo();
    public int distance_;
    public JCTruckRestrictionInfo truck_restriction_info_;

    /**
     * The nested record starts null, so a default instance encodes only the distance tag.
     */
    public JCNavTruckRestrictionInfo() {
        this.truck_restriction_info_ = null;
        this.distance_ = 0;
    }

    public JCNavTruckRestrictionInfo(JCTruckRestrictionInfo truck_restriction_info_, int distance_) {
        this.truck_restriction_info_ = truck_restriction_info_;
        this.distance_ = distance_;
    }

    public void setTruck_restriction_info_(JCTruckRestrictionInfo truck_restriction_info_) {
        this.truck_restriction_info_ = truck_restriction_info_;
    }

    public JCTruckRestrictionInfo getTruck_restriction_info_() {
        return this.truck_restriction_info_;
    }

    public void setDistance_(int distance_) {
        this.distance_ = distance_;
    }

    public int getDistance_() {
        return this.distance_;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writing is skipped for a null nested record, which makes tag 0 optional on the wire.
        // This matches the false required flag in readFrom.
        if (this.truck_restriction_info_ != null) {
            jceOutputStream.write(this.truck_restriction_info_, 0);
        }
        jceOutputStream.write(this.distance_, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.truck_restriction_info_ = (JCTruckRestrictionInfo) jceInputStream.read(cache_truck_restriction_info_, 0, false);
        // If tag 1 is absent, the current distance_ is kept as the default, so reading into a
        // fresh instance gives 0.
        this.distance_ = jceInputStream.read(this.distance_, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.truck_restriction_info_, "truck_restriction_info_");
        jceDisplayer.display(this.distance_, "distance_");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        // A separator follows the nested record only; the distance closes the line.
        jceDisplayer.displaySimple(this.truck_restriction_info_, true);
        jceDisplayer.displaySimple(this.distance_, false);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCNavTruckRestrictionInfo info = (JCNavTruckRestrictionInfo) obj;
        return JceUtil.equals(this.truck_restriction_info_, info.truck_restriction_info_) && JceUtil.equals(this.distance_, info.distance_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavTruckRestrictionInfo";
    }

    @Override // java.lang.Object
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public String className() {
        return "navcore.JCNavTruckRestrictionInfo";
    }
}
