/*
 * Describes one turn restriction as a JCE struct carried under tags 0 to 5: a type code, an
 * optional nested JCRoutePoint, a boolean flag, a time description string, an int car-type value
 * and a road name. writeTo and readFrom walk the tags in that order, and equals and both display
 * methods use it too, not the alphabetical declaration order. Three fields are references, and
 * writeTo skips each one that is null. The boolean and both ints are always written.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.navix.core.common.jce.navcore.TurnRestrictionType;

public final class JCTurnRestrictionInfo extends JceStruct implements Cloneable {
   /**
    * Static template shared by every instance and passed to the input stream when tag 1 is
    * decoded.
    */
   public static JCRoutePoint cache_route_point_ = new JCRoutePoint();
   public static int cache_type_;
   public boolean always_;
   /**
    * Defaults to 0 in the no-arg constructor; unlike type_, it has no enum-derived default.
    */
   public int limit_car_type_;
   public JCRoutePoint route_point_;
   public String roadname_;
   /**
    * time_desc_ and roadname_ start as empty strings in the no-arg constructor but can become null
    * through the full constructor or the setters. In that case writeTo omits tag 3 or tag 5.
    */
   public String time_desc_;
   public int type_;

   /**
    * Sets type_ to the TurnRestrictionTypeNone code and every other field to null, false, an empty
    * string or 0.
    */
   public JCTurnRestrictionInfo() {
      this.type_ = TurnRestrictionType.TurnRestrictionTypeNone.value();
      this.route_point_ = null;
      this.always_ = false;
      this.time_desc_ = "";
      this.limit_car_type_ = 0;
      this.roadname_ = "";
   }

   /**
    * Assigns the arguments as given, keeping the caller's JCRoutePoint reference rather than a
    * copy. The parameter order matches tags 0 to 5.
    */
   public JCTurnRestrictionInfo(int type_, JCRoutePoint route_point_, boolean always_, String time_desc_, int limit_car_type_, String roadname_) {
      TurnRestrictionType defaultType = TurnRestrictionType.TurnRestrictionTypeNone;
      int defaultTypeValue = defaultType.value();
      this.type_ = type_;
      this.route_point_ = route_point_;
      this.always_ = always_;
      this.time_desc_ = time_desc_;
      this.limit_car_type_ = limit_car_type_;
      this.roadname_ = roadname_;
   }

   public String className() {
      return "navcore.JCTurnRestrictionInfo";
   }

   /**
    * Shallow copy: the clone and the original share route_point_ and both strings, and only the
    * shared point can be changed in place.
    */
   public Object clone() {
      try {
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      int type = this.type_;
      displayer.display(type, "type_");
      JCRoutePoint routePoint = this.route_point_;
      displayer.display((JceStruct)routePoint, "route_point_");
      boolean always = this.always_;
      displayer.display(always, "always_");
      String timeDesc = this.time_desc_;
      displayer.display(timeDesc, "time_desc_");
      int limitCarType = this.limit_car_type_;
      displayer.display(limitCarType, "limit_car_type_");
      String roadname = this.roadname_;
      displayer.display(roadname, "roadname_");
   }

   /**
    * Appends values only, in tag order; the separator flag is false on the last field alone.
    */
   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      int type = this.type_;
      displayer.displaySimple(type, true);
      JCRoutePoint routePoint = this.route_point_;
      displayer.displaySimple((JceStruct)routePoint, true);
      boolean always = this.always_;
      displayer.displaySimple(always, true);
      String timeDesc = this.time_desc_;
      displayer.displaySimple(timeDesc, true);
      int limitCarType = this.limit_car_type_;
      displayer.displaySimple(limitCarType, true);
      String roadname = this.roadname_;
      displayer.displaySimple(roadname, false);
   }

   /**
    * Checks the six fields in tag order and returns false at the first difference. The nested
    * point and both strings are compared through JceUtil.equals on objects.
    */
   public boolean equals(Object o) {
      if (o == null) {
         return false;
      } else {
         JCTurnRestrictionInfo other = (JCTurnRestrictionInfo)o;
         int type = this.type_;
         int otherType = other.type_;
         if (JceUtil.equals(type, otherType)) {
            JCRoutePoint routePoint = this.route_point_;
            JCRoutePoint otherRoutePoint = other.route_point_;
            if (JceUtil.equals((Object)routePoint, (Object)otherRoutePoint)) {
               boolean always = this.always_;
               boolean otherAlways = other.always_;
               if (JceUtil.equals(always, otherAlways)) {
                  String timeDesc = this.time_desc_;
                  String otherTimeDesc = other.time_desc_;
                  if (JceUtil.equals((Object)timeDesc, (Object)otherTimeDesc)) {
                     int limitCarType = this.limit_car_type_;
                     int otherLimitCarType = other.limit_car_type_;
                     if (JceUtil.equals(limitCarType, otherLimitCarType)) {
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
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCTurnRestrictionInfo";
   }

   public boolean getAlways_() {
      return this.always_;
   }

   public int getLimit_car_type_() {
      return this.limit_car_type_;
   }

   public String getRoadname_() {
      return this.roadname_;
   }

   public JCRoutePoint getRoute_point_() {
      return this.route_point_;
   }

   public String getTime_desc_() {
      return this.time_desc_;
   }

   public int getType_() {
      return this.type_;
   }

   /**
    * Always returns 0, after printing the stack trace of an exception thrown and caught on the
    * spot.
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
    * Decodes tags 0 to 5 in writeTo order. The boolean and the ints fall back to their current
    * values when absent, while the route point and both strings are replaced by whatever the
    * stream returns.
    */
   public void readFrom(JceInputStream stream) {
      int type = this.type_;
      int readType = stream.read(type, 0, false);
      this.type_ = readType;
      JCRoutePoint readRoutePoint = (JCRoutePoint)stream.read((JceStruct)cache_route_point_, 1, false);
      this.route_point_ = readRoutePoint;
      boolean always = this.always_;
      boolean readAlways = stream.read(always, 2, false);
      this.always_ = readAlways;
      String readTimeDesc = stream.readString(3, false);
      this.time_desc_ = readTimeDesc;
      int limitCarType = this.limit_car_type_;
      int readLimitCarType = stream.read(limitCarType, 4, false);
      this.limit_car_type_ = readLimitCarType;
      String readRoadname = stream.readString(5, false);
      this.roadname_ = readRoadname;
   }

   public void setAlways_(boolean always_) {
      this.always_ = always_;
   }

   public void setLimit_car_type_(int limit_car_type_) {
      this.limit_car_type_ = limit_car_type_;
   }

   public void setRoadname_(String roadname_) {
      this.roadname_ = roadname_;
   }

   public void setRoute_point_(JCRoutePoint route_point_) {
      this.route_point_ = route_point_;
   }

   public void setTime_desc_(String time_desc_) {
      this.time_desc_ = time_desc_;
   }

   public void setType_(int type_) {
      this.type_ = type_;
   }

   /**
    * Writes tags 0, 2 and 4 unconditionally, and tags 1, 3 and 5 only when their reference is
    * non-null. Example: with time_desc_ null and the rest set, tags 0, 1, 2, 4 and 5 are written
    * and the reader finds tag 3 absent.
    */
   public void writeTo(JceOutputStream stream) {
      int type = this.type_;
      stream.write(type, 0);
      JCRoutePoint routePoint = this.route_point_;
      if (routePoint != null) {
         JCRoutePoint currentRoutePoint = this.route_point_;
         stream.write((JceStruct)currentRoutePoint, 1);
      }

      boolean always = this.always_;
      stream.write(always, 2);
      String timeDesc = this.time_desc_;
      if (timeDesc != null) {
         String currentTimeDesc = this.time_desc_;
         stream.write(currentTimeDesc, 3);
      }

      int limitCarType = this.limit_car_type_;
      stream.write(limitCarType, 4);
      String roadname = this.roadname_;
      if (roadname != null) {
         String currentRoadname = this.roadname_;
         stream.write(currentRoadname, 5);
      }
   }
}
