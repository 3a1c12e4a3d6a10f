/*
 * Carries a reroute reason code and a history location string as a JCE struct, encoded under tags
 * 0 and 1. It follows the same layout as the parallel-road reroute parameters without the hint
 * type, so both tags are optional on read. writeTo omits tag 1 when the string is null, and
 * display and displaySimple print the two fields for logging.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCTrafficAddRouteRerouteParam extends JceStruct implements Cloneable {
  public static int cache_reroute_reason_;

  public int reroute_reason_;

  public String history_loc_info_;

  public JCTrafficAddRouteRerouteParam() {
    // A default-built struct carries the AddRoutes value of RouteSearchReason as its reason.
    this.reroute_reason_ = RouteSearchReason.AddRoutes.value();

    // Empty, not null, so the string tag is written for a default-built struct.
    this.history_loc_info_ = "";
  }

  public String className() {
    return "navcore.JCTrafficAddRouteRerouteParam";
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

  public void displaySimple(StringBuilder builder, int level) {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.displaySimple(this.reroute_reason_, true);
    // The last field passes false to avoid a trailing separator.
    displayer.displaySimple(this.history_loc_info_, false);
  }

  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    JCTrafficAddRouteRerouteParam other = (JCTrafficAddRouteRerouteParam)obj;

    return (JceUtil.equals(this.reroute_reason_, other.reroute_reason_))
        && (JceUtil.equals(this.history_loc_info_, other.history_loc_info_));
  }

  public String fullClassName() {
    return "com.tencent.talvitec.core.common.jce.navcore.JCTrafficAddRouteRerouteParam";
  }

  public String getHistory_loc_info_() {
    return this.history_loc_info_;
  }

  public int getReroute_reason_() {
    return this.reroute_reason_;
  }

  public int hashCode() {
    try {
      throw new Exception("Need define key first!");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  public void readFrom(JceInputStream in) {
    // Passing the current reason as the fallback means a stream without tag 0 keeps the AddRoutes
    // default.
    this.reroute_reason_ = in.read(this.reroute_reason_, 0, false);
    this.history_loc_info_ = in.readString(1, false);
  }

  public void setHistory_loc_info_(String history_loc_info_) {
    this.history_loc_info_ = history_loc_info_;
  }

  public void setReroute_reason_(int reroute_reason_) {
    this.reroute_reason_ = reroute_reason_;
  }

  /**
   * Tag 0 is always written, while tag 1 depends on the string being non-null.
   */
  public void writeTo(JceOutputStream out) {
    out.write(this.reroute_reason_, 0);
    if (this.history_loc_info_ != null) {
      out.write(this.history_loc_info_, 1);
    }
  }

  public JCTrafficAddRouteRerouteParam(int reroute_reason_, String history_loc_info_) {
    this.reroute_reason_ = RouteSearchReason.AddRoutes.value();

    // The explicit argument overrides the AddRoutes default assigned just above.
    this.reroute_reason_ = reroute_reason_;

    this.history_loc_info_ = history_loc_info_;
  }
}
