/*
 * Describes one truck restriction as a JCE struct: a type code, an optional nested JCRoutePoint,
 * four float limits and a road name string, carried under tags 0 to 6. The tag order is type,
 * route point, width, height, length, weight, road name, which differs from the alphabetical field
 * declarations. readFrom, writeTo, equals and both display methods all follow tag order. The route
 * point and road name are the only reference fields, and writeTo omits each while it is null.
 * readFrom decodes the route point through one static template shared by every instance.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCTruckRestrictionInfo extends JceStruct implements Cloneable {
   /**
    * Static template passed to the input stream to decode tag 1. One object, created when the
    * class loads, is shared by every JCTruckRestrictionInfo.
    */
   public static JCRoutePoint cache_route_point_ = new JCRoutePoint();
   public static int cache_type_;
   public float limit_height_;
   public float limit_length_;
   public float limit_weight_;
   public float limit_width_;
   /**
    * Null in the no-arg constructor; writeTo leaves tag 1 out while it is null.
    */
   public JCRoutePoint route_point_;
   /**
    * Starts as an empty string in the no-arg constructor but may become null through the full
    * constructor or the setter; writeTo writes tag 6 only when it is non-null.
    */
   public String roadname_;
   public int type_;

   public JCTruckRestrictionInfo() {
      this.type_ = TruckRestrictionType.TruckRestrictionTypeNone.value();
      this.route_point_ = null;
      this.limit_width_ = 0.0F;
      this.limit_height_ = 0.0F;
      this.limit_length_ = 0.0F;
      this.limit_weight_ = 0.0F;
      this.roadname_ = "";
   }

   /**
    * Stores the arguments as given, so route_point_ is the caller's object, not a copy, and later
    * changes to that object show here. The argument order is the tag order 0 to 6.
    */
   public JCTruckRestrictionInfo(int type_, JCRoutePoint route_point_, float limit_width_, float limit_height_, float limit_length_, float limit_weight_, String roadname_) {
      TruckRestrictionType defaultType = TruckRestrictionType.TruckRestrictionTypeNone;
      int defaultTypeValue = defaultType.value();
      this.type_ = type_;
      this.route_point_ = route_point_;
      this.limit_width_ = limit_width_;
      this.limit_height_ = limit_height_;
      this.limit_length_ = limit_length_;
      this.limit_weight_ = limit_weight_;
      this.roadname_ = roadname_;
   }

   public String className() {
      return "navcore.JCTruckRestrictionInfo";
   }

   /**
    * Shallow copy through Object.clone: the type and limits are copied, but route_point_ is the
    * same object in both. Changing the point through the clone also changes the original.
    */
   public Object clone() {
      try {
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   /**
    * Labels each field with its name in tag order, handing the route point to the displayer as a
    * JceStruct.
    */
   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      int type = this.type_;
      displayer.display(type, "type_");
      JCRoutePoint routePoint = this.route_point_;
      displayer.display((JceStruct)routePoint, "route_point_");
      float limitWidth = this.limit_width_;
      displayer.display(limitWidth, "limit_width_");
      float limitHeight = this.limit_height_;
      displayer.display(limitHeight, "limit_height_");
      float limitLength = this.limit_length_;
      displayer.display(limitLength, "limit_length_");
      float limitWeight = this.limit_weight_;
      displayer.display(limitWeight, "limit_weight_");
      String roadname = this.roadname_;
      displayer.display(roadname, "roadname_");
   }

   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      int type = this.type_;
      displayer.displaySimple(type, true);
      JCRoutePoint routePoint = this.route_point_;
      displayer.displaySimple((JceStruct)routePoint, true);
      float limitWidth = this.limit_width_;
      displayer.displaySimple(limitWidth, true);
      float limitHeight = this.limit_height_;
      displayer.displaySimple(limitHeight, true);
      float limitLength = this.limit_length_;
      displayer.displaySimple(limitLength, true);
      float limitWeight = this.limit_weight_;
      displayer.displaySimple(limitWeight, true);
      String roadname = this.roadname_;
      displayer.displaySimple(roadname, false);
   }

   /**
    * Compares fields in tag order and stops at the first mismatch. The route point and road name
    * go through JceUtil.equals on objects, so their equality rests on the equals of JCRoutePoint
    * and String.
    */
   public boolean equals(Object o) {
      if (o == null) {
         return false;
      } else {
         JCTruckRestrictionInfo other = (JCTruckRestrictionInfo)o;
         int type = this.type_;
         int otherType = other.type_;
         if (JceUtil.equals(type, otherType)) {
            JCRoutePoint routePoint = this.route_point_;
            JCRoutePoint otherRoutePoint = other.route_point_;
            if (JceUtil.equals((Object)routePoint, (Object)otherRoutePoint)) {
               float limitWidth = this.limit_width_;
               float otherLimitWidth = other.limit_width_;
               if (JceUtil.equals(limitWidth, otherLimitWidth)) {
                  float limitHeight = this.limit_height_;
                  float otherLimitHeight = other.limit_height_;
                  if (JceUtil.equals(limitHeight, otherLimitHeight)) {
                     float limitLength = this.limit_length_;
                     float otherLimitLength = other.limit_length_;
                     if (JceUtil.equals(limitLength, otherLimitLength)) {
                        float limitWeight = this.limit_weight_;
                        float otherLimitWeight = other.limit_weight_;
                        if (JceUtil.equals(limitWeight, otherLimitWeight)) {
                           String roadname = this.roadname_;
                           String otherRoadname = other.roadname_;
                           return JceUtil.equals((Object)roadname, (Object)otherRoadname);
                        } else {
                           return false;
                        }
                     } else {
                        return false;
                     }
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCTruckRestrictionInfo";
   }

   public float getLimit_height_() {
      return this.limit_height_;
   }

   public float getLimit_length_() {
      return this.limit_length_;
   }

   public float getLimit_weight_() {
      return this.limit_weight_;
   }

   public float getLimit_width_() {
      return this.limit_width_;
   }

   public String getRoadname_() {
      return this.roadname_;
   }

   public JCRoutePoint getRoute_point_() {
      return this.route_point_;
   }

   public int getType_() {
      return this.type_;
   }

   /**
    * Returns 0 for every instance after printing the stack trace of an exception thrown and caught
    * on the spot, the same scheme used in the truck parameter struct.
    */
   public int hashCode() {
      byte result;
      try {
         Exception noKey = new Exception("Need define key first!");
         throw noKey;
      } catch (Exception caught) {
         Exception e = caught;
         e.printStackTrace();
         result = 0;
      }

      return result;
   }

   /**
    * Reads tags 0 to 6 in writeTo order. Each primitive read passes the current value as the
    * fallback, so an absent tag keeps that field unchanged.
    */
   public void readFrom(JceInputStream stream) {
      int type = this.type_;
      int readType = stream.read(type, 0, false);
      this.type_ = readType;
      // Tag 1 is decoded through the shared cache template. The result, cast back to JCRoutePoint,
      // replaces route_point_ unconditionally.
      JCRoutePoint readRoutePoint = (JCRoutePoint)stream.read((JceStruct)cache_route_point_, 1, false);
      this.route_point_ = readRoutePoint;
      float limitWidth = this.limit_width_;
      float readLimitWidth = stream.read(limitWidth, 2, false);
      this.limit_width_ = readLimitWidth;
      float limitHeight = this.limit_height_;
      float readLimitHeight = stream.read(limitHeight, 3, false);
      this.limit_height_ = readLimitHeight;
      float limitLength = this.limit_length_;
      float readLimitLength = stream.read(limitLength, 4, false);
      this.limit_length_ = readLimitLength;
      float limitWeight = this.limit_weight_;
      float readLimitWeight = stream.read(limitWeight, 5, false);
      this.limit_weight_ = readLimitWeight;
      // Unlike the primitive reads, the string read takes no fallback argument, and its result
      // always replaces roadname_.
      String readRoadname = stream.readString(6, false);
      this.roadname_ = readRoadname;
   }

   public void setLimit_height_(float limit_height_) {
      this.limit_height_ = limit_height_;
   }

   public void setLimit_length_(float limit_length_) {
      this.limit_length_ = limit_length_;
   }

   public void setLimit_weight_(float limit_weight_) {
      this.limit_weight_ = limit_weight_;
   }

   public void setLimit_width_(float limit_width_) {
      this.limit_width_ = limit_width_;
   }

   public void setRoadname_(String roadname_) {
      this.roadname_ = roadname_;
   }

   public void setRoute_point_(JCRoutePoint route_point_) {
      this.route_point_ = route_point_;
   }

   public void setType_(int type_) {
      this.type_ = type_;
   }

   /**
    * Writes the type and the four limits every time, but tags 1 and 6 only for non-null values, so
    * a reader finds those tags absent when the fields were null.
    */
   public void writeTo(JceOutputStream stream) {
      int type = this.type_;
      stream.write(type, 0);
      JCRoutePoint routePoint = this.route_point_;
      if (routePoint != null) {
         JCRoutePoint currentRoutePoint = this.route_point_;
         stream.write((JceStruct)currentRoutePoint, 1);
      }

      float limitWidth = this.limit_width_;
      stream.write(limitWidth, 2);
      float limitHeight = this.limit_height_;
      stream.write(limitHeight, 3);
      float limitLength = this.limit_length_;
      stream.write(limitLength, 4);
      float limitWeight = this.limit_weight_;
      stream.write(limitWeight, 5);
      String roadname = this.roadname_;
      if (roadname != null) {
         String currentRoadname = this.roadname_;
         stream.write(currentRoadname, 6);
      }
   }
}
