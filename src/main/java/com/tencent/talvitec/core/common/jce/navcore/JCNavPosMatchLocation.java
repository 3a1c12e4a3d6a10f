/*
 * Pairs a raw JCLocation with the JCNavRoadMatchResult matched for it and serializes the pair with
 * Jce. The original location uses tag 0 and the road match result uses tag 1, in both readFrom and
 * writeTo. The two static cache instances are shared templates that readFrom passes to the stream,
 * one per nested type.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavPosMatchLocation
  extends JceStruct
  implements Cloneable
{
  public static JCLocation cache_orig_location_ = new JCLocation();
  public static JCNavRoadMatchResult cache_road_match_result_ = new JCNavRoadMatchResult();
  public JCLocation orig_location_;
  public JCNavRoadMatchResult road_match_result_;
  
  public JCNavPosMatchLocation()
  {
    // Both fields start null, so a default instance writes no tags at all.
    this.orig_location_ = null;
    this.road_match_result_ = null;
  }
  
  public JCNavPosMatchLocation(JCLocation orig_location_, JCNavRoadMatchResult road_match_result_)
  {
    this.orig_location_ = orig_location_;
    this.road_match_result_ = road_match_result_;
  }
  
  public String className()
  {
    return "navcore.JCNavPosMatchLocation";
  }
  
  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    // Returned only when cloning throws CloneNotSupportedException.
    return null;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.orig_location_, "orig_location_");
    displayer.display(this.road_match_result_, "road_match_result_");
  }
  
  public void displaySimple(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.displaySimple(this.orig_location_, true);
    displayer.displaySimple(this.road_match_result_, false);
  }
  
  public boolean equals(Object other)
  {
    if (other == null) {
      return false;
    }
    other = (JCNavPosMatchLocation)other;
    // The result is true only when both fields are equal by JceUtil.equals; the road match results
    // are compared only after the locations match.
    if (JceUtil.equals(this.orig_location_, ((JCNavPosMatchLocation)other).orig_location_)) {
      return JceUtil.equals(this.road_match_result_, ((JCNavPosMatchLocation)other).road_match_result_);
    }
    return false;
  }
  
  public String fullClassName()
  {
    return "com.tencent.talvitec.core.common.jce.navcore.JCNavPosMatchLocation";
  }
  
  public JCLocation getOrig_location_()
  {
    return this.orig_location_;
  }
  
  public JCNavRoadMatchResult getRoad_match_result_()
  {
    return this.road_match_result_;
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
    // Each field is decoded with its own cache template, and required is false, so input missing
    // either tag is not treated as an error.
    this.orig_location_ = ((JCLocation)stream.read(cache_orig_location_, 0, false));
    this.road_match_result_ = ((JCNavRoadMatchResult)stream.read(cache_road_match_result_, 1, false));
  }
  
  public void setOrig_location_(JCLocation orig_location_)
  {
    this.orig_location_ = orig_location_;
  }
  
  public void setRoad_match_result_(JCNavRoadMatchResult road_match_result_)
  {
    this.road_match_result_ = road_match_result_;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Each field is written only when it is not null, so either tag may be missing and a reader
    // must accept that.
    if (this.orig_location_ != null) {
      stream.write(this.orig_location_, 0);
    }
    if (this.road_match_result_ != null) {
      stream.write(this.road_match_result_, 1);
    }
  }
}
