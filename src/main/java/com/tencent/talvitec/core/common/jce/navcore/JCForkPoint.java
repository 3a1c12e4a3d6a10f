/*
 * Describes a fork point by a JCLatLon position, an int point_index_ and a fork_route_id_ string,
 * encoded as Jce tags 0 to 2. readFrom decodes the nested position using the static cache_latlon_
 * instance as its template. writeTo leaves out the position and the route id when they are null,
 * which the optional reads on the other side accept.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCForkPoint extends JceStruct implements Cloneable {

    /**
     * Shared template that is never stored in a field; readFrom passes it so the stream decodes
     * tag 0 as a JCLatLon.
     */
    public static JCLatLon cache_latlon_ = new JCLatLon();

    public String fork_route_id_;
    public JCLatLon latlon_;
    public int point_index_;

    /**
     * latlon_ starts null, so a default point writes only tags 1 and 2.
     */
    public JCForkPoint() {
        this.latlon_ = null;
        this.point_index_ = 0;
        this.fork_route_id_ = "";
    }

    public JCForkPoint(JCLatLon latlon, int point_index, String fork_route_id) {
        this.latlon_ = latlon;
        this.point_index_ = point_index;
        this.fork_route_id_ = fork_route_id;
    }

    @Override
    public String className() {
        return "navcore.JCForkPoint";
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
        jceDisplayer.display(this.latlon_, "latlon_");
        jceDisplayer.display(this.point_index_, "point_index_");
        jceDisplayer.display(this.fork_route_id_, "fork_route_id_");
    }

    /**
     * The position and the index pass true and fork_route_id_, the last field, passes false.
     */
    @Override
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.latlon_, true);
        jceDisplayer.displaySimple(this.point_index_, true);
        jceDisplayer.displaySimple(this.fork_route_id_, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCForkPoint point = (JCForkPoint) o;
        return JceUtil.equals(this.latlon_, point.latlon_) && JceUtil.equals(this.point_index_, point.point_index_) && JceUtil.equals(this.fork_route_id_, point.fork_route_id_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCForkPoint";
    }

    public String getFork_route_id_() {
        return this.fork_route_id_;
    }

    public JCLatLon getLatlon_() {
        return this.latlon_;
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
     * All three tags are optional. A missing point_index_ keeps its current value because that
     * value is passed as the default, while latlon_ and fork_route_id_ take whatever the stream
     * returns.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.latlon_ = (JCLatLon) jceInputStream.read(cache_latlon_, 0, false);
        this.point_index_ = jceInputStream.read(this.point_index_, 1, false);
        this.fork_route_id_ = jceInputStream.readString(2, false);
    }

    public void setFork_route_id_(String fork_route_id) {
        this.fork_route_id_ = fork_route_id;
    }

    public void setLatlon_(JCLatLon latlon) {
        this.latlon_ = latlon;
    }

    public void setPoint_index_(int point_index) {
        this.point_index_ = point_index;
    }

    /**
     * Tag 1 is always written; tags 0 and 2 only when set. Example: a default instance produces
     * tags 1 and 2 with index 0 and an empty id.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        JCLatLon latlon = this.latlon_;
        if (latlon != null) {
            jceOutputStream.write(latlon, 0);
        }
        jceOutputStream.write(this.point_index_, 1);
        String forkRouteId = this.fork_route_id_;
        if (forkRouteId != null) {
            jceOutputStream.write(forkRouteId, 2);
        }
    }
}
