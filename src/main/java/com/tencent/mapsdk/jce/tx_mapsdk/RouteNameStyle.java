/*
 * Holds four int style values for a route name (color, bgcolor, fontSize and rank) as a JCE
 * struct, serialized under tags 0 to 3 in that order. Every field is a primitive, so writeTo has
 * no null checks and always writes all four tags. readFrom takes each tag as optional and keeps
 * the current value when a tag is absent. display and displaySimple render the fields as text, and
 * clone copies them.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteNameStyle extends JceStruct implements Cloneable {
   public int color;
   public int bgcolor;
   public int fontSize;
   public int rank;

   /**
    * All four fields start at zero, and these are the values kept for any tag missing when
    * readFrom runs on a fresh instance.
    */
   public RouteNameStyle() {
      this.color = 0;
      this.bgcolor = 0;
      this.fontSize = 0;
      this.rank = 0;
   }

   public RouteNameStyle(int color, int bgcolor, int fontSize, int rank) {
      this.color = color;
      this.bgcolor = bgcolor;
      this.fontSize = fontSize;
      this.rank = rank;
   }

   @Override
   public final String className() {
      return "tx_mapsdk.RouteNameStyle";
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
      displayer.display(this.color, "color");
      displayer.display(this.bgcolor, "bgcolor");
      displayer.display(this.fontSize, "fontSize");
      displayer.display(this.rank, "rank");
   }

   @Override
   public final void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.color, true);
      displayer.displaySimple(this.bgcolor, true);
      displayer.displaySimple(this.fontSize, true);
      displayer.displaySimple(this.rank, false);
   }

   @Override
   public final boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         RouteNameStyle other = (RouteNameStyle)o;
         return JceUtil.equals(this.color, other.color) && JceUtil.equals(this.bgcolor, other.bgcolor) && JceUtil.equals(this.fontSize, other.fontSize) && JceUtil.equals(this.rank, other.rank);
      }
   }

   public final String fullClassName() {
      return "com.tencent.mapsdk.jce.tx_mapsdk.RouteNameStyle";
   }

   public final int getBgcolor() {
      return this.bgcolor;
   }

   public final int getColor() {
      return this.color;
   }

   public final int getFontSize() {
      return this.fontSize;
   }

   public final int getRank() {
      return this.rank;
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
      this.color = stream.read(this.color, 0, false);
      this.bgcolor = stream.read(this.bgcolor, 1, false);
      this.fontSize = stream.read(this.fontSize, 2, false);
      this.rank = stream.read(this.rank, 3, false);
   }

   public final void setBgcolor(int bgcolor) {
      this.bgcolor = bgcolor;
   }

   public final void setColor(int color) {
      this.color = color;
   }

   public final void setFontSize(int fontSize) {
      this.fontSize = fontSize;
   }

   public final void setRank(int rank) {
      this.rank = rank;
   }

   @Override
   public final void writeTo(JceOutputStream stream) {
      stream.write(this.color, 0);
      stream.write(this.bgcolor, 1);
      stream.write(this.fontSize, 2);
      stream.write(this.rank, 3);
   }
}
