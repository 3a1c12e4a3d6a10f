/*
 * Wraps a list of toll station items as a JCE struct encoded under the single tag 0. readFrom
 * decodes the list with the help of a static one-element prototype list that tells the stream the
 * element type, and writeTo skips the tag when the list is null. equals compares the two lists
 * through JceUtil.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCTollStationInfo extends JceStruct implements Cloneable {
  /**
   * Prototype list holding one default JCTollStationItem; readFrom passes it so the stream knows
   * to build JCTollStationItem elements.
   */
  public static ArrayList<JCTollStationItem> cache_toll_station_items_;

  public ArrayList<JCTollStationItem> toll_station_items_;

  public JCTollStationInfo() {
    // Null by default, so a default-built struct writes nothing for tag 0.
    this.toll_station_items_ = null;
  }

  public String className() {
    return "navcore.JCTollStationInfo";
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
    displayer.display(this.toll_station_items_, "toll_station_items_");
  }

  public void displaySimple(StringBuilder builder, int level) {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.displaySimple(this.toll_station_items_, false);
  }

  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    JCTollStationInfo other = (JCTollStationInfo)obj;

    return JceUtil.equals(this.toll_station_items_, other.toll_station_items_);
  }

  public String fullClassName() {
    return "com.tencent.talvitec.core.common.jce.navcore.JCTollStationInfo";
  }

  public ArrayList<JCTollStationItem> getToll_station_items_() {
    return this.toll_station_items_;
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
    // Tag 0 is optional; the raw list the stream returns is cast back to the item list type.
    this.toll_station_items_ = ((ArrayList)in.read(cache_toll_station_items_, 0, false));
  }

  public void setToll_station_items_(ArrayList<JCTollStationItem> toll_station_items_) {
    this.toll_station_items_ = toll_station_items_;
  }

  public void writeTo(JceOutputStream out) {
    if (this.toll_station_items_ != null) {
      out.write(this.toll_station_items_, 0);
    }
  }

  public JCTollStationInfo(ArrayList<JCTollStationItem> toll_station_items_) {
    this.toll_station_items_ = toll_station_items_;
  }

  static {
    // Runs once at class load, before any readFrom, so the prototype is ready for the first
    // decode.
    cache_toll_station_items_ = new ArrayList();

    cache_toll_station_items_.add(new JCTollStationItem());
  }
}
