/*
 * Wraps one optional list of JCLatLon points at tag 0 for the JCE tagged format. The no-argument
 * constructor leaves the list null, and writeTo then emits nothing. readFrom decodes the list
 * against the static template, and display, displaySimple and equals each look only at that list.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCExtraPointsOfOverviewParams
        extends JceStruct
        implements Cloneable {
    /**
     * Template list holding a single JCLatLon, so the reader has an element type for tag 0; one
     * list is shared by the whole class.
     */
    public static ArrayList<JCLatLon> cache_latlons_;
    public ArrayList<JCLatLon> latlons_;

    static {
        cache_latlons_ = new ArrayList();
        JCLatLon latLon = new JCLatLon();
        cache_latlons_.add(latLon);
    }

    public JCExtraPointsOfOverviewParams() {
        this.latlons_ = null;
    }

    /**
     * The reference is stored as passed, so later changes the caller makes to the list show up in
     * writeTo.
     */
    public JCExtraPointsOfOverviewParams(ArrayList<JCLatLon> latlons_) {
        this.latlons_ = latlons_;
    }

    @Override
    public String className() {
        return "navcore.JCExtraPointsOfOverviewParams";
    }

    @Override
    public Object clone() {
        Object result = null;
        try {
            Object cloned = super.clone();
            result = cloned;
        } catch (CloneNotSupportedException e) {
            // a failed clone yields null
        }
        return result;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.latlons_, "latlons_");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        // latlons_ is the only field, so false means no separator follows it.
        displayer.displaySimple(this.latlons_, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCExtraPointsOfOverviewParams other = (JCExtraPointsOfOverviewParams) o;
        // JceUtil compares the lists by their elements, so both must hold equal points in the same
        // order.
        return JceUtil.equals(this.latlons_, other.latlons_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCExtraPointsOfOverviewParams";
    }

    public ArrayList<JCLatLon> getLatlons_() {
        return this.latlons_;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Raw cast: the element type comes from the template's JCLatLon sample, not from the cast.
        this.latlons_ = ((ArrayList) stream.read(cache_latlons_, 0, false));
    }

    public void setLatlons_(ArrayList<JCLatLon> latlons_) {
        this.latlons_ = latlons_;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.latlons_ != null) {
            stream.write(this.latlons_, 0);
        }
    }
}
