/*
 * Reports the state of an interval speed-check zone as a JCE struct. It records whether the
 * position is inside the zone, the posted limit, the start and end point indexes, the average
 * speed, the distance left to the zone end, a status code and the zone's total limited length. All
 * eight fields are primitives under tags 0 to 7, so writeTo writes every tag, and readFrom reads
 * each one optionally, keeping the current value when a tag is absent. Six fields get defaults at
 * declaration and the other two in the constructors.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavSpeedMonitorZoneInfo extends JceStruct implements Cloneable {
   public static int cache_status_;
   /**
    * Declaration initializers run before either constructor body, so both constructors start from
    * false and zeros for these six fields.
    */
   public boolean inMonitorZone_ = false;  //在区间内
   public int limit_speed_ = 0;  //标示值
   public int start_idx_ = 0;  //开始点
   public int end_idx_ = 0;  //结束点
   public int average_speed_ = 0;  //平均速度
   public int distance_to_zone_end_ = 0;  //距离区间结束点距离
   /**
    * Holds the int from a Status constant rather than the enum itself, so any int can be stored
    * and serialized.
    */
   public int status_;  //状态{@link Status}
   public int speed_zone_limit_length_;  //区间测速限速区间总长度

   /**
    * status_ defaults to Status.Normal's value. Because readFrom uses current values as fallbacks,
    * a fresh instance that decodes a stream without tag 6 stays at that value.
    */
   public JCNavSpeedMonitorZoneInfo() {
      this.status_ = Status.Normal.value();
      this.speed_zone_limit_length_ = 0;
   }

   public JCNavSpeedMonitorZoneInfo(boolean inMonitorZone_, int limit_speed_, int start_idx_, int end_idx_, int average_speed_, int distance_to_zone_end_, int status_, int speed_zone_limit_length_) {
      // Replaced by the status_ argument further down, so the result holds the caller's value.
      this.status_ = Status.Normal.value();
      this.inMonitorZone_ = inMonitorZone_;
      this.limit_speed_ = limit_speed_;
      this.start_idx_ = start_idx_;
      this.end_idx_ = end_idx_;
      this.average_speed_ = average_speed_;
      this.distance_to_zone_end_ = distance_to_zone_end_;
      this.status_ = status_;
      this.speed_zone_limit_length_ = speed_zone_limit_length_;
   }

   public String className() {
      return "navcore.JCNavSpeedMonitorZoneInfo";
   }

   /**
    * Every field is primitive, so the shallow copy from Object.clone is fully independent of the
    * original.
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
    * Labels each field at indent level l, in tag order.
    */
   public void display(StringBuilder sb, int l) {
      JceDisplayer _ds = new JceDisplayer(sb,l);
      _ds.display(this.inMonitorZone_, "inMonitorZone_");
      _ds.display(this.limit_speed_, "limit_speed_");
      _ds.display(this.start_idx_, "start_idx_");
      _ds.display(this.end_idx_, "end_idx_");
      _ds.display(this.average_speed_, "average_speed_");
      _ds.display(this.distance_to_zone_end_, "distance_to_zone_end_");
      _ds.display(this.status_, "status_");
      _ds.display(this.speed_zone_limit_length_, "speed_zone_limit_length_");
   }

   /**
    * Writes values only. Passing true after each field except the last adds JceDisplayer's
    * separator, so speed_zone_limit_length_ closes the line without one.
    */
   public void displaySimple(StringBuilder sb, int l) {
      JceDisplayer _ds = new JceDisplayer(sb,l);
      _ds.displaySimple(this.inMonitorZone_, true);
      _ds.displaySimple(this.limit_speed_, true);
      _ds.displaySimple(this.start_idx_, true);
      _ds.displaySimple(this.end_idx_, true);
      _ds.displaySimple(this.average_speed_, true);
      _ds.displaySimple(this.distance_to_zone_end_, true);
      _ds.displaySimple(this.status_, true);
      _ds.displaySimple(this.speed_zone_limit_length_, false);
   }

   /**
    * A null argument gives false; otherwise all eight fields must match.
    */
   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         JCNavSpeedMonitorZoneInfo other = (JCNavSpeedMonitorZoneInfo)o;
         return JceUtil.equals(this.inMonitorZone_, other.inMonitorZone_) &&
                 JceUtil.equals(this.limit_speed_, other.limit_speed_) &&
                 JceUtil.equals(this.start_idx_, other.start_idx_) &&
                 JceUtil.equals(this.end_idx_, other.end_idx_) &&
                 JceUtil.equals(this.average_speed_, other.average_speed_) &&
                 JceUtil.equals(this.distance_to_zone_end_, other.distance_to_zone_end_) &&
                 JceUtil.equals(this.status_, other.status_) &&
                 JceUtil.equals(this.speed_zone_limit_length_, other.speed_zone_limit_length_);
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCNavSpeedMonitorZoneInfo";
   }

   public int getAverage_speed_() {
      return this.average_speed_;
   }

   public int getDistance_to_zone_end_() {
      return this.distance_to_zone_end_;
   }

   public int getEnd_idx_() {
      return this.end_idx_;
   }

   public boolean getInMonitorZone_() {
      return this.inMonitorZone_;
   }

   public int getLimit_speed_() {
      return this.limit_speed_;
   }

   public int getSpeed_zone_limit_length_() {
      return this.speed_zone_limit_length_;
   }

   public int getStart_idx_() {
      return this.start_idx_;
   }

   public int getStatus_() {
      return this.status_;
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
    * Reads tags 0 to 7 in writeTo's order. For example, a fresh instance that decodes a stream
    * holding only tag 1 = 80 and tag 5 = 300 ends with limit_speed_ 80, distance_to_zone_end_ 300,
    * status_ at Status.Normal's value, and every other field false or 0.
    */
   public void readFrom(JceInputStream _is) {
      this.inMonitorZone_ = _is.read(this.inMonitorZone_, 0, false);
      this.limit_speed_ = _is.read(this.limit_speed_, 1, false);
      this.start_idx_ = _is.read(this.start_idx_, 2, false);
      this.end_idx_ = _is.read(this.end_idx_, 3, false);
      this.average_speed_ = _is.read(this.average_speed_, 4, false);
      this.distance_to_zone_end_ = _is.read(this.distance_to_zone_end_, 5, false);
      this.status_ = _is.read(this.status_, 6, false);
      this.speed_zone_limit_length_ = _is.read(this.speed_zone_limit_length_, 7, false);
   }

   public void setAverage_speed_(int average_speed_) {
      this.average_speed_ = average_speed_;
   }

   public void setDistance_to_zone_end_(int distance_to_zone_end_) {
      this.distance_to_zone_end_ = distance_to_zone_end_;
   }

   public void setEnd_idx_(int end_idx_) {
      this.end_idx_ = end_idx_;
   }

   public void setInMonitorZone_(boolean inMonitorZone_) {
      this.inMonitorZone_ = inMonitorZone_;
   }

   public void setLimit_speed_(int limit_speed_) {
      this.limit_speed_ = limit_speed_;
   }

   public void setSpeed_zone_limit_length_(int speed_zone_limit_length_) {
      this.speed_zone_limit_length_ = speed_zone_limit_length_;
   }

   public void setStart_idx_(int start_idx_) {
      this.start_idx_ = start_idx_;
   }

   public void setStatus_(int status_) {
      this.status_ = status_;
   }

   /**
    * Nothing here is a reference, so no null checks are needed and the output holds all eight
    * tags.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.inMonitorZone_, 0);
      _os.write(this.limit_speed_, 1);
      _os.write(this.start_idx_, 2);
      _os.write(this.end_idx_, 3);
      _os.write(this.average_speed_, 4);
      _os.write(this.distance_to_zone_end_, 5);
      _os.write(this.status_, 6);
      _os.write(this.speed_zone_limit_length_, 7);
   }
}
