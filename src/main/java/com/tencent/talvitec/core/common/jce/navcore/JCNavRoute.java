/*
 * Carries one snapshot of route guidance as a JCE struct: remaining distance and time, the current
 * road, the names and types of the next two intersections ahead, the distance to the next one and
 * the current shape point index. writeTo puts each field under a fixed tag from 0 to 8, and
 * readFrom reads the same tags in the same ascending order. A tag changed in one of these methods
 * must change in the other and in any peer that decodes this struct. Every read is optional, so a
 * stream that lacks a tag still decodes. display and displaySimple print the same fields in tag
 * order for logging.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * Fields are public and also reachable through getters and setters; nothing checks ranges or nulls
 * when they are assigned.
 */
public final class JCNavRoute extends JceStruct implements Cloneable {
   public int remaining_dist_;  //剩余距离
   public int remaining_time_;  //剩余时间
   public int next_intersection_type_;  //下一个路口类型
   public String curr_road_name_;  //当前道路名
   public String next_road_name_;  //下一路口前的道路名
   public int next_intersection_remaining_distance_;  //距离下个路口距离
   public int curr_point_idx_;  //当前形状点index
   public int next_next_intersection_type_;  //下个路口的下个路口类型
   public String next_next_road_name_;  //下个路口的下个路口前的道路名

   /**
    * The int values set here also serve as read defaults, because readFrom passes the current
    * value as the fallback. A fresh instance that decodes a stream without tags 1 and 7 therefore
    * ends with remaining_time_ 1 and next_next_intersection_type_ -1. Strings start empty instead
    * of null, so writeTo emits tags 3, 4 and 8 for a fresh instance.
    */
   public JCNavRoute() {
      this.remaining_dist_ = 0;
      this.remaining_time_ = 1;
      this.next_intersection_type_ = 0;
      this.curr_road_name_ = "";
      this.next_road_name_ = "";
      this.next_intersection_remaining_distance_ = 0;
      this.curr_point_idx_ = 0;
      this.next_next_intersection_type_ = -1;
      this.next_next_road_name_ = "";
   }

   /**
    * Stores each argument as given; a null road name is accepted and makes writeTo skip that
    * string's tag.
    */
   public JCNavRoute(int remaining_dist_, int remaining_time_, int next_intersection_type_, String curr_road_name_, String next_road_name_, int next_intersection_remaining_distance_, int curr_point_idx_, int next_next_intersection_type_, String next_next_road_name_) {
      this.remaining_dist_ = remaining_dist_;
      this.remaining_time_ = remaining_time_;
      this.next_intersection_type_ = next_intersection_type_;
      this.curr_road_name_ = curr_road_name_;
      this.next_road_name_ = next_road_name_;
      this.next_intersection_remaining_distance_ = next_intersection_remaining_distance_;
      this.curr_point_idx_ = curr_point_idx_;
      this.next_next_intersection_type_ = next_next_intersection_type_;
      this.next_next_road_name_ = next_next_road_name_;
   }

   /**
    * Short name with the navcore prefix; fullClassName returns the name with the full Java
    * package.
    */
   public String className() {
      return "navcore.JCNavRoute";
   }

   /**
    * Shallow copy through Object.clone. The class implements Cloneable, so the catch branch is not
    * reached, and the copy shares the immutable String fields.
    */
   public Object clone() {
      Object o = null;

      try {
         o = super.clone();
      } catch (CloneNotSupportedException e) {
         ;
      }
      return o;
   }

   /**
    * Writes each field with its label at indent level l, in the same order as the tags.
    */
   public void display(StringBuilder sb, int l) {
      JceDisplayer _ds = new JceDisplayer(sb,l);
      _ds.display(this.remaining_dist_, "remaining_dist_");
      _ds.display(this.remaining_time_, "remaining_time_");
      _ds.display(this.next_intersection_type_, "next_intersection_type_");
      _ds.display(this.curr_road_name_, "curr_road_name_");
      _ds.display(this.next_road_name_, "next_road_name_");
      _ds.display(this.next_intersection_remaining_distance_, "next_intersection_remaining_distance_");
      _ds.display(this.curr_point_idx_, "curr_point_idx_");
      _ds.display(this.next_next_intersection_type_, "next_next_intersection_type_");
      _ds.display(this.next_next_road_name_, "next_next_road_name_");
   }

   /**
    * Writes values only. Passing true after every field but the last asks JceDisplayer for a
    * separator, so the line ends after next_next_road_name_ with none.
    */
   public void displaySimple(StringBuilder sb, int l) {
      JceDisplayer _ds = new JceDisplayer(sb,l);
      _ds.displaySimple(this.remaining_dist_, true);
      _ds.displaySimple(this.remaining_time_, true);
      _ds.displaySimple(this.next_intersection_type_, true);
      _ds.displaySimple(this.curr_road_name_, true);
      _ds.displaySimple(this.next_road_name_, true);
      _ds.displaySimple(this.next_intersection_remaining_distance_, true);
      _ds.displaySimple(this.curr_point_idx_, true);
      _ds.displaySimple(this.next_next_intersection_type_, true);
      _ds.displaySimple(this.next_next_road_name_, false);
   }

