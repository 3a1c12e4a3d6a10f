/*
 * Holds a reroute reason, six integer route preference settings and a history location string, and
 * encodes them for Jce streams under tags 0 to 7. readFrom reads tags 1 to 6 with the required
 * flag set, while the reason at tag 0 and the string at tag 7 are optional. writeTo always emits
 * the seven ints, which matches those required reads, and emits the string only when it is
 * non-null. The reason defaults to the value of RouteSearchReason.ChangeSearchPreference, and the
 * string defaults to empty.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCSearchPreferenceRerouteParam extends JceStruct implements Cloneable {
   public static int cache_reroute_reason_;
   /**
    * Starts as the value of RouteSearchReason.ChangeSearchPreference. readFrom keeps that value
    * when tag 0 is absent.
    */
   public int reroute_reason_;
   public int traffic_;
   public int no_highway_;
   public int no_toll_;
   public int highway_;
   public int big_road_;
   public int short_time_;
   /**
    * Empty by default, but a setter or the full constructor may store null, in which case writeTo
    * leaves out tag 7.
    */
   public String history_loc_info_;

   public JCSearchPreferenceRerouteParam() {
      this.reroute_reason_ = RouteSearchReason.ChangeSearchPreference.value();
      this.traffic_ = 0;
      this.no_highway_ = 0;
      this.no_toll_ = 0;
      this.highway_ = 0;
      this.big_road_ = 0;
      this.short_time_ = 0;
      this.history_loc_info_ = "";
   }

   /**
    * Assigns the defaults first, then overrides every field with its argument, including a null
    * history_loc_info_.
    */
   public JCSearchPreferenceRerouteParam(int reroute_reason_, int traffic_, int no_highway_, int no_toll_, int highway_, int big_road_, int short_time_, String history_loc_info_) {
      this.reroute_reason_ = RouteSearchReason.ChangeSearchPreference.value();
      this.traffic_ = 0;
      this.no_highway_ = 0;
      this.no_toll_ = 0;
      this.highway_ = 0;
      this.big_road_ = 0;
      this.short_time_ = 0;
      this.history_loc_info_ = "";
      this.reroute_reason_ = reroute_reason_;
      this.traffic_ = traffic_;
      this.no_highway_ = no_highway_;
      this.no_toll_ = no_toll_;
      this.highway_ = highway_;
      this.big_road_ = big_road_;
      this.short_time_ = short_time_;
      this.history_loc_info_ = history_loc_info_;
   }

   public String className() {
      return "navcore.JCSearchPreferenceRerouteParam";
   }

   public Object clone() {
      Object copy = null;

      try {
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
      }

      return copy;
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.reroute_reason_, "reroute_reason_");
      displayer.display(this.traffic_, "traffic_");
      displayer.display(this.no_highway_, "no_highway_");
      displayer.display(this.no_toll_, "no_toll_");
      displayer.display(this.highway_, "highway_");
      displayer.display(this.big_road_, "big_road_");
      displayer.display(this.short_time_, "short_time_");
      displayer.display(this.history_loc_info_, "history_loc_info_");
   }

   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.reroute_reason_, true);
      displayer.displaySimple(this.traffic_, true);
      displayer.displaySimple(this.no_highway_, true);
      displayer.displaySimple(this.no_toll_, true);
      displayer.displaySimple(this.highway_, true);
      displayer.displaySimple(this.big_road_, true);
      displayer.displaySimple(this.short_time_, true);
      displayer.displaySimple(this.history_loc_info_, false);
   }

   /**
    * Compares the eight fields in tag order with JceUtil.equals and stops at the first field that
    * differs.
    */
   public boolean equals(Object o) {
      if (o == null) {
         return false;
      } else {
         JCSearchPreferenceRerouteParam param = (JCSearchPreferenceRerouteParam)o;
         return JceUtil.equals(this.reroute_reason_, param.reroute_reason_) && JceUtil.equals(this.traffic_, param.traffic_) && JceUtil.equals(this.no_highway_, param.no_highway_) && JceUtil.equals(this.no_toll_, param.no_toll_) && JceUtil.equals(this.highway_, param.highway_) && JceUtil.equals(this.big_road_, param.big_road_) && JceUtil.equals(this.short_time_, param.short_time_) && JceUtil.equals(this.history_loc_info_, param.history_loc_info_);
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCSearchPreferenceRerouteParam";
   }

   public int getBig_road_() {
      return this.big_road_;
   }

   public int getHighway_() {
      return this.highway_;
   }

   public String getHistory_loc_info_() {
      return this.history_loc_info_;
   }

   public int getNo_highway_() {
      return this.no_highway_;
   }

   public int getNo_toll_() {
      return this.no_toll_;
   }

   public int getReroute_reason_() {
      return this.reroute_reason_;
   }

   public int getShort_time_() {
      return this.short_time_;
   }

   public int getTraffic_() {
      return this.traffic_;
   }

   public int hashCode() {
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   /**
    * The third argument is false only for tag 0 and true for tags 1 to 6. Each int read passes the
    * current field value as its fallback.
    */
   public void readFrom(JceInputStream stream) {
      this.reroute_reason_ = stream.read(this.reroute_reason_, 0, false);
      this.traffic_ = stream.read(this.traffic_, 1, true);
      this.no_highway_ = stream.read(this.no_highway_, 2, true);
      this.no_toll_ = stream.read(this.no_toll_, 3, true);
      this.highway_ = stream.read(this.highway_, 4, true);
      this.big_road_ = stream.read(this.big_road_, 5, true);
      this.short_time_ = stream.read(this.short_time_, 6, true);
      // Unlike the int reads, readString takes no fallback argument, so the current
      // history_loc_info_ is not passed in and the result simply replaces it.
      this.history_loc_info_ = stream.readString(7, false);
   }

   public void setBig_road_(int big_road_) {
      this.big_road_ = big_road_;
   }

   public void setHighway_(int highway_) {
      this.highway_ = highway_;
   }

   public void setHistory_loc_info_(String history_loc_info_) {
      this.history_loc_info_ = history_loc_info_;
   }

   public void setNo_highway_(int no_highway_) {
      this.no_highway_ = no_highway_;
   }

   public void setNo_toll_(int no_toll_) {
      this.no_toll_ = no_toll_;
   }

   public void setReroute_reason_(int reroute_reason_) {
      this.reroute_reason_ = reroute_reason_;
   }

   public void setShort_time_(int short_time_) {
      this.short_time_ = short_time_;
   }

   public void setTraffic_(int traffic_) {
      this.traffic_ = traffic_;
   }

   /**
    * Tags 1 to 6 are always written here, which keeps this output readable by the required reads
    * in readFrom. Only tag 7 depends on a null check.
    */
   public void writeTo(JceOutputStream stream) {
      stream.write(this.reroute_reason_, 0);
      stream.write(this.traffic_, 1);
      stream.write(this.no_highway_, 2);
      stream.write(this.no_toll_, 3);
      stream.write(this.highway_, 4);
      stream.write(this.big_road_, 5);
      stream.write(this.short_time_, 6);
      if (this.history_loc_info_ != null) {
         stream.write(this.history_loc_info_, 7);
      }

   }
}
