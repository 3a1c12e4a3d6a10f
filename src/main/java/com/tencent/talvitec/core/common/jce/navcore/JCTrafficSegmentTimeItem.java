/*
 * Holds one per-segment traffic entry, a traffic time value and a segment index, in JCE tagged
 * form under tags 0 and 1. JCTrafficRefreshItem keeps lists of these and decodes them using a
 * default instance as the element prototype.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCTrafficSegmentTimeItem extends JceStruct implements Cloneable {
    public int traffic_time_sec_;

    public int segment_index_;

    /**
     * Both fields start at zero, which is also what readFrom falls back to for missing tags on a
     * fresh instance.
     */
    public JCTrafficSegmentTimeItem() {
        this.traffic_time_sec_ = 0;
        this.segment_index_ = 0;
    }

    public JCTrafficSegmentTimeItem(int traffic_time_sec_, int segment_index_) {
        this.traffic_time_sec_ = traffic_time_sec_;
        this.segment_index_ = segment_index_;
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCTrafficSegmentTimeItem";
    }

    public String className() {
        return "navcore.JCTrafficSegmentTimeItem";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.traffic_time_sec_, "traffic_time_sec_");
        _os.display(this.segment_index_, "segment_index_");
    }

    /**
     * The first value is followed by a separator and the second is not.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(this.traffic_time_sec_, true);
        _os.displaySimple(this.segment_index_, false);
    }

    /**
     * Null gives false; otherwise both ints are compared through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCTrafficSegmentTimeItem other = (JCTrafficSegmentTimeItem) o;
        return JceUtil.equals(this.traffic_time_sec_, other.traffic_time_sec_) && JceUtil.equals(this.segment_index_, other.segment_index_);
    }

    /**
     * Always prints a stack trace and returns 0, so all instances share one hash value.
     */
    @Override // java.lang.Object
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Both fields are primitives, so the shallow Object.clone yields a fully independent copy; a
     * CloneNotSupportedException yields null.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Both ints are always written, zeros included, and their tags must match those in readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.traffic_time_sec_, 0);
        _os.write(this.segment_index_, 1);
    }

    /**
     * Missing tags keep the current values; for example, decoding a stream holding only tag 0 with
     * value 120 into a fresh item gives a traffic time of 120 and a segment index of 0.
     */
    public void readFrom(JceInputStream _is) {
        this.traffic_time_sec_ = _is.read(this.traffic_time_sec_, 0, false);
        this.segment_index_ = _is.read(this.segment_index_, 1, false);
    }

    public int getTraffic_time_sec_() {
        return this.traffic_time_sec_;
    }

    public void setTraffic_time_sec_(int traffic_time_sec_) {
        this.traffic_time_sec_ = traffic_time_sec_;
    }

    public int getSegment_index_() {
        return this.segment_index_;
    }

    /**
     * Any int is accepted with no range check, including negatives.
     */
    public void setSegment_index_(int segment_index_) {
        this.segment_index_ = segment_index_;
    }
}
