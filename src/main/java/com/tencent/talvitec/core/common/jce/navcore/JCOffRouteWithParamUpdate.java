/*
 * Describes a reroute request that carries a reason code, a list of JCLocation route points and a
 * location-history string, encoded under JCE tags 0, 1 and 2. The reason defaults to
 * RouteSearchReason.OffRouteWithParamUpdate.value(), while the list starts as null. readFrom
 * decodes the list using the shared static template list that the static block builds once when
 * the class loads.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCOffRouteWithParamUpdate extends JceStruct implements Cloneable {
    public static int cache_reroute_reason_;
    /**
     * Template for decoding tag 1; the stream reads the element type from the single JCLocation
     * this list holds, which is why the static block adds exactly one element.
     */
    public static ArrayList<JCLocation> cache_route_points_;
    public String history_loc_info_ = "";
    public int reroute_reason_ = RouteSearchReason.OffRouteWithParamUpdate.value();
    /**
     * Starts as null, so writeTo omits tag 1 until a list is set; an empty list that is not null
     * is still written.
     */
    public ArrayList<JCLocation> route_points_ = null;

    static {
        ArrayList<JCLocation> arrayList = new ArrayList<>();
        cache_route_points_ = arrayList;
        arrayList.add(new JCLocation());
    }

    public JCOffRouteWithParamUpdate() {
    }

    public JCOffRouteWithParamUpdate(int reroute_reason_, ArrayList<JCLocation> route_points_, String history_loc_info_) {
        RouteSearchReason.OffRouteWithParamUpdate.value();
        this.reroute_reason_ = reroute_reason_;
        this.route_points_ = route_points_;
        this.history_loc_info_ = history_loc_info_;
    }

    public int getReroute_reason_() {
        return this.reroute_reason_;
    }

    public void setReroute_reason_(int reroute_reason_) {
        this.reroute_reason_ = reroute_reason_;
    }

    public ArrayList<JCLocation> getRoute_points_() {
        return this.route_points_;
    }

    public void setRoute_points_(ArrayList<JCLocation> route_points_) {
        this.route_points_ = route_points_;
    }

    public String getHistory_loc_info_() {
        return this.history_loc_info_;
    }

    public void setHistory_loc_info_(String history_loc_info_) {
        this.history_loc_info_ = history_loc_info_;
    }

    /**
     * Writes the reason under tag 0 every time; the list under tag 1 and the string under tag 2
     * are written only when they are not null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.reroute_reason_, 0);
        ArrayList<JCLocation> arrayList = this.route_points_;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
        String historyLocInfo = this.history_loc_info_;
        if (historyLocInfo != null) {
            jceOutputStream.write(historyLocInfo, 2);
        }
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.reroute_reason_, "reroute_reason_");
        jceDisplayer.display(this.route_points_, "route_points_");
        jceDisplayer.display(this.history_loc_info_, "history_loc_info_");
    }

    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.reroute_reason_, true);
        jceDisplayer.displaySimple(this.route_points_, true);
        jceDisplayer.displaySimple(this.history_loc_info_, false);
    }

    /**
     * Equality holds only when the reason, the list and the string all match through
     * JceUtil.equals, so the lists are compared as list values, not as references.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCOffRouteWithParamUpdate jCOffRouteWithParamUpdate = (JCOffRouteWithParamUpdate) obj;
        if (JceUtil.equals(this.reroute_reason_, jCOffRouteWithParamUpdate.reroute_reason_) && JceUtil.equals(this.route_points_, jCOffRouteWithParamUpdate.route_points_) && JceUtil.equals(this.history_loc_info_, jCOffRouteWithParamUpdate.history_loc_info_)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception exc) {
            exc.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.reroute_reason_ = jceInputStream.read(this.reroute_reason_, 0, false);
        // Passes the static template, not the current field; the decoded value is cast back to
        // ArrayList and replaces route_points_ even when tag 1 is absent.
        this.route_points_ = (ArrayList) jceInputStream.read(cache_route_points_, 1, false);
        this.history_loc_info_ = jceInputStream.readString(2, false);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCOffRouteWithParamUpdate";
    }

    public String className() {
        return "navcore.JCOffRouteWithParamUpdate";
    }

    /**
     * Shallow copy: the clone and the original share the same route_points_ list object, so
     * changing the list through one instance is visible through the other.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
