/*
 * Wraps a point of interest with search context (an int location type, a string search id and an
 * int index) for JCE encoding in tags 0 to 3. The wrapped point of interest at tag 0 is written
 * without a null check and read as required. The other three tags are optional on read. The static
 * cache instance serves only as the decode template for that wrapped struct. Fields start at 0, an
 * empty string and null through their declarations, which the no-argument constructor keeps.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNaviSearchPoint extends JceStruct implements Cloneable {
    /**
     * A shared template used only as the argument to JceInputStream.read, telling it which struct
     * type tag 0 carries.
     */
    public static JCNaviPOI cache_theSuper = new JCNaviPOI();
    public int idx_ = 0;
    public int location_type_ = 0;
    public String search_id_ = "";
    public JCNaviPOI theSuper = null;

    public JCNaviSearchPoint() {
    }

    public JCNaviSearchPoint(JCNaviPOI theSuper, int location_type_, String search_id_, int idx_) {
        this.theSuper = theSuper;
        this.location_type_ = location_type_;
        this.search_id_ = search_id_;
        this.idx_ = idx_;
    }

    public void setTheSuper(JCNaviPOI theSuper) {
        this.theSuper = theSuper;
    }

    public JCNaviPOI getTheSuper() {
        return this.theSuper;
    }

    public void setLocation_type_(int location_type_) {
        this.location_type_ = location_type_;
    }

    public int getLocation_type_() {
        return this.location_type_;
    }

    public void setSearch_id_(String search_id_) {
        this.search_id_ = search_id_;
    }

    public String getSearch_id_() {
        return this.search_id_;
    }

    public void setIdx_(int idx_) {
        this.idx_ = idx_;
    }

    public int getIdx_() {
        return this.idx_;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 is written unconditionally, matching the required read in readFrom. The search id
        // at tag 2 is the only field with a null guard.
        jceOutputStream.write(this.theSuper, 0);
        jceOutputStream.write(this.location_type_, 1);
        String search_id_ = this.search_id_;
        if (search_id_ != null) {
            jceOutputStream.write(search_id_, 2);
        }
        jceOutputStream.write(this.idx_, 3);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Decoding fails if tag 0 is absent. When missing, the ints at tags 1 and 3 keep their
        // current values and the search id becomes null.
        this.theSuper = (JCNaviPOI) jceInputStream.read(cache_theSuper, 0, true);
        this.location_type_ = jceInputStream.read(this.location_type_, 1, false);
        this.search_id_ = jceInputStream.readString(2, false);
        this.idx_ = jceInputStream.read(this.idx_, 3, false);
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.theSuper, "theSuper");
        jceDisplayer.display(this.location_type_, "location_type_");
        jceDisplayer.display(this.search_id_, "search_id_");
        jceDisplayer.display(this.idx_, "idx_");
    }

    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.theSuper, true);
        jceDisplayer.displaySimple(this.location_type_, true);
        jceDisplayer.displaySimple(this.search_id_, true);
        jceDisplayer.displaySimple(this.idx_, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCNaviSearchPoint point = (JCNaviSearchPoint) obj;
        // Equality needs all four fields to match, with the nested point compared through its own
        // equals.
        if (JceUtil.equals(this.theSuper, point.theSuper) && JceUtil.equals(this.location_type_, point.location_type_) && JceUtil.equals(this.search_id_, point.search_id_) && JceUtil.equals(this.idx_, point.idx_)) {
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
        return "navcore.JCNaviSearchPoint";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNaviSearchPoint";
    }
}
