/*
 * Carries the parameters for a reroute caused by a traffic refresh: a numeric reason and a
 * location-history string, in JCE tagged form. writeTo puts the reason under tag 0 and the history
 * under tag 1, and readFrom reads the same tags back as optional.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

@SuppressWarnings("unchecked")
public final class JCTrafficRefreshRerouteParam extends JceStruct implements Cloneable {
    public static int cache_reroute_reason_;

    /**
     * Tag 0, always written; readFrom keeps the current value when the tag is missing, so a fresh
     * instance then holds RouteSearchReason.TrafficRefresh.value().
     */
    public int reroute_reason_;

    /**
     * Tag 1; writeTo leaves it out of the output when it is null.
     */
    public String history_loc_info_;

    public JCTrafficRefreshRerouteParam() {
        this.reroute_reason_ = RouteSearchReason.TrafficRefresh.value();
        this.history_loc_info_ = "";
    }

    /**
     * Stores both arguments as given; a null history makes writeTo omit tag 1.
     */
    public JCTrafficRefreshRerouteParam(int reroute_reason_, String history_loc_info_) {
        this.reroute_reason_ = RouteSearchReason.TrafficRefresh.value();
        this.reroute_reason_ = reroute_reason_;
        this.history_loc_info_ = history_loc_info_;
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCTrafficRefreshRerouteParam";
    }

    public String className() {
        return "navcore.JCTrafficRefreshRerouteParam";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.reroute_reason_, "reroute_reason_");
        _os.display(this.history_loc_info_, "history_loc_info_");
    }

    /**
     * Passes true for the reason and false for the history, so only the last value has no
     * separator after it.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(this.reroute_reason_, true);
        _os.displaySimple(this.history_loc_info_, false);
    }

    /**
     * Null gives false; otherwise both fields are compared through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCTrafficRefreshRerouteParam other = (JCTrafficRefreshRerouteParam) o;
        return JceUtil.equals(this.reroute_reason_, other.reroute_reason_) && JceUtil.equals(this.history_loc_info_, other.history_loc_info_);
    }

    /**
     * Always prints a stack trace and returns 0 for every instance.
     */
    @Override // java.lang.Object
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Object.clone copies both fields; the String is shared, which cannot cause mutation because
     * Java strings are immutable.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.reroute_reason_, 0);
        String historyLocInfo = this.history_loc_info_;
        if (historyLocInfo != null) {
            _os.write(historyLocInfo, 1);
        }
    }

    /**
     * The reason falls back to its current value, while the history is replaced by the stream's
     * result whether or not tag 1 is present.
     */
    public void readFrom(JceInputStream _is) {
        this.reroute_reason_ = _is.read(this.reroute_reason_, 0, false);
        this.history_loc_info_ = _is.readString(1, false);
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
}
