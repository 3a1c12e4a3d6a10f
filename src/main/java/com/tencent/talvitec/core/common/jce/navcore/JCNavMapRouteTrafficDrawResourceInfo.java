/*
 * Carries a route traffic drawing record, made of a nested JCNavMapDrawResourceInfo plus
 * light_text_ and extra_type_, and converts it to and from Jce binary form. writeTo and readFrom
 * share tags 0 to 2. display, displaySimple, equals and the full constructor all take the fields
 * in that tag order. cache_theSuper is the shared template that readFrom hands to the stream for
 * tag 0.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapRouteTrafficDrawResourceInfo
  extends JceStruct
  implements Cloneable
{
  public static JCNavMapDrawResourceInfo cache_theSuper = new JCNavMapDrawResourceInfo();
  public static int cache_extra_type_ = 0;
  public int extra_type_;
  public String light_text_;
  public JCNavMapDrawResourceInfo theSuper;
  
  public JCNavMapRouteTrafficDrawResourceInfo()
  {
    this.theSuper = null;
    // A new instance starts with an empty light_text_ rather than null, so writeTo emits tag 1
    // unless a caller sets light_text_ to null.
    this.light_text_ = "";
    this.extra_type_ = 0;
  }
  
  public JCNavMapRouteTrafficDrawResourceInfo(JCNavMapDrawResourceInfo theSuper, String light_text_, int extra_type_)
  {
    this.theSuper = theSuper;
    this.light_text_ = light_text_;
    this.extra_type_ = extra_type_;
  }
  
  public String className()
  {
    return "navcore.JCNavMapRouteTrafficDrawResourceInfo";
  }
  
  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    // This line is reached only after a CloneNotSupportedException, so the caller gets null
    // instead of an exception.
    return null;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.theSuper, "theSuper");
    displayer.display(this.light_text_, "light_text_");
    displayer.display(this.extra_type_, "extra_type_");
  }
  
  public void displaySimple(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.displaySimple(this.theSuper, true);
    displayer.displaySimple(this.light_text_, true);
    // extra_type_ comes last and passes false, so no separator follows it.
    displayer.displaySimple(this.extra_type_, false);
  }
  
  public boolean equals(Object other)
  {
    if (other == null) {
      return false;
    }
    other = (JCNavMapRouteTrafficDrawResourceInfo)other;
    // theSuper and light_text_ must both match before extra_type_ is compared; any mismatch
    // returns false.
    if ((JceUtil.equals(this.theSuper, ((JCNavMapRouteTrafficDrawResourceInfo)other).theSuper)) && (JceUtil.equals(this.light_text_, ((JCNavMapRouteTrafficDrawResourceInfo)other).light_text_)))
    {
      boolean typeEqual = JceUtil.equals(this.extra_type_, ((JCNavMapRouteTrafficDrawResourceInfo)other).extra_type_);
      if (typeEqual) {
        return true;
      }
    }
    return false;
  }
  
  public String fullClassName()
  {
    return "com.tencent.talvitec.core.common.jce.navcore.JCNavMapRouteTrafficDrawResourceInfo";
  }
  
  public int getExtra_type_()
  {
    return this.extra_type_;
  }
  
  public String getLight_text_()
  {
    return this.light_text_;
  }
  
  public JCNavMapDrawResourceInfo getTheSuper()
  {
    return this.theSuper;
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
    this.theSuper = ((JCNavMapDrawResourceInfo)stream.read(cache_theSuper, 0, false));
    // light_text_ takes whatever the stream returns for tag 1. extra_type_ below reuses its
    // current value as the default, so input without tag 2 keeps the old value.
    this.light_text_ = stream.readString(1, false);
    this.extra_type_ = stream.read(this.extra_type_, 2, false);
  }
  
  public void setExtra_type_(int extra_type_)
  {
    this.extra_type_ = extra_type_;
  }
  
  public void setLight_text_(String light_text_)
  {
    this.light_text_ = light_text_;
  }
  
  public void setTheSuper(JCNavMapDrawResourceInfo theSuper)
  {
    this.theSuper = theSuper;
  }
  
  /**
   * A null theSuper or light_text_ is skipped, which leaves tag 0 or 1 out of the output;
   * extra_type_ is written every time.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.theSuper != null) {
      stream.write(this.theSuper, 0);
    }
    if (this.light_text_ != null) {
      stream.write(this.light_text_, 1);
    }
    stream.write(this.extra_type_, 2);
  }
}