   /**
    * A null argument gives false; otherwise all nine fields must match under JceUtil.equals,
    * strings included.
    */
   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         JCNavRoute other  = (JCNavRoute)o;
         return  JceUtil.equals(this.remaining_dist_, other.remaining_dist_) &&
         JceUtil.equals(this.remaining_time_, other.remaining_time_) &&
                 JceUtil.equals(this.next_intersection_type_, other.next_intersection_type_) &&
                 JceUtil.equals(this.curr_road_name_, other.curr_road_name_) &&
                 JceUtil.equals(this.next_road_name_, other.next_road_name_) &&
                 JceUtil.equals(this.next_intersection_remaining_distance_, other.next_intersection_remaining_distance_) &&
                 JceUtil.equals(this.curr_point_idx_, other.curr_point_idx_) &&
                 JceUtil.equals(this.next_next_intersection_type_, other.next_next_intersection_type_) &&
                 JceUtil.equals(this.next_next_road_name_, other.next_next_road_name_);
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCNavRoute";
   }

   public int getCurr_point_idx_() {
      return this.curr_point_idx_;
   }

   public String getCurr_road_name_() {
      return this.curr_road_name_;
   }

   public int getNext_intersection_remaining_distance_() {
      return this.next_intersection_remaining_distance_;
   }

   public int getNext_intersection_type_() {
      return this.next_intersection_type_;
   }

   public int getNext_next_intersection_type_() {
      return this.next_next_intersection_type_;
   }

   public String getNext_next_road_name_() {
      return this.next_next_road_name_;
   }

   public String getNext_road_name_() {
      return this.next_road_name_;
   }

   public int getRemaining_dist_() {
      return this.remaining_dist_;
   }

   public int getRemaining_time_() {
      return this.remaining_time_;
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
    * Reads tags 0 to 8 in ascending order, mirroring writeTo. For int fields the current value is
    * the fallback when a tag is absent, so reading into a reused instance keeps the old value of
    * any missing int field.
    */
   public void readFrom(JceInputStream _is) {
      this.remaining_dist_ = _is.read(this.remaining_dist_, 0, false);
      this.remaining_time_ = _is.read(this.remaining_time_, 1, false);
      this.next_intersection_type_ = _is.read(this.next_intersection_type_, 2, false);
      // readString takes no default, so the road-name fields do not keep their previous or
      // constructor value; they take whatever the stream yields for tags 3, 4 and 8.
      this.curr_road_name_ = _is.readString(3, false);
      this.next_road_name_ = _is.readString(4, false);
      this.next_intersection_remaining_distance_ = _is.read(this.next_intersection_remaining_distance_, 5, false);
      this.curr_point_idx_ = _is.read(this.curr_point_idx_, 6, false);
      this.next_next_intersection_type_ = _is.read(this.next_next_intersection_type_, 7, false);
      this.next_next_road_name_ = _is.readString(8, false);
   }

   public void setCurr_point_idx_(int curr_point_idx_) {
      this.curr_point_idx_ = curr_point_idx_;
   }

   public void setCurr_road_name_(String curr_road_name_) {
      this.curr_road_name_ = curr_road_name_;
   }

   public void setNext_intersection_remaining_distance_(int next_intersection_remaining_distance_) {
      this.next_intersection_remaining_distance_ = next_intersection_remaining_distance_;
   }

   public void setNext_intersection_type_(int next_intersection_type_) {
      this.next_intersection_type_ = next_intersection_type_;
   }

   public void setNext_next_intersection_type_(int next_next_intersection_type_) {
      this.next_next_intersection_type_ = next_next_intersection_type_;
   }

   public void setNext_next_road_name_(String next_next_road_name_) {
      this.next_next_road_name_ = next_next_road_name_;
   }

   public void setNext_road_name_(String next_road_name_) {
      this.next_road_name_ = next_road_name_;
   }

   public void setRemaining_dist_(int remaining_dist_) {
      this.remaining_dist_ = remaining_dist_;
   }

   public void setRemaining_time_(int remaining_time_) {
      this.remaining_time_ = remaining_time_;
   }

   /**
    * Int tags 0, 1, 2, 5, 6 and 7 are written unconditionally. The three string tags are written
    * only when their field is non-null, which works because readFrom treats every tag as optional.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.remaining_dist_, 0);
      _os.write(this.remaining_time_, 1);
      _os.write(this.next_intersection_type_, 2);
      if(this.curr_road_name_ != null) {
         _os.write(this.curr_road_name_, 3);
      }

      if(this.next_road_name_ != null) {
         _os.write(this.next_road_name_, 4);
      }

      _os.write(this.next_intersection_remaining_distance_, 5);
      _os.write(this.curr_point_idx_, 6);
      _os.write(this.next_next_intersection_type_, 7);
      if(this.next_next_road_name_ != null) {
         _os.write(this.next_next_road_name_, 8);
      }

   }
}
