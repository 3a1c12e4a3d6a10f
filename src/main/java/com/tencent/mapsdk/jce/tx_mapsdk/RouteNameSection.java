/*
 * Carries a road name with two int bounds and a color as a JCE struct, and converts it to and from
 * JCE binary form. writeTo sends startNum, endNum, color and roadName under tags 0 to 3, skipping
 * roadName when it is null. readFrom reads the same tags back as optional ones. display,
 * displaySimple and clone give text output and a shallow copy.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteNameSection extends JceStruct implements Cloneable {
   public int startNum;
   public int endNum;
   public int color;
   public String roadName;

   /**
    * All three ints start at zero and roadName starts empty rather than null, so a fresh instance
    * writes all four tags.
    */
   public RouteNameSection() {
      this.startNum = 0;
      this.endNum = 0;
      this.color = 0;
      this.roadName = "";
   }

   /**
    * Stores the arguments unchanged. A null roadName is accepted here and later makes writeTo drop
    * tag 3.
    */
   public RouteNameSection(int startNum, int endNum, int color, String roadName) {
      this.startNum = startNum;
      this.endNum = endNum;
      this.color = color;
      this.roadName = roadName;
   }

   @Override
   public final String className() {
      return "tx_mapsdk.RouteNameSection";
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
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.startNum, "startNum");
      displayer.display(this.endNum, "endNum");
      displayer.display(this.color, "color");
      displayer.display(this.roadName, "roadName");
   }

   @Override
   public final void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.startNum, true);
      displayer.displaySimple(this.endNum, true);
      displayer.displaySimple(this.color, true);
      displayer.displaySimple(this.roadName, false);
   }

   @Override
   public final boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         RouteNameSection other = (RouteNameSection)o;
         return JceUtil.equals(this.startNum, other.startNum) && JceUtil.equals(this.endNum, other.endNum) && JceUtil.equals(this.color, other.color) && JceUtil.equals(this.roadName, other.roadName);
      }
   }

   public final String fullClassName() {
      return "com.tencent.mapsdk.jce.tx_mapsdk.RouteNameSection";
   }

   public final int getColor() {
      return this.color;
   }

   public final int getEndNum() {
      return this.endNum;
   }

   public final String getRoadName() {
      return this.roadName;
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
      this.roadName = stream.readString(3, false);
   }

   public final void setColor(int color) {
      this.color = color;
   }

   public final void setEndNum(int endNum) {
      this.endNum = endNum;
   }

   public final void setRoadName(String roadName) {
      this.roadName = roadName;
   }

   public final void setStartNum(int startNum) {
      this.startNum = startNum;
   }

   @Override
   public final void writeTo(JceOutputStream stream) {
      stream.write(this.startNum, 0);
      stream.write(this.endNum, 1);
      stream.write(this.color, 2);
      String roadName = this.roadName;
      if(roadName != null) {
         stream.write(roadName, 3);
      }

   }
}
