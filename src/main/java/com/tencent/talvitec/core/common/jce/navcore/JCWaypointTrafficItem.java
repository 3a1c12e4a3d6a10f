/*
 * Pairs a time in seconds with a distance for one waypoint and carries both as ints under tags 0
 * and 1 of the Jce tagged stream. Both fields default to 0. writeTo always emits both tags, and
 * readFrom falls back to the current value when a tag is absent.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCWaypointTrafficItem extends JceStruct implements Cloneable {

    /**
     * Both fields start at 0, which is also what a fresh instance keeps when it reads a stream
     * that lacks these tags.
     */
    public int traffic_time_sec_ = 0;
    public int distance_ = 0;

    public JCWaypointTrafficItem() {
    }

    public JCWaypointTrafficItem(int traffic_time_sec_, int distance_) {
        this.traffic_time_sec_ = traffic_time_sec_;
        this.distance_ = distance_;
    }

    @Override
    public String className() {
        return "navcore.JCWaypointTrafficItem";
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
        jceDisplayer.display(this.traffic_time_sec_, "traffic_time_sec_");
        jceDisplayer.display(this.distance_, "distance_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.traffic_time_sec_, true);
        jceDisplayer.displaySimple(this.distance_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCWaypointTrafficItem item = (JCWaypointTrafficItem) obj;
        // Two items are equal only when both the time and the distance match.
        return JceUtil.equals(this.traffic_time_sec_, item.traffic_time_sec_) && JceUtil.equals(this.distance_, item.distance_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCWaypointTrafficItem";
    }

    public int getDistance_() {
        return this.distance_;
    }

    public int getTraffic_time_sec_() {
        return this.traffic_time_sec_;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, after printing the stack trace of an exception that is
        // thrown and caught here.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the field itself as the fallback means a missing tag keeps the existing value.
        // For example, reading an empty stream into a new item leaves traffic_time_sec_ and
        // distance_ at 0.
        this.traffic_time_sec_ = jceInputStream.read(this.traffic_time_sec_, 0, false);
        this.distance_ = jceInputStream.read(this.distance_, 1, false);
    }

    public void setDistance_(int distance_) {
        this.distance_ = distance_;
    }

    public void setTraffic_time_sec_(int traffic_time_sec_) {
        this.traffic_time_sec_ = traffic_time_sec_;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Ints have no null case, so both tags are always written, even when the value is 0.
        jceOutputStream.write(this.traffic_time_sec_, 0);
        jceOutputStream.write(this.distance_, 1);
    }
}
