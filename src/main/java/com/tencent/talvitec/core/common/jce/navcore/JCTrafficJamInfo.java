/*
 * Reports a traffic jam as a JCE struct: a duration, a distance, an in-jam flag, a list of route
 * points and a status code, encoded under tags 0 to 4 in that order. writeTo and readFrom must
 * keep those tag numbers and types aligned for a round trip, and readFrom relies on a static
 * one-element prototype list to decode the JCRoutePoint elements of tag 3. The route point list is
 * the only field that may be null; writeTo leaves its tag out in that case, while the primitive
 * fields are always written. equals compares all five fields through JceUtil.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCTrafficJamInfo extends JceStruct implements Cloneable {
  /**
   * Prototype list with one default JCRoutePoint, passed to the stream so it can build elements of
   * that type.
   */
  public static ArrayList<JCRoutePoint> cache_route_points_;

  public int jam_duration_;

  public int jam_distance_;

  public boolean in_jam_area_;

  public ArrayList<JCRoutePoint> route_points_;

  public int traffic_status_;

  public JCTrafficJamInfo() {
    this.jam_duration_ = 0;

    this.jam_distance_ = 0;

    this.in_jam_area_ = false;

    // Null by default, so a default-built struct writes no tag 3.
    this.route_points_ = null;

    this.traffic_status_ = 0;
  }

  public String className() {
    return "navcore.JCTrafficJamInfo";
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

    displayer.display(this.jam_duration_, "jam_duration_");

    displayer.display(this.jam_distance_, "jam_distance_");

    displayer.display(this.in_jam_area_, "in_jam_area_");

    displayer.display(this.route_points_, "route_points_");

    displayer.display(this.traffic_status_, "traffic_status_");
  }

  public void displaySimple(StringBuilder builder, int level) {
    JceDisplayer displayer = new JceDisplayer(builder, level);

    displayer.displaySimple(this.jam_duration_, true);

    displayer.displaySimple(this.jam_distance_, true);

    displayer.displaySimple(this.in_jam_area_, true);

    // The list is displayed inline like the scalar fields; only the final status field passes
    // false, leaving no trailing separator.
    displayer.displaySimple(this.route_points_, true);

    displayer.displaySimple(this.traffic_status_, false);
  }

  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    JCTrafficJamInfo other = (JCTrafficJamInfo) obj;

    return (JceUtil.equals(this.jam_duration_, other.jam_duration_))
        && (JceUtil.equals(this.jam_distance_, other.jam_distance_))
        && (JceUtil.equals(this.in_jam_area_, other.in_jam_area_))
        && (JceUtil.equals(this.route_points_, other.route_points_))
        && (JceUtil.equals(this.traffic_status_, other.traffic_status_));
  }

  public String fullClassName() {
    return "com.tencent.talvitec.core.common.jce.navcore.JCTrafficJamInfo";
  }

  public boolean getIn_jam_area_() {
    return this.in_jam_area_;
  }

  public int getJam_distance_() {
    return this.jam_distance_;
  }

  public int getJam_duration_() {
    return this.jam_duration_;
  }

  public ArrayList<JCRoutePoint> getRoute_points_() {
    return this.route_points_;
  }

  public int getTraffic_status_() {
    return this.traffic_status_;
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
    // Every read is optional and passes the current value as the fallback, so absent tags keep the
    // constructor defaults or any earlier value.
    this.jam_duration_ = in.read(this.jam_duration_, 0, false);

    this.jam_distance_ = in.read(this.jam_distance_, 1, false);

    this.in_jam_area_ = in.read(this.in_jam_area_, 2, false);

    // The list comes back untyped from the stream and is cast to the route point list type.
    this.route_points_ = ((ArrayList)in.read(cache_route_points_, 3, false));

    this.traffic_status_ = in.read(this.traffic_status_, 4, false);
  }

  public void setIn_jam_area_(boolean in_jam_area_) {
    this.in_jam_area_ = in_jam_area_;
  }

  public void setJam_distance_(int jam_distance_) {
    this.jam_distance_ = jam_distance_;
  }

  public void setJam_duration_(int jam_duration_) {
    this.jam_duration_ = jam_duration_;
  }

  public void setRoute_points_(ArrayList<JCRoutePoint> route_points_) {
    this.route_points_ = route_points_;
  }

  public void setTraffic_status_(int traffic_status_) {
    this.traffic_status_ = traffic_status_;
  }

  public void writeTo(JceOutputStream out) {
    out.write(this.jam_duration_, 0);

    out.write(this.jam_distance_, 1);

    out.write(this.in_jam_area_, 2);
    // Skipping null keeps tag 3 absent, which readFrom tolerates because it reads that tag as
    // optional.
    if (this.route_points_ != null) {
      out.write(this.route_points_, 3);
    }
    out.write(this.traffic_status_, 4);
  }

  public JCTrafficJamInfo(int jam_duration_, int jam_distance_, boolean in_jam_area_, ArrayList<JCRoutePoint> route_points_, int traffic_status_) {
    this.jam_duration_ = jam_duration_;

    this.jam_distance_ = jam_distance_;

    this.in_jam_area_ = in_jam_area_;

    this.route_points_ = route_points_;

    this.traffic_status_ = traffic_status_;
  }

  static {
    // Filled once at class load so the prototype exists before the first readFrom.
    cache_route_points_ = new ArrayList();

    cache_route_points_.add(new JCRoutePoint());
  }
}
