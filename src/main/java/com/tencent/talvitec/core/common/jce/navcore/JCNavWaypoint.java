/*
 * Describes one waypoint: the original search point it came from, the route point it was matched
 * to, and three ints for time, distance and traffic light count. All five are encoded as JCE tags
 * 0 to 4 in that order. Unlike the other fields, the search point at tag 0 is written without a
 * null check and read as required, so decoding fails on a stream that lacks it. Two static cache
 * instances act as type templates for the nested structs during readFrom. equals compares all five
 * fields, while display and displaySimple list them in tag order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavWaypoint extends JceStruct implements Cloneable {
    /**
     * Type templates handed to JceInputStream.read for tags 1 and 0. They are shared across
     * instances and hold no waypoint's state.
     */
    public static JCRoutePoint cache_adsorb_route_point_ = new JCRoutePoint();
    public static JCNaviSearchPoint cache_orig_search_point_ = new JCNaviSearchPoint();
    public JCRoutePoint adsorb_route_point_;
    public int distance_;
    public JCNaviSearchPoint orig_search_point_;
    public int time_;
    public int traffic_light_num_;

    /**
     * Both nested points start null. Because readFrom requires tag 0, a stream meant to be decoded
     * back into this class must carry a search point.
     */
    public JCNavWaypoint() {
        this.orig_search_point_ = null;
        this.adsorb_route_point_ = null;
        this.time_ = 0;
        this.distance_ = 0;
        this.traffic_light_num_ = 0;
    }

    public JCNavWaypoint(JCNaviSearchPoint orig_search_point_, JCRoutePoint adsorb_route_point_, int time_, int distance_, int traffic_light_num_) {
        this.orig_search_point_ = orig_search_point_;
        this.adsorb_route_point_ = adsorb_route_point_;
        this.time_ = time_;
        this.distance_ = distance_;
        this.traffic_light_num_ = traffic_light_num_;
    }

    public void setOrig_search_point_(JCNaviSearchPoint orig_search_point_) {
        this.orig_search_point_ = orig_search_point_;
    }

    public JCNaviSearchPoint getOrig_search_point_() {
        return this.orig_search_point_;
    }

    public void setAdsorb_route_point_(JCRoutePoint adsorb_route_point_) {
        this.adsorb_route_point_ = adsorb_route_point_;
    }

    public JCRoutePoint getAdsorb_route_point_() {
        return this.adsorb_route_point_;
    }

    public void setTime_(int time_) {
        this.time_ = time_;
    }

    public int getTime_() {
        return this.time_;
    }

    public void setDistance_(int distance_) {
        this.distance_ = distance_;
    }

    public int getDistance_() {
        return this.distance_;
    }

    public void setTraffic_light_num_(int traffic_light_num_) {
        this.traffic_light_num_ = traffic_light_num_;
    }

    public int getTraffic_light_num_() {
        return this.traffic_light_num_;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // There is no null check here, in contrast to tag 1, because tag 0 is the one field
        // readFrom treats as required.
        jceOutputStream.write(this.orig_search_point_, 0);
        if (this.adsorb_route_point_ != null) {
            jceOutputStream.write(this.adsorb_route_point_, 1);
        }
        jceOutputStream.write(this.time_, 2);
        jceOutputStream.write(this.distance_, 3);
        jceOutputStream.write(this.traffic_light_num_, 4);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The true flag makes tag 0 mandatory, so a missing tag makes decoding fail instead of
        // returning a default.
        this.orig_search_point_ = (JCNaviSearchPoint) jceInputStream.read(cache_orig_search_point_, 0, true);
        this.adsorb_route_point_ = (JCRoutePoint) jceInputStream.read(cache_adsorb_route_point_, 1, false);
        // Optional int tags fall back to the current field values when absent. For example, a
        // stream holding only tags 0 and 3 sets distance_ and leaves time_ and traffic_light_num_
        // as they were.
        this.time_ = jceInputStream.read(this.time_, 2, false);
        this.distance_ = jceInputStream.read(this.distance_, 3, false);
        this.traffic_light_num_ = jceInputStream.read(this.traffic_light_num_, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.orig_search_point_, "orig_search_point_");
        jceDisplayer.display(this.adsorb_route_point_, "adsorb_route_point_");
        jceDisplayer.display(this.time_, "time_");
        jceDisplayer.display(this.distance_, "distance_");
        jceDisplayer.display(this.traffic_light_num_, "traffic_light_num_");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.orig_search_point_, true);
        jceDisplayer.displaySimple(this.adsorb_route_point_, true);
        // Each value except the last is followed by a separator, yielding one delimited line of
        // five fields.
        jceDisplayer.displaySimple(this.time_, true);
        jceDisplayer.displaySimple(this.distance_, true);
        jceDisplayer.displaySimple(this.traffic_light_num_, false);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCNavWaypoint waypoint = (JCNavWaypoint) obj;
        // All five fields must match through JceUtil.equals. The nested points are compared as
        // objects, so their own equals decides.
        return JceUtil.equals(this.orig_search_point_, waypoint.orig_search_point_) && JceUtil.equals(this.adsorb_route_point_, waypoint.adsorb_route_point_) && JceUtil.equals(this.time_, waypoint.time_) && JceUtil.equals(this.distance_, waypoint.distance_) && JceUtil.equals(this.traffic_light_num_, waypoint.traffic_light_num_);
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
        return "navcore.JCNavWaypoint";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavWaypoint";
    }
}
