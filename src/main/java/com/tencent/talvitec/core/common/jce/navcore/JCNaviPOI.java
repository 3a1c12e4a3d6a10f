/*
 * Holds a point of interest (a nested coordinate record, a string identifier and a string name)
 * and encodes the three in JCE tags 0, 1 and 2. All three fields are optional in both directions:
 * writeTo skips any that are null, and readFrom reads each with the required flag off. Fields are
 * initialized at declaration, so the no-argument constructor yields a null coordinate and two
 * empty strings.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNaviPOI extends JceStruct implements Cloneable {
    /**
     * Passed to JceInputStream.read only to name the struct type of tag 0, and shared across
     * instances.
     */
    public static JCLatLon cache_latLng_ = new JCLatLon();
    public JCLatLon latLng_ = null;
    public String name_ = "";
    public String poi_id_ = "";

    public JCNaviPOI() {
    }

    public JCNaviPOI(JCLatLon latLng_, String poi_id_, String name_) {
        this.latLng_ = latLng_;
        this.poi_id_ = poi_id_;
        this.name_ = name_;
    }

    public void setLatLng_(JCLatLon latLng_) {
        this.latLng_ = latLng_;
    }

    public JCLatLon getLatLng_() {
        return this.latLng_;
    }

    public void setPoi_id_(String poi_id_) {
        this.poi_id_ = poi_id_;
    }

    public String getPoi_id_() {
        return this.poi_id_;
    }

    public void setName_(String name_) {
        this.name_ = name_;
    }

    public String getName_() {
        return this.name_;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is copied to a local before the null check, and a null field leaves its tag
        // out of the stream entirely.
        JCLatLon latLng_ = this.latLng_;
        if (latLng_ != null) {
            jceOutputStream.write(latLng_, 0);
        }
        String poi_id_ = this.poi_id_;
        if (poi_id_ != null) {
            jceOutputStream.write(poi_id_, 1);
        }
        String name_ = this.name_;
        if (name_ != null) {
            jceOutputStream.write(name_, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.latLng_ = (JCLatLon) jceInputStream.read(cache_latLng_, 0, false);
        // With the required flag off, readString gives back null for a missing tag. A name or id
        // that writeTo omitted therefore comes back null rather than as the empty-string default.
        this.poi_id_ = jceInputStream.readString(1, false);
        this.name_ = jceInputStream.readString(2, false);
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.latLng_, "latLng_");
        jceDisplayer.display(this.poi_id_, "poi_id_");
        jceDisplayer.display(this.name_, "name_");
    }

    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        // Separators follow the coordinate and the id; the name ends the line.
        jceDisplayer.displaySimple(this.latLng_, true);
        jceDisplayer.displaySimple(this.poi_id_, true);
        jceDisplayer.displaySimple(this.name_, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCNaviPOI poi = (JCNaviPOI) obj;
        if (JceUtil.equals(this.latLng_, poi.latLng_) && JceUtil.equals(this.poi_id_, poi.poi_id_) && JceUtil.equals(this.name_, poi.name_)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "navcore.JCNaviPOI";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNaviPOI";
    }
}
