/*
 * Groups two lists of restriction records, one of truck restrictions and one of turn restrictions,
 * and converts them to and from Jce binary form. writeTo and readFrom place the truck list at tag
 * 0 and the turn list at tag 1. The static block fills each shared cache list with one default
 * element before any read. readFrom passes these lists to the stream so it knows which element
 * type to decode for each item.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCNavRestrictionInfo
  extends JceStruct
  implements Cloneable
{
  public static ArrayList<JCNavTruckRestrictionInfo> cache_nav_truck_restriction_infos_;
  public static ArrayList<JCNavTurnRestrictionInfo> cache_nav_turn_restriction_infos_;
  public ArrayList<JCNavTruckRestrictionInfo> nav_truck_restriction_infos_;
  public ArrayList<JCNavTurnRestrictionInfo> nav_turn_restriction_infos_;
  
  /**
   * This block runs once, when the class loads. Each cache list holds a single default element,
   * and that element's type, not the list itself, tells the stream which struct to build for every
   * item it reads.
   */
  static
  {
    cache_nav_truck_restriction_infos_ = new ArrayList();
    cache_nav_truck_restriction_infos_.add(new JCNavTruckRestrictionInfo());
    cache_nav_turn_restriction_infos_ = new ArrayList();
    cache_nav_turn_restriction_infos_.add(new JCNavTurnRestrictionInfo());
  }
  
  public JCNavRestrictionInfo()
  {
    // Both lists start null rather than empty, so a default instance writes neither tag.
    this.nav_truck_restriction_infos_ = null;
    this.nav_turn_restriction_infos_ = null;
  }
  
  /**
   * The given list references are stored as passed, so any later change the caller makes to those
   * lists shows through this instance.
   */
  public JCNavRestrictionInfo(ArrayList<JCNavTruckRestrictionInfo> nav_truck_restriction_infos_, ArrayList<JCNavTurnRestrictionInfo> nav_turn_restriction_infos_)
  {
    this.nav_truck_restriction_infos_ = nav_truck_restriction_infos_;
    this.nav_turn_restriction_infos_ = nav_turn_restriction_infos_;
  }
  
  public String className()
  {
    return "navcore.JCNavRestrictionInfo";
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
    displayer.display(this.nav_truck_restriction_infos_, "nav_truck_restriction_infos_");
    displayer.display(this.nav_turn_restriction_infos_, "nav_turn_restriction_infos_");
  }
  
  public void displaySimple(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.displaySimple(this.nav_truck_restriction_infos_, true);
    // The turn list comes last and passes false, so no separator follows it.
    displayer.displaySimple(this.nav_turn_restriction_infos_, false);
  }
  
  public boolean equals(Object other)
  {
    if (other == null) {
      return false;
    }
    other = (JCNavRestrictionInfo)other;
    // The lists are compared with JceUtil.equals, truck list first; the turn lists are compared
    // only if the truck lists match.
    if (JceUtil.equals(this.nav_truck_restriction_infos_, ((JCNavRestrictionInfo)other).nav_truck_restriction_infos_)) {
      return JceUtil.equals(this.nav_turn_restriction_infos_, ((JCNavRestrictionInfo)other).nav_turn_restriction_infos_);
    }
    return false;
  }
  
  public String fullClassName()
  {
    return "com.tencent.talvitec.core.common.jce.navcore.JCNavRestrictionInfo";
  }
  
  public ArrayList<JCNavTruckRestrictionInfo> getNav_truck_restriction_infos_()
  {
    return this.nav_truck_restriction_infos_;
  }
  
  public ArrayList<JCNavTurnRestrictionInfo> getNav_turn_restriction_infos_()
  {
    return this.nav_turn_restriction_infos_;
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
    // Each list read uses its cache list as the element template with required set to false, so a
    // missing tag 0 does not stop the read of tag 1.
    this.nav_truck_restriction_infos_ = ((ArrayList)stream.read(cache_nav_truck_restriction_infos_, 0, false));
    this.nav_turn_restriction_infos_ = ((ArrayList)stream.read(cache_nav_turn_restriction_infos_, 1, false));
  }
  
  public void setNav_truck_restriction_infos_(ArrayList<JCNavTruckRestrictionInfo> nav_truck_restriction_infos_)
  {
    this.nav_truck_restriction_infos_ = nav_truck_restriction_infos_;
  }
  
  public void setNav_turn_restriction_infos_(ArrayList<JCNavTurnRestrictionInfo> nav_turn_restriction_infos_)
  {
    this.nav_turn_restriction_infos_ = nav_turn_restriction_infos_;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Null lists are skipped; an empty but non-null list is still written at its tag.
    if (this.nav_truck_restriction_infos_ != null) {
      stream.write(this.nav_truck_restriction_infos_, 0);
    }
    if (this.nav_turn_restriction_infos_ != null) {
      stream.write(this.nav_turn_restriction_infos_, 1);
    }
  }
}
