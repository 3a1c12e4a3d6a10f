/*
 * Holds the parameters of a refresh reroute: an int reason code and a history location string,
 * exchanged over JCE tags 0 and 1. Both constructors start the reason at the Refresh value of
 * RouteSearchReason. readFrom keeps the current reason when tag 0 is missing, and writeTo always
 * writes it.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRefreshRerouteParam extends JceStruct implements Cloneable {
    public int reroute_reason_;
    public String history_loc_info_;
    public static int cache_reroute_reason_;

    /**
     * The reason defaults to the Refresh value. history_loc_info_ starts empty rather than null,
     * so tag 1 is written even on a default instance.
     */
    public JCRefreshRerouteParam() {
        this.reroute_reason_ = RouteSearchReason.Refresh.value();
        this.history_loc_info_ = "";
    }

    public String className() {
        return "navcore.JCRefreshRerouteParam";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.reroute_reason_, "reroute_reason_");
        displayer.display(this.history_loc_info_, "history_loc_info_");
    }

    /**
     * The reason passes true so a separator follows it, and the last field passes false so none
     * trails.
     */
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.reroute_reason_, true);
        displayer.displaySimple(this.history_loc_info_, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            JCRefreshRerouteParam param = (JCRefreshRerouteParam)o;
            return JceUtil.equals(this.reroute_reason_, param.reroute_reason_) && JceUtil.equals(this.history_loc_info_, param.history_loc_info_);
        }
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRefreshRerouteParam";
    }

    public String getHistory_loc_info_() {
        return this.history_loc_info_;
    }

    public int getReroute_reason_() {
        return this.reroute_reason_;
    }

    /**
     * Always returns 0, printing the stack trace of an exception it throws and catches itself.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A stream without tag 0 leaves reroute_reason_ at the value it already held, which is the
     * Refresh value on a fresh instance.
     */
    public void readFrom(JceInputStream stream) {
        this.reroute_reason_ = stream.read(this.reroute_reason_, 0, false);
        this.history_loc_info_ = stream.readString(1, false);
    }

    public void setHistory_loc_info_(String history_loc_info_) {
        this.history_loc_info_ = history_loc_info_;
    }

    public void setReroute_reason_(int reroute_reason_) {
        this.reroute_reason_ = reroute_reason_;
    }

    /**
     * Tag 0 is written unconditionally; tag 1 is written only when history_loc_info_ is non-null.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.reroute_reason_, 0);
        if (this.history_loc_info_ != null) {
            stream.write(this.history_loc_info_, 1);
        }

    }

    /**
     * The defaults are assigned and then replaced by the arguments, so the Refresh default matters
     * only for the no-argument constructor.
     */
    public JCRefreshRerouteParam(int reroute_reason_, String history_loc_info_) {
        this.reroute_reason_ = RouteSearchReason.Refresh.value();
        this.history_loc_info_ = "";
        this.reroute_reason_ = reroute_reason_;
        this.history_loc_info_ = history_loc_info_;
    }
}
