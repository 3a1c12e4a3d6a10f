/*
 * Packs a waypoint reroute request under tags 0, 1 and 2 of the Jce tagged stream: an integer
 * reason code, a list of JCNaviSearchPoint waypoints and a history location string. readFrom hands
 * the static cache_waypoints_ list to the stream so it knows which element type to build for tag
 * 1. That list is filled by the static initializer when the class loads, before any read can
 * happen. Unlike the other two tags, the waypoint list is read as required.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCWaypointRerouteParam extends JceStruct implements Cloneable {

    public static int cache_reroute_reason_;
    /**
     * This list is shared by every instance and passed to the stream on each read, so it must keep
     * its single prototype element.
     */
    public static ArrayList<JCNaviSearchPoint> cache_waypoints_ = new ArrayList<>();
    /**
     * Defaults to the ChangeWaypoints reason code, so a no-argument instance writes that code
     * under tag 0.
     */
    public int reroute_reason_ = RouteSearchReason.ChangeWaypoints.value();
    /**
     * Starts null. Unlike history_loc_info_, this field is written by writeTo without a null
     * check.
     */
    public ArrayList<JCNaviSearchPoint> waypoints_ = null;
    public String history_loc_info_ = "";

    static {
        // Prototype element that tells the stream which element type to read into the list
        cache_waypoints_.add(new JCNaviSearchPoint());
    }

    public JCWaypointRerouteParam() {
    }

    public JCWaypointRerouteParam(int reroute_reason_, ArrayList<JCNaviSearchPoint> waypoints_, String history_loc_info_) {
        this.reroute_reason_ = reroute_reason_;
        this.waypoints_ = waypoints_;
        this.history_loc_info_ = history_loc_info_;
    }

    @Override
    public String className() {
        return "navcore.JCWaypointRerouteParam";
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
        // Labels each field with its name in tag order; the waypoint list goes through
        // JceDisplayer's collection overload.
        jceDisplayer.display(this.reroute_reason_, "reroute_reason_");
        jceDisplayer.display(this.waypoints_, "waypoints_");
        jceDisplayer.display(this.history_loc_info_, "history_loc_info_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.reroute_reason_, true);
        jceDisplayer.displaySimple(this.waypoints_, true);
        jceDisplayer.displaySimple(this.history_loc_info_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCWaypointRerouteParam param = (JCWaypointRerouteParam) obj;
        return JceUtil.equals(this.reroute_reason_, param.reroute_reason_) && JceUtil.equals(this.waypoints_, param.waypoints_) && JceUtil.equals(this.history_loc_info_, param.history_loc_info_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCWaypointRerouteParam";
    }

    public String getHistory_loc_info_() {
        return this.history_loc_info_;
    }

    public int getReroute_reason_() {
        return this.reroute_reason_;
    }

    public ArrayList<JCNaviSearchPoint> getWaypoints_() {
        return this.waypoints_;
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

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current reason is passed as the fallback for an absent tag 0, so an instance keeps
        // its default code when the stream omits that tag.
        this.reroute_reason_ = jceInputStream.read(this.reroute_reason_, 0, false);
        // Tag 1 is required, so a stream without waypoints fails at this read. The cast is needed
        // because the stream returns the list as a raw Object, built from the prototype element in
        // cache_waypoints_.
        this.waypoints_ = (ArrayList) jceInputStream.read(cache_waypoints_, 1, true);
        // Read as optional with no fallback, matching the null check on this field in writeTo.
        this.history_loc_info_ = jceInputStream.readString(2, false);
    }

    public void setHistory_loc_info_(String history_loc_info_) {
        this.history_loc_info_ = history_loc_info_;
    }

    public void setReroute_reason_(int reroute_reason_) {
        this.reroute_reason_ = reroute_reason_;
    }

    public void setWaypoints_(ArrayList<JCNaviSearchPoint> waypoints_) {
        this.waypoints_ = waypoints_;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The int and the list are written unconditionally; only the string is skipped when null.
        jceOutputStream.write(this.reroute_reason_, 0);
        jceOutputStream.write(this.waypoints_, 1);
        String historyLocInfo = this.history_loc_info_;
        if (historyLocInfo != null) {
            jceOutputStream.write(historyLocInfo, 2);
        }
    }
}
