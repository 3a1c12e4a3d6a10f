/*
 * Holds one route red-light countdown drawing record and converts it to and from Jce binary form.
 * readFrom and writeTo use the same tag numbers, 0 for theSuper through 5 for light_text, so each
 * field read back lands where the writer put it. display, displaySimple, equals and the full
 * constructor all take the fields in that same tag order. The static cache_theSuper instance is
 * shared by every read: readFrom passes it to the stream as the template for the nested
 * JCNavMapDrawResourceInfo at tag 0.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapRouteRedLightCountdownResourceInfo
  extends JceStruct
  implements Cloneable
{
  public static JCNavMapDrawResourceInfo cache_theSuper = new JCNavMapDrawResourceInfo();
  public static int cache_light_type = 0;
  public int dir;
  public int light_type;
  public String light_text;
  public int remain_time;
  public int style;
  public JCNavMapDrawResourceInfo theSuper;
  
  public JCNavMapRouteRedLightCountdownResourceInfo()
  {
    this.theSuper = null;
    this.light_type = 0;
    this.remain_time = 0;
    this.style = 0;
    // dir starts at -1, while the other ints start at 0, so a record whose dir is never set writes
    // -1 at tag 4.
    this.dir = -1;
    this.light_text = "";
  }
  
  /**
   * Parameters follow tag order (theSuper 0 through light_text 5), not the order the fields are
   * declared in. A null theSuper or light_text is kept as given, and writeTo then leaves that tag
   * out.
   */
  public JCNavMapRouteRedLightCountdownResourceInfo(JCNavMapDrawResourceInfo theSuper, int light_type, int remain_time, int style, int dir, String light_text)
  {
    this.theSuper = theSuper;
    this.light_type = light_type;
    this.remain_time = remain_time;
    this.style = style;
    this.dir = dir;
    this.light_text = light_text;
  }
  
  public String className()
  {
    return "navcore.JCNavMapRouteRedLightCountdownResourceInfo";
  }
  
  public Object clone()
  {
    try
    {
      // If the copy throws CloneNotSupportedException, the exception is dropped and the method
      // returns null, so a caller can get null here.
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.theSuper, "theSuper");
    displayer.display(this.light_type, "light_type");
    displayer.display(this.remain_time, "remain_time");
    displayer.display(this.style, "style");
    displayer.display(this.dir, "dir");
    displayer.display(this.light_text, "light_text");
  }
  
  public void displaySimple(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.displaySimple(this.theSuper, true);
    displayer.displaySimple(this.light_type, true);
    displayer.displaySimple(this.remain_time, true);
    displayer.displaySimple(this.style, true);
    displayer.displaySimple(this.dir, true);
    // Every field but the last passes true as the separator flag, so the simple output has no
    // separator after light_text.
    displayer.displaySimple(this.light_text, false);
  }
  
  public boolean equals(Object other)
  {
    if (other == null) {
      return false;
    }
    other = (JCNavMapRouteRedLightCountdownResourceInfo)other;
    // Fields are checked in tag order, and the first mismatch ends the check; light_text is
    // compared only once the five earlier fields match.
    if ((JceUtil.equals(this.theSuper, ((JCNavMapRouteRedLightCountdownResourceInfo)other).theSuper)) && (JceUtil.equals(this.light_type, ((JCNavMapRouteRedLightCountdownResourceInfo)other).light_type)) && (JceUtil.equals(this.remain_time, ((JCNavMapRouteRedLightCountdownResourceInfo)other).remain_time)) && (JceUtil.equals(this.style, ((JCNavMapRouteRedLightCountdownResourceInfo)other).style)) && (JceUtil.equals(this.dir, ((JCNavMapRouteRedLightCountdownResourceInfo)other).dir)))
    {
      boolean textEqual = JceUtil.equals(this.light_text, ((JCNavMapRouteRedLightCountdownResourceInfo)other).light_text);
      if (textEqual) {
        return true;
      }
    }
    return false;
  }
  
  public String fullClassName()
  {
    return "com.tencent.talvitec.core.common.jce.navcore.JCNavMapRouteRedLightCountdownResourceInfo";
  }
  
  public int getDir()
  {
    return this.dir;
  }
  
  public String getLight_text()
  {
    return this.light_text;
  }
  
  public int getLight_type()
  {
    return this.light_type;
  }
  
  public int getRemain_time()
  {
    return this.remain_time;
  }
  
  public int getStyle()
  {
    return this.style;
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
    // Each int read passes the field's current value as its default with required set to false. A
    // tag missing from the input therefore leaves light_type, remain_time, style or dir as it was
    // before the call; for example, dir stays -1 on a fresh instance when tag 4 is absent.
    this.theSuper = ((JCNavMapDrawResourceInfo)stream.read(cache_theSuper, 0, false));
    this.light_type = stream.read(this.light_type, 1, false);
    this.remain_time = stream.read(this.remain_time, 2, false);
    this.style = stream.read(this.style, 3, false);
    this.dir = stream.read(this.dir, 4, false);
    this.light_text = stream.readString(5, false);
  }
  
  public void setDir(int dir)
  {
    this.dir = dir;
  }
  
  public void setLight_text(String light_text)
  {
    this.light_text = light_text;
  }
  
  public void setLight_type(int light_type)
  {
    this.light_type = light_type;
  }
  
  public void setRemain_time(int remain_time)
  {
    this.remain_time = remain_time;
  }
  
  public void setStyle(int style)
  {
    this.style = style;
  }
  
  public void setTheSuper(JCNavMapDrawResourceInfo theSuper)
  {
    this.theSuper = theSuper;
  }
  
  /**
   * These tags must stay equal to those in readFrom. theSuper and light_text are skipped when
   * null, so tags 0 and 5 may be absent, while the four ints are written every time.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.theSuper != null) {
      stream.write(this.theSuper, 0);
    }
    stream.write(this.light_type, 1);
    stream.write(this.remain_time, 2);
    stream.write(this.style, 3);
    stream.write(this.dir, 4);
    if (this.light_text != null) {
      stream.write(this.light_text, 5);
    }
  }
}
