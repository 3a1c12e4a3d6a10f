/*
 * Holds two int bounds, a color and a float speed as a JCE struct, serialized under tags 0 to 3.
 * All four fields are primitives, so writeTo writes every tag without null checks. readFrom reads
 * them back as optional tags, with the current values as fallbacks. clone gives a field-by-field
 * copy, and display and displaySimple format the fields as text.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteSection extends JceStruct implements Cloneable {
   public int startNum;
   public int endNum;
   public int color;
   public float speed;

   /**
    * The three ints start at zero and speed at 0.0F.
    */
   public RouteSection() {
      this.startNum = 0;
      this.endNum = 0;
      this.color = 0;
      this.speed = 0.0F;
   }

   public RouteSection(int startNum, int endNum, int color, float speed) {
      this.startNum = startNum;
      this.endNum = endNum;
      this.color = color;
      this.speed = speed;
   }

   @Override
   public final String className() {
      return "tx_mapsdk.RouteSection";
   }

   @Override
   public final Object clone() {
      Object result = null;

      try {
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         return result;
      }
   }

   @Override
   public final void display(StringBuilder builder, int level) {
      // Each field is appended with its name, in tag order.
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.startNum, "startNum");
      displayer.display(this.endNum, "endNum");
      displayer.display(this.color, "color");
      displayer.display(this.speed, "speed");
   }

   @Override
   public final void displaySimple(StringBuilder builder, int level) {
      // The flag is true for every field except speed, the last one.
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.startNum, true);
      displayer.displaySimple(this.endNum, true);
      displayer.displaySimple(this.color, true);
      displayer.displaySimple(this.speed, false);
   }

   @Override
   public final boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         RouteSection other = (RouteSection)o;
         return JceUtil.equals(this.startNum, other.startNum) && JceUtil.equals(this.endNum, other.endNum) && JceUtil.equals(this.color, other.color) && JceUtil.equals(this.speed, other.speed);
      }
   }

   public final String fullClassName() {
      return "com.tencent.mapsdk.jce.tx_mapsdk.RouteSection";
   }

   public final int getColor() {
      return this.color;
   }

   public final int getEndNum() {
      return this.endNum;
   }

   public final float getSpeed() {
      return this.speed;
   }

   public final int getStartNum() {
      return this.startNum;
   }

   @Override
   public final int hashCode() {
      int result;
      try {
         Exception exception = new Exception("Need define key first!");
         throw exception;
      } catch (Exception e) {
         e.printStackTrace();
         result = 0;
         return result;
      }
   }

   @Override
   public final void readFrom(JceInputStream stream) {
      this.startNum = stream.read(this.startNum, 0, false);
      this.endNum = stream.read(this.endNum, 1, false);
      this.color = stream.read(this.color, 2, false);
      this.speed = stream.read(this.speed, 3, false);
   }

   public final void setColor(int color) {
      this.color = color;
   }

   public final void setEndNum(int endNum) {
      this.endNum = endNum;
   }

   public final void setSpeed(float speed) {
      this.speed = speed;
   }

   public final void setStartNum(int startNum) {
      this.startNum = startNum;
   }

   @Override
   public final void writeTo(JceOutputStream stream) {
      stream.write(this.startNum, 0);
      stream.write(this.endNum, 1);
      stream.write(this.color, 2);
      stream.write(this.speed, 3);
   }
}
