/*
 * Records the result of matching a position to a road: a status code, the matched JCLocation, road
 * grade, road kind and road direction. It serializes these with Jce, with tags running from 0 for
 * match_status_ to 4 for road_dir_. readFrom, writeTo, display, displaySimple and equals all take
 * the fields in that order. cache_mactch_location_ is the shared template that readFrom hands to
 * the stream for the nested location.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavRoadMatchResult
  extends JceStruct
  implements Cloneable
{
  public static int cache_match_status_;
  public static JCLocation cache_mactch_location_ = new JCLocation();
  public static int cache_road_grade_ = 0;
  public static int cache_road_kind_ = 0;
  public JCLocation mactch_location_;
  public int match_status_;
  public int road_grade_;
  public int road_kind_;
  public double road_dir_;
  
  public JCNavRoadMatchResult()
  {
    // All numbers start at zero and the location at null, so a default instance writes 0 at tags
    // 0, 2, 3 and 4 and omits tag 1.
    this.match_status_ = 0;
    this.mactch_location_ = null;
    this.road_grade_ = 0;
    this.road_kind_ = 0;
    this.road_dir_ = 0.0D;
  }
  
  public JCNavRoadMatchResult(int match_status_, JCLocation mactch_location_, int road_grade_, int road_kind_, double road_dir_)
  {
    this.match_status_ = match_status_;
    // mactch_location_ is stored as given, null included, and writeTo then leaves tag 1 out.
    this.mactch_location_ = mactch_location_;
    this.road_grade_ = road_grade_;
    this.road_kind_ = road_kind_;
    this.road_dir_ = road_dir_;
  }
  
  public String className()
  {
    return "navcore.JCNavRoadMatchResult";
  }
  
  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.match_status_, "match_status_");
    displayer.display(this.mactch_location_, "mactch_location_");
    displayer.display(this.road_grade_, "road_grade_");
    displayer.display(this.road_kind_, "road_kind_");
    displayer.display(this.road_dir_, "road_dir_");
  }
  
  public void displaySimple(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.displaySimple(this.match_status_, true);
    displayer.displaySimple(this.mactch_location_, true);
    displayer.displaySimple(this.road_grade_, true);
    displayer.displaySimple(this.road_kind_, true);
    // road_dir_ is the last field and passes false, so no separator follows it.
    displayer.displaySimple(this.road_dir_, false);
  }
  
  public boolean equals(Object other)
  {
    if (other == null) {
      return false;
    }
    other = (JCNavRoadMatchResult)other;
    // The four leading fields must all match before road_dir_ is compared; the first mismatch
    // returns false.
    if ((JceUtil.equals(this.match_status_, ((JCNavRoadMatchResult)other).match_status_)) && (JceUtil.equals(this.mactch_location_, ((JCNavRoadMatchResult)other).mactch_location_)) && (JceUtil.equals(this.road_grade_, ((JCNavRoadMatchResult)other).road_grade_)) && (JceUtil.equals(this.road_kind_, ((JCNavRoadMatchResult)other).road_kind_)))
    {
      boolean dirEqual = JceUtil.equals(this.road_dir_, ((JCNavRoadMatchResult)other).road_dir_);
      if (dirEqual) {
        return true;
      }
    }
    return false;
  }
  
  public String fullClassName()
  {
    return "com.tencent.talvitec.core.common.jce.navcore.JCNavRoadMatchResult";
  }
  
  public JCLocation getMactch_location_()
  {
    return this.mactch_location_;
  }
  
  public int getMatch_status_()
  {
    return this.match_status_;
  }
  
  public double getRoad_dir_()
  {
    return this.road_dir_;
  }
  
  public int getRoad_grade_()
  {
    return this.road_grade_;
  }
  
  public int getRoad_kind_()
  {
    return this.road_kind_;
  }
  
  public int hashCode()
  {
    try
    {
      throw new Exception("Need define key first!");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return 0;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The ints and the double use their current values as defaults. Fields missing from the input
    // therefore keep what they held; for example, road_dir_ stays 0.0 on a fresh instance when tag
    // 4 is absent.
    this.match_status_ = stream.read(this.match_status_, 0, false);
    this.mactch_location_ = ((JCLocation)stream.read(cache_mactch_location_, 1, false));
    this.road_grade_ = stream.read(this.road_grade_, 2, false);
    this.road_kind_ = stream.read(this.road_kind_, 3, false);
    this.road_dir_ = stream.read(this.road_dir_, 4, false);
  }
  
  public void setMactch_location_(JCLocation mactch_location_)
  {
    this.mactch_location_ = mactch_location_;
  }
  
  public void setMatch_status_(int match_status_)
  {
    this.match_status_ = match_status_;
  }
  
  public void setRoad_dir_(double road_dir_)
  {
    this.road_dir_ = road_dir_;
  }
  
  public void setRoad_grade_(int road_grade_)
  {
    this.road_grade_ = road_grade_;
  }
  
  public void setRoad_kind_(int road_kind_)
  {
    this.road_kind_ = road_kind_;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Every field is written except a null mactch_location_. Keep these tag numbers in step with
    // readFrom, or stored data will decode into the wrong fields.
    stream.write(this.match_status_, 0);
    if (this.mactch_location_ != null) {
      stream.write(this.mactch_location_, 1);
    }
    stream.write(this.road_grade_, 2);
    stream.write(this.road_kind_, 3);
    stream.write(this.road_dir_, 4);
  }
}
