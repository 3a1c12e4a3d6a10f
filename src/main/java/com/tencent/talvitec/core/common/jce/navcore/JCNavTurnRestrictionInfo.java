/*
 * Pairs a nested turn restriction record with an int distance and serializes them as JCE tags 0
 * and 1. readFrom uses the static cache instance as the type template for tag 0 and assigns
 * whatever the stream returns to the field. Both fields are optional on read, and the nested
 * record is only written when non-null. equals, display and displaySimple walk the same two fields
 * in tag order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavTurnRestrictionInfo extends JceStruct implements Cloneable {
    /**
     * A type template shared across all instances, used solely as the argument to
     * JceInputStream.read for tag 0 rather than as per-record state.
     */
    public static JCTurnRestrictionInfo cache_turn_restriction_info_ = new JCTurnRestrictionInfo();
    public int distance_;
    public JCTurnRestrictionInfo turn_restriction_info_;

    /**
     * A default instance has no nested record, so writeTo emits the distance alone.
     */
    public JCNavTurnRestrictionInfo() {
        this.turn_restriction_info_ = null;
        this.distance_ = 0;
    }

    public JCNavTurnRestrictionInfo(JCTurnRestrictionInfo turn_restriction_info_, int distance_) {
        this.turn_restriction_info_ = turn_restriction_info_;
        this.distance_ = distance_;
    }

    public void setTurn_restriction_info_(JCTurnRestrictionInfo turn_restriction_info_) {
        this.turn_restriction_info_ = turn_restriction_info_;
    }

    public JCTurnRestrictionInfo getTurn_restriction_info_() {
        return this.turn_restriction_info_;
    }

    public void setDistance_(int distance_) {
        this.distance_ = distance_;
    }

    public int getDistance_() {
        return this.distance_;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The null guard lets a record without turn restriction details still encode, with tag 0
        // simply missing from the stream.
        if (this.turn_restriction_info_ != null) {
            jceOutputStream.write(this.turn_restriction_info_, 0);
        }
        jceOutputStream.write(this.distance_, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.turn_restriction_info_ = (JCTurnRestrictionInfo) jceInputStream.read(cache_turn_restriction_info_, 0, false);
        // An absent tag 1 leaves distance_ at the value passed as default, so a fresh instance
        // reads back 0.
        this.distance_ = jceInputStream.read(this.distance_, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.turn_restriction_info_, "turn_restriction_info_");
        jceDisplayer.display(this.distance_, "distance_");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.turn_restriction_info_, true);
        jceDisplayer.displaySimple(this.distance_, false);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCNavTurnRestrictionInfo info = (JCNavTurnRestrictionInfo) obj;
        return JceUtil.equals(this.turn_restriction_info_, info.turn_restriction_info_) && JceUtil.equals(this.distance_, info.distance_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavTurnRestrictionInfo";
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
        return "navcore.JCNavTurnRestrictionInfo";
    }
}
