/*
 * Pairs a nested JCNavMapDrawResourceInfo with three marker fields and serialises them with JCE.
 * The marker fields are an int marker type, a name string and an int resource id. The nested
 * struct goes under tag 0 and the marker fields under tags 1 to 3. writeTo skips tag 0 when
 * theSuper is null and tag 2 when name_ is null, and readFrom reads the same four tags back in
 * order. Display, equality and cloning each cover the same four fields.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapMarkerDrawResourceInfo extends JceStruct implements Cloneable {
    /**
     * Static prototype shared by all instances; readFrom passes it so that tag 0 is decoded as a
     * JCNavMapDrawResourceInfo.
     */
    public static JCNavMapDrawResourceInfo cache_theSuper = new JCNavMapDrawResourceInfo();
    public static int cache_marker_type_ = 0;
    public int marker_type_;
    public String name_;
    public int res_id_;
    /**
     * Stays null unless the four-argument constructor or setTheSuper supplies an instance, so
     * writeTo may emit no tag 0.
     */
    public JCNavMapDrawResourceInfo theSuper = null;

    public JCNavMapMarkerDrawResourceInfo() {
        this.marker_type_ = 0;
        this.name_ = "";
        this.res_id_ = 0;
    }

    /**
     * Arguments are stored as given; theSuper is kept by reference, so later edits to the passed
     * info show up through this object.
     */
    public JCNavMapMarkerDrawResourceInfo(JCNavMapDrawResourceInfo theSuper, int marker_type, String name, int res_id) {
        this.marker_type_ = 0;
        this.name_ = "";
        this.res_id_ = 0;
        this.theSuper = theSuper;
        this.marker_type_ = marker_type;
        this.name_ = name;
        this.res_id_ = res_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public String className() {
        return "navcore.JCNavMapMarkerDrawResourceInfo";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavMapMarkerDrawResourceInfo";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.theSuper, "theSuper");
        _ds.display(this.marker_type_, "marker_type_");
        _ds.display(this.name_, "name_");
        _ds.display(this.res_id_, "res_id_");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.theSuper, true);
        _ds.displaySimple(this.marker_type_, true);
        _ds.displaySimple(this.name_, true);
        _ds.displaySimple(this.res_id_, false);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCNavMapMarkerDrawResourceInfo t = (JCNavMapMarkerDrawResourceInfo) o;
        // Compares the nested info and the three marker fields through JceUtil, in tag order.
        return JceUtil.equals(this.theSuper, t.theSuper) && JceUtil.equals(this.marker_type_, t.marker_type_) && JceUtil.equals(this.name_, t.name_) && JceUtil.equals(this.res_id_, t.res_id_);
    }

    @Override // java.lang.Object
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            // Shallow copy: theSuper is shared between clone and original, so it must be copied
            // separately if the clone is to change it on its own.
            return (JCNavMapMarkerDrawResourceInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setTheSuper(JCNavMapDrawResourceInfo theSuper) {
        this.theSuper = theSuper;
    }

    public JCNavMapDrawResourceInfo getTheSuper() {
        return this.theSuper;
    }

    public void setMarker_type_(int marker_type_) {
        this.marker_type_ = marker_type_;
    }

    public int getMarker_type_() {
        return this.marker_type_;
    }

    public void setName_(String name_) {
        this.name_ = name_;
    }

    public String getName_() {
        return this.name_;
    }

    public void setRes_id_(int res_id_) {
        this.res_id_ = res_id_;
    }

    public int getRes_id_() {
        return this.res_id_;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        JCNavMapDrawResourceInfo superInfo = this.theSuper;
        if (superInfo != null) {
            _os.write(superInfo, 0);
        }
        // marker_type_ and res_id_ are always written, even when zero, so only tags 0 and 2 can be
        // absent from the output.
        _os.write(this.marker_type_, 1);
        String name = this.name_;
        if (name != null) {
            _os.write(name, 2);
        }
        _os.write(this.res_id_, 3);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // All four reads pass false for required, so a missing tag raises no error here; the int
        // reads fall back to the fields' current values, and res_id_, for example, stays 0 on a
        // fresh instance.
        this.theSuper = (JCNavMapDrawResourceInfo) _is.read(cache_theSuper, 0, false);
        this.marker_type_ = _is.read(this.marker_type_, 1, false);
        this.name_ = _is.readString(2, false);
        this.res_id_ = _is.read(this.res_id_, 3, false);
    }
}
