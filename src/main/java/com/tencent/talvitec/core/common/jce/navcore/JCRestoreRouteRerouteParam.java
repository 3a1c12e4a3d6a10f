/*
 * Carries the parameters of a reroute request: a reroute reason, a route id, a request id, an
 * optional destination point and a history location string. writeTo and readFrom use tags 0 to 4
 * in field order, and display and displaySimple print the fields in that same order. Only the
 * route id is read as required, so a stream must contain tag 1 to decode; the other tags are
 * optional.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRestoreRouteRerouteParam extends JceStruct implements Cloneable {
    /**
     * Sample struct passed to readFrom so the stream knows what type to decode tag 3 into; it is
     * static and shared by all instances.
     */
    public static JCNaviSearchPoint cache_dest_ = new JCNaviSearchPoint();
    public static int cache_reroute_reason_ = 0;
    /**
     * Null until set, and a null destination makes writeTo skip tag 3.
     */
    public JCNaviSearchPoint dest_;
    public String history_loc_info_;
    /**
     * Defaults to the RestoreRoute reason's integer value, which readFrom passes as the fallback
     * when tag 0 is absent.
     */
    public int reroute_reason_ = RouteSearchReason.RestoreRoute.value();
    public String route_id_ = "";
    public String ws_request_id_ = "";

    /**
     * dest_ starts null and history_loc_info_ empty, while the other fields take their declared
     * defaults.
     */
    public JCRestoreRouteRerouteParam() {
        this.dest_ = null;
        this.history_loc_info_ = "";
    }

    /**
     * Stores each argument as given, with no copying, so the caller's point object becomes dest_
     * itself.
     */
    public JCRestoreRouteRerouteParam(int rerouteReason, String routeId, String wsRequestId, JCNaviSearchPoint naviSearchPoint, String historyLocInfo) {
        this.reroute_reason_ = rerouteReason;
        this.route_id_ = routeId;
        this.ws_request_id_ = wsRequestId;
        this.dest_ = naviSearchPoint;
        this.history_loc_info_ = historyLocInfo;
    }

    public String className() {
        return "navcore.JCRestoreRouteRerouteParam";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same dest_ point object.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.reroute_reason_, "reroute_reason_");
        jceDisplayer.display(this.route_id_, "route_id_");
        jceDisplayer.display(this.ws_request_id_, "ws_request_id_");
        jceDisplayer.display((JceStruct) this.dest_, "dest_");
        jceDisplayer.display(this.history_loc_info_, "history_loc_info_");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.reroute_reason_, true);
        jceDisplayer.displaySimple(this.route_id_, true);
        jceDisplayer.displaySimple(this.ws_request_id_, true);
        jceDisplayer.displaySimple((JceStruct) this.dest_, true);
        jceDisplayer.displaySimple(this.history_loc_info_, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCRestoreRouteRerouteParam other = (JCRestoreRouteRerouteParam) obj;
        return JceUtil.equals(this.reroute_reason_, other.reroute_reason_) && JceUtil.equals((Object) this.route_id_, (Object) other.route_id_) && JceUtil.equals((Object) this.ws_request_id_, (Object) other.ws_request_id_) && JceUtil.equals((Object) this.dest_, (Object) other.dest_) && JceUtil.equals((Object) this.history_loc_info_, (Object) other.history_loc_info_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRestoreRouteRerouteParam";
    }

    public JCNaviSearchPoint getDest_() {
        return this.dest_;
    }

    public String getHistory_loc_info_() {
        return this.history_loc_info_;
    }

    public int getReroute_reason_() {
        return this.reroute_reason_;
    }

    public String getRoute_id_() {
        return this.route_id_;
    }

    public String getWs_request_id_() {
        return this.ws_request_id_;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.reroute_reason_ = jceInputStream.read(this.reroute_reason_, 0, false);
        // Required tag: unlike the other fields, a stream without tag 1 cannot be decoded into
        // this struct.
        this.route_id_ = jceInputStream.readString(1, true);
        this.ws_request_id_ = jceInputStream.readString(2, false);
        // cache_dest_ is passed only to name the struct type that tag 3 holds.
        this.dest_ = (JCNaviSearchPoint) jceInputStream.read((JceStruct) cache_dest_, 3, false);
        this.history_loc_info_ = jceInputStream.readString(4, false);
    }

    public void setDest_(JCNaviSearchPoint naviSearchPoint) {
        this.dest_ = naviSearchPoint;
    }

    public void setHistory_loc_info_(String historyLocInfo) {
        this.history_loc_info_ = historyLocInfo;
    }

    public void setReroute_reason_(int rerouteReason) {
        this.reroute_reason_ = rerouteReason;
    }

    public void setRoute_id_(String routeId) {
        this.route_id_ = routeId;
    }

    public void setWs_request_id_(String wsRequestId) {
        this.ws_request_id_ = wsRequestId;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.reroute_reason_, 0);
        // Written without a null check, matching the required read of tag 1 on the reading side.
        jceOutputStream.write(this.route_id_, 1);
        String wsRequestId = this.ws_request_id_;
        // Null strings and a null destination are skipped here, so a reader sees those tags as
        // absent.
        if (wsRequestId != null) {
            jceOutputStream.write(wsRequestId, 2);
        }
        JCNaviSearchPoint naviSearchPoint = this.dest_;
        if (naviSearchPoint != null) {
            jceOutputStream.write((JceStruct) naviSearchPoint, 3);
        }
        String historyLocInfo = this.history_loc_info_;
        if (historyLocInfo != null) {
            jceOutputStream.write(historyLocInfo, 4);
        }
    }
}
