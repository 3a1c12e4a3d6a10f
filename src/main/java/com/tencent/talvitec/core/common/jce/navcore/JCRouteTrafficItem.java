/*
 * Holds one traffic record of a route, made of two int positions (from_ and to_), two optional
 * JCLatLon coordinates, and int values for time, distance, speed, status, shape and event codes.
 * It converts the record to and from the Jce tagged stream format. writeTo emits the fields under
 * tags 0 to 10 in declaration order, and readFrom reads the same tags back as optional fields. The
 * static cache_ coordinates are shared by every instance and serve as type templates when the
 * nested structs are decoded. display and displaySimple print the same eleven fields in tag order
 * for debugging.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRouteTrafficItem extends JceStruct implements Cloneable {
   /**
    * Shared by all instances, filled once in the static block, and only ever handed to the stream
    * in readFrom as the template for tag 2. cache_to_latlng_ plays the same role for tag 3.
    */
   public static JCLatLon cache_from_latlng_;
   public static JCLatLon cache_to_latlng_;
   public static int cache_point_event_type_;
   public int from_;
   public int to_;
   /**
    * Both coordinates may stay null. writeTo then leaves out tag 2 or tag 3, so a reader of that
    * stream sees the tag as absent.
    */
   public JCLatLon from_latlng_;
   public JCLatLon to_latlng_;
   public int pass_time_;
   public int distance_;
   public int speed_;
   public int traffic_status_;
   public int shape_type_;
   public int event_type_;
   public int point_event_type_;

   public JCRouteTrafficItem() {
      this.from_ = 0;
      this.to_ = 0;
      this.from_latlng_ = null;
      this.to_latlng_ = null;
      this.pass_time_ = 0;
      this.distance_ = 0;
      this.speed_ = 0;
      this.traffic_status_ = 0;
      // These two defaults are also what a decoded item keeps when tags 8 and 9 are missing,
      // because readFrom passes the current field value as the fallback.
      this.shape_type_ = 1;
      this.event_type_ = 12;
      this.point_event_type_ = 0;
      // Replaces the 0 assigned just above, so the value of NavPointEventType_Unknown is the
      // effective default for point_event_type_.
      this.point_event_type_ = NavPointEventType.NavPointEventType_Unknown.value();
   }

   /**
    * Runs the same default assignments as the no-argument constructor and then overwrites every
    * field with its argument. The defaults therefore never survive here, and the two JCLatLon
    * arguments are stored as given, by reference.
    */
   public JCRouteTrafficItem(int from_, int to_, JCLatLon from_latlng_, JCLatLon to_latlng_, int pass_time_, int distance_, int speed_, int traffic_status_, int shape_type_, int event_type_, int point_event_type_) {
      this.from_ = 0;
      this.to_ = 0;
      this.from_latlng_ = null;
      this.to_latlng_ = null;
      this.pass_time_ = 0;
      this.distance_ = 0;
      this.speed_ = 0;
      this.traffic_status_ = 0;
      this.shape_type_ = 1;
      this.event_type_ = 12;
      this.point_event_type_ = 0;
      this.point_event_type_ = NavPointEventType.NavPointEventType_Unknown.value();
      this.from_ = from_;
      this.to_ = to_;
      this.from_latlng_ = from_latlng_;
      this.to_latlng_ = to_latlng_;
      this.pass_time_ = pass_time_;
      this.distance_ = distance_;
      this.speed_ = speed_;
      this.traffic_status_ = traffic_status_;
      this.shape_type_ = shape_type_;
      this.event_type_ = event_type_;
      this.point_event_type_ = point_event_type_;
   }

   public String className() {
      return "navcore.JCRouteTrafficItem";
   }

   /**
    * Returns whatever super.clone() produces. If that throws CloneNotSupportedException, the
    * exception is swallowed and null is returned.
    */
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
      displayer.display(this.from_, "from_");
      displayer.display(this.to_, "to_");
      displayer.display(this.from_latlng_, "from_latlng_");
      displayer.display(this.to_latlng_, "to_latlng_");
      displayer.display(this.pass_time_, "pass_time_");
      displayer.display(this.distance_, "distance_");
      displayer.display(this.speed_, "speed_");
      displayer.display(this.traffic_status_, "traffic_status_");
      displayer.display(this.shape_type_, "shape_type_");
      displayer.display(this.event_type_, "event_type_");
      displayer.display(this.point_event_type_, "point_event_type_");
   }

   /**
    * The separator flag is true for every field except point_event_type_, the final one, which
    * passes false.
    */
   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.from_, true);
      displayer.displaySimple(this.to_, true);
      displayer.displaySimple(this.from_latlng_, true);
      displayer.displaySimple(this.to_latlng_, true);
      displayer.displaySimple(this.pass_time_, true);
      displayer.displaySimple(this.distance_, true);
      displayer.displaySimple(this.speed_, true);
      displayer.displaySimple(this.traffic_status_, true);
      displayer.displaySimple(this.shape_type_, true);
      displayer.displaySimple(this.event_type_, true);
      displayer.displaySimple(this.point_event_type_, false);
   }

   /**
    * Compares all eleven fields pairwise in tag order with JceUtil.equals and stops at the first
    * mismatch. The JCLatLon fields go through the object overload.
    */
   public boolean equals(Object o) {
      if (o == null) {
         return false;
      } else {
         JCRouteTrafficItem item = (JCRouteTrafficItem)o;
         return JceUtil.equals(this.from_, item.from_) && JceUtil.equals(this.to_, item.to_) && JceUtil.equals(this.from_latlng_, item.from_latlng_) && JceUtil.equals(this.to_latlng_, item.to_latlng_) && JceUtil.equals(this.pass_time_, item.pass_time_) && JceUtil.equals(this.distance_, item.distance_) && JceUtil.equals(this.speed_, item.speed_) && JceUtil.equals(this.traffic_status_, item.traffic_status_) && JceUtil.equals(this.shape_type_, item.shape_type_) && JceUtil.equals(this.event_type_, item.event_type_) && JceUtil.equals(this.point_event_type_, item.point_event_type_);
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCRouteTrafficItem";
   }

   public int getDistance_() {
      return this.distance_;
   }

   public int getEvent_type_() {
      return this.event_type_;
   }

   public int getFrom_() {
      return this.from_;
   }

   public JCLatLon getFrom_latlng_() {
      return this.from_latlng_;
   }

   public int getPass_time_() {
      return this.pass_time_;
   }

   public int getPoint_event_type_() {
      return this.point_event_type_;
   }

   public int getShape_type_() {
      return this.shape_type_;
   }

   public int getSpeed_() {
      return this.speed_;
   }

   public int getTo_() {
      return this.to_;
   }

   public JCLatLon getTo_latlng_() {
      return this.to_latlng_;
   }

   public int getTraffic_status_() {
      return this.traffic_status_;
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
    * Reads tags in the same order writeTo writes them, and every read is optional. Each int read
    * passes the current field value as its fallback. For example, a freshly built item reading a
    * stream without tag 9 keeps event_type_ at 12.
    */
   public void readFrom(JceInputStream stream) {
      this.from_ = stream.read(this.from_, 0, false);
      this.to_ = stream.read(this.to_, 1, false);
      // The cache_ struct is passed only as a template. The object the stream returns is cast to
      // JCLatLon and assigned, and the template itself is not assigned to the field.
      this.from_latlng_ = (JCLatLon)stream.read(cache_from_latlng_, 2, false);
      this.to_latlng_ = (JCLatLon)stream.read(cache_to_latlng_, 3, false);
      this.pass_time_ = stream.read(this.pass_time_, 4, false);
      this.distance_ = stream.read(this.distance_, 5, false);
      this.speed_ = stream.read(this.speed_, 6, false);
      this.traffic_status_ = stream.read(this.traffic_status_, 7, false);
      this.shape_type_ = stream.read(this.shape_type_, 8, false);
      this.event_type_ = stream.read(this.event_type_, 9, false);
      this.point_event_type_ = stream.read(this.point_event_type_, 10, false);
   }

   public void setDistance_(int distance_) {
      this.distance_ = distance_;
   }

   public void setEvent_type_(int event_type_) {
      this.event_type_ = event_type_;
   }

   public void setFrom_(int from_) {
      this.from_ = from_;
   }

   public void setFrom_latlng_(JCLatLon from_latlng_) {
      this.from_latlng_ = from_latlng_;
   }

   public void setPass_time_(int pass_time_) {
      this.pass_time_ = pass_time_;
   }

   public void setPoint_event_type_(int point_event_type_) {
      this.point_event_type_ = point_event_type_;
   }

   public void setShape_type_(int shape_type_) {
      this.shape_type_ = shape_type_;
   }

   public void setSpeed_(int speed_) {
      this.speed_ = speed_;
   }

   public void setTo_(int to_) {
      this.to_ = to_;
   }

   public void setTo_latlng_(JCLatLon to_latlng_) {
      this.to_latlng_ = to_latlng_;
   }

   public void setTraffic_status_(int traffic_status_) {
      this.traffic_status_ = traffic_status_;
   }

   /**
    * The nine int fields are written unconditionally, while the two coordinates are skipped when
    * null. As a result, tags 2 and 3 can be missing from the output, but tags 0, 1 and 4 to 10 are
    * always present.
    */
   public void writeTo(JceOutputStream stream) {
      stream.write(this.from_, 0);
      stream.write(this.to_, 1);
      if (this.from_latlng_ != null) {
         stream.write(this.from_latlng_, 2);
      }

      if (this.to_latlng_ != null) {
         stream.write(this.to_latlng_, 3);
      }

      stream.write(this.pass_time_, 4);
      stream.write(this.distance_, 5);
      stream.write(this.speed_, 6);
      stream.write(this.traffic_status_, 7);
      stream.write(this.shape_type_, 8);
      stream.write(this.event_type_, 9);
      stream.write(this.point_event_type_, 10);
   }

   static {
      // Created eagerly so that readFrom has a non-null template for tags 2 and 3 before any
      // instance decodes.
      cache_from_latlng_ = new JCLatLon();
      cache_to_latlng_ = new JCLatLon();
   }
}
