/*
 * Holds the parameters for a reroute request as a JCE struct: a reason code, a hint type and a
 * history location string. writeTo encodes them under tags 0, 1 and 2, and readFrom decodes the
 * same tags, so the two must keep matching tag numbers and types for a struct to round-trip.
 * display and displaySimple render the same three fields for logging.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCSwitchParallelRoadRerouteParam extends JceStruct implements Cloneable {
  public static int cache_reroute_reason_;

  public static int cache_user_hint_type_;

  public int reroute_reason_;

  public int user_hint_type_;

  public String history_loc_info_;

  public JCSwitchParallelRoadRerouteParam() {
    // The default reason is the SwitchParallelRoad value of RouteSearchReason, so a struct built
    // with no arguments writes that code under tag 0.
    this.reroute_reason_ = RouteSearchReason.SwitchParallelRoad.value();

    this.user_hint_type_ = 0;

    // Empty rather than null, so writeTo still emits tag 2 for a default-built struct.
    this.history_loc_info_ = "";
  }

  public String className() {
    return "navcore.JCSwitchParallelRoadRerouteParam";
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
    displayer.display(this.user_hint_type_, "user_hint_type_");
    displayer.display(this.history_loc_info_, "history_loc_info_");
  }

  public void displaySimple(StringBuilder builder, int level) {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    // The true flag on the first two fields adds a separator after each; the last field passes
    // false so no trailing separator is written.
    displayer.displaySimple(this.reroute_reason_, true);
    displayer.displaySimple(this.user_hint_type_, true);
    displayer.displaySimple(this.history_loc_info_, false);
  }

  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    JCSwitchParallelRoadRerouteParam other = (JCSwitchParallelRoadRerouteParam)obj;

    return (JceUtil.equals(this.reroute_reason_, other.reroute_reason_))
        && (JceUtil.equals(this.user_hint_type_, other.user_hint_type_))
        && (JceUtil.equals(this.history_loc_info_, other.history_loc_info_));
  }

  public String fullClassName() {
    return "com.tencent.talvitec.core.common.jce.navcore.JCSwitchParallelRoadRerouteParam";
  }

  public String getHistory_loc_info_() {
    return this.history_loc_info_;
  }

  public int getReroute_reason_() {
    return this.reroute_reason_;
  }

  public int getUser_hint_type_() {
    return this.user_hint_type_;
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
    // Each int read passes the current field value as the fallback, so a missing optional tag
    // leaves the constructor's default in place.
    this.reroute_reason_ = in.read(this.reroute_reason_, 0, false);
    // Tag 1 is the only field read as required, so the stream rejects input that lacks it, while
    // writeTo always emits it.
    this.user_hint_type_ = in.read(this.user_hint_type_, 1, true);
    this.history_loc_info_ = in.readString(2, false);
  }

  public void setHistory_loc_info_(String history_loc_info_) {
    this.history_loc_info_ = history_loc_info_;
  }

  public void setReroute_reason_(int reroute_reason_) {
    this.reroute_reason_ = reroute_reason_;
  }

  public void setUser_hint_type_(int user_hint_type_) {
    this.user_hint_type_ = user_hint_type_;
  }

  public void writeTo(JceOutputStream out) {
    out.write(this.reroute_reason_, 0);
    out.write(this.user_hint_type_, 1);
    // A null string is skipped, leaving tag 2 absent on the wire; readFrom accepts that because it
    // reads tag 2 as optional.
    if (this.history_loc_info_ != null) {
      out.write(this.history_loc_info_, 2);
    }
  }

  public JCSwitchParallelRoadRerouteParam(int reroute_reason_, int user_hint_type_, String history_loc_info_) {
    this.reroute_reason_ = RouteSearchReason.SwitchParallelRoad.value();

    // The caller's reason replaces the default assigned just above.
    this.reroute_reason_ = reroute_reason_;

    this.user_hint_type_ = user_hint_type_;

    this.history_loc_info_ = history_loc_info_;
  }
}
