/*
 * Carries the parameters for an off-course reroute, namely an int reason code and a string of
 * location history, and encodes them as JCE tags 0 and 1. When no reason is supplied, it defaults
 * to the value of RouteSearchReason.OffRoute. writeTo and readFrom must keep the same tag numbers,
 * while display and displaySimple list the two fields in that same order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCOffCourseRerouteParam extends JceStruct implements Cloneable {
    public static int cache_reroute_reason_;
    public String history_loc_info_ = "";
    /**
     * Defaults to the int from RouteSearchReason.OffRoute.value(), so an instance built with no
     * arguments carries that reason until a setter, the two-argument constructor or a stream that
     * contains tag 0 replaces it.
     */
    public int reroute_reason_ = RouteSearchReason.OffRoute.value();

    public JCOffCourseRerouteParam() {
    }

    public JCOffCourseRerouteParam(int reroute_reason_, String history_loc_info_) {
        RouteSearchReason.OffRoute.value();
        this.reroute_reason_ = reroute_reason_;
        this.history_loc_info_ = history_loc_info_;
    }

    public int getReroute_reason_() {
        return this.reroute_reason_;
    }

    public void setReroute_reason_(int reroute_reason_) {
        this.reroute_reason_ = reroute_reason_;
    }

    public String getHistory_loc_info_() {
        return this.history_loc_info_;
    }

    public void setHistory_loc_info_(String history_loc_info_) {
        this.history_loc_info_ = history_loc_info_;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The reason is an int and is always written, whereas the history string under tag 1 is
        // left out when it is null.
        jceOutputStream.write(this.reroute_reason_, 0);
        String historyLocInfo = this.history_loc_info_;
        if (historyLocInfo != null) {
            jceOutputStream.write(historyLocInfo, 1);
        }
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.reroute_reason_, "reroute_reason_");
        jceDisplayer.display(this.history_loc_info_, "history_loc_info_");
    }

    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.reroute_reason_, true);
        jceDisplayer.displaySimple(this.history_loc_info_, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCOffCourseRerouteParam jCOffCourseRerouteParam = (JCOffCourseRerouteParam) obj;
        if (JceUtil.equals(this.reroute_reason_, jCOffCourseRerouteParam.reroute_reason_) && JceUtil.equals(this.history_loc_info_, jCOffCourseRerouteParam.history_loc_info_)) {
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
        // The current reason is passed as the fallback, so on a no-argument instance a stream
        // without tag 0 keeps the OffRoute default. The history string has no fallback and takes
        // whatever readString returns.
        this.reroute_reason_ = jceInputStream.read(this.reroute_reason_, 0, false);
        this.history_loc_info_ = jceInputStream.readString(1, false);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCOffCourseRerouteParam";
    }

    public String className() {
        return "navcore.JCOffCourseRerouteParam";
    }

    /**
     * Shallow copy: the int is duplicated, while the history string reference is shared.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
