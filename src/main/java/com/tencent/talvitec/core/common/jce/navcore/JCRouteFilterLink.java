/*
 * Identifies one link to be filtered on a route, as a Jce struct with tags 0 to 2: a string link
 * id, an int filter type and an optional coordinate. writeTo leaves out the id and the coordinate
 * when they are null. readFrom reads them back, using a static JCLatLon as the template for the
 * nested struct.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRouteFilterLink extends JceStruct implements Cloneable {
    /**
     * Template instance shared by all objects; readFrom passes it so the stream knows that tag 2
     * holds a JCLatLon.
     */
    public static JCLatLon cache_lat_lon_ = new JCLatLon();
    public int filter_type;
    public String link_id_;
    public JCLatLon lat_lon_;

    /**
     * Defaults: an empty id, filter type 0 and no coordinate, so writeTo on a fresh object writes
     * only tags 0 and 1.
     */
    public JCRouteFilterLink() {
        this.link_id_ = "";
        this.filter_type = 0;
        this.lat_lon_ = null;
    }

    /**
     * Sets the defaults first and then replaces all three with the arguments; a null link_id_ or
     * lat_lon_ argument is kept as null.
     */
    public JCRouteFilterLink(String link_id_, int filter_type, JCLatLon lat_lon_) {
        this.link_id_ = "";
        this.filter_type = 0;
        this.lat_lon_ = null;
        this.link_id_ = link_id_;
        this.filter_type = filter_type;
        this.lat_lon_ = lat_lon_;
    }

    @Override
    public String className() {
        return "navcore.JCRouteFilterLink";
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
        jceDisplayer.display(this.link_id_, "link_id_");
        jceDisplayer.display(this.filter_type, "filter_type");
        jceDisplayer.display(this.lat_lon_, "lat_lon_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.link_id_, true);
        jceDisplayer.displaySimple(this.filter_type, true);
        jceDisplayer.displaySimple(this.lat_lon_, false);
    }

    /**
     * Compares the id, the type and the nested JCLatLon through JceUtil.equals; a null argument
     * gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCRouteFilterLink link = (JCRouteFilterLink) obj;
        return JceUtil.equals(this.link_id_, link.link_id_) && JceUtil.equals(this.filter_type, link.filter_type) && JceUtil.equals(this.lat_lon_, link.lat_lon_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRouteFilterLink";
    }

    public int getFilter_type() {
        return this.filter_type;
    }

    public JCLatLon getLat_lon_() {
        return this.lat_lon_;
    }

    public String getLink_id_() {
        return this.link_id_;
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
     * filter_type keeps its current value when tag 1 is absent. Tag 2 is read with cache_lat_lon_
     * as the template and the result is cast to JCLatLon.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.link_id_ = jceInputStream.readString(0, false);
        this.filter_type = jceInputStream.read(this.filter_type, 1, false);
        this.lat_lon_ = (JCLatLon) jceInputStream.read(cache_lat_lon_, 2, false);
    }

    public void setFilter_type(int filter_type) {
        this.filter_type = filter_type;
    }

    public void setLat_lon_(JCLatLon lat_lon_) {
        this.lat_lon_ = lat_lon_;
    }

    public void setLink_id_(String link_id_) {
        this.link_id_ = link_id_;
    }

    /**
     * Tag 1 is always written; tags 0 and 2 are written only when their field is non-null, and
     * must stay matched with readFrom.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String link_id_ = this.link_id_;
        if (link_id_ != null) {
            jceOutputStream.write(link_id_, 0);
        }
        jceOutputStream.write(this.filter_type, 1);
        JCLatLon lat_lon_ = this.lat_lon_;
        if (lat_lon_ != null) {
            jceOutputStream.write(lat_lon_, 2);
        }
    }
}
