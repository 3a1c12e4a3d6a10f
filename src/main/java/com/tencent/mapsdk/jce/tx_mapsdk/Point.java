/*
 * A JCE-serialisable pair of doubles: writeTo and readFrom move x and y under tags 0 and 1, and
 * display and displaySimple print them as text.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * A JCE struct of two doubles on tags x=0 and y=1. Its callers use it as the camera origin, the
 * insert point of an erased route and the items of point lists.
 */
public final class Point extends JceStruct implements Cloneable {
   public double x;
   public double y;

   /**
    * Both fields start at 0.0, which readFrom keeps when the stream lacks the tag.
    */
   public Point() {
      this.x = 0.0D;
      this.y = 0.0D;
   }

   @Override
   public final String className() {
      return "tx_mapsdk.Point";
   }

   @Override
   public final void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.x, "x");
      displayer.display(this.y, "y");
   }

   @Override
   public final void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      // The flag asks for a separator after x but none after the last value, y.
      displayer.displaySimple(this.x, true);
      displayer.displaySimple(this.y, false);
   }

   @Override
   public final boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         Point other = (Point)o;
         return JceUtil.equals(this.x, other.x) && JceUtil.equals(this.y, other.y);
      }
   }

   @Override
   public final int hashCode() {
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   @Override
   public final void readFrom(JceInputStream stream) {
      // The current value is the default and false marks the tag optional, so a stream without tag
      // 0 or 1 leaves that coordinate as it was.
      this.x = stream.read(this.x, 0, false);
      this.y = stream.read(this.y, 1, false);
   }

   @Override
   public final void writeTo(JceOutputStream stream) {
      // These tags must match readFrom's; changing one breaks the reading of data written with the
      // other.
      stream.write(this.x, 0);
      stream.write(this.y, 1);
   }
}
