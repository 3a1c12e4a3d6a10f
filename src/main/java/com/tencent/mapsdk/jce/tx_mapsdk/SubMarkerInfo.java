/*
 * Describes one sub-marker's icon and its behavior flags (icon name, width, height and three
 * booleans) as a JCE struct. writeTo puts iconName under tag 0 only when it is non-null, then the
 * two ints and three booleans under tags 1 to 5. readFrom reads tags 0 to 5 back as optional. A
 * default instance has an empty name, zero size and all three flags true. display, displaySimple
 * and clone give text output and a shallow copy.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SubMarkerInfo extends JceStruct implements Cloneable {
   public String iconName;
   public int iconWidth;
   public int iconHeight;
   public boolean interactive;
   public boolean avoidAnnotation;
   public boolean avoidOtherMarker;

   /**
    * Because the three flags start true, readFrom on a fresh instance from a stream lacking tags
    * 3, 4 and 5 leaves all three true rather than false.
    */
   public SubMarkerInfo() {
      this.iconName = "";
      this.iconWidth = 0;
      this.iconHeight = 0;
      this.interactive = true;
      this.avoidAnnotation = true;
      this.avoidOtherMarker = true;
   }

   /**
    * Stores the arguments unchanged, including a null iconName, which writeTo would then omit.
    */
   public SubMarkerInfo(String iconName, int iconWidth, int iconHeight, boolean interactive, boolean avoidAnnotation, boolean avoidOtherMarker) {
      this.iconName = iconName;
      this.iconWidth = iconWidth;
      this.iconHeight = iconHeight;
      this.interactive = interactive;
      this.avoidAnnotation = avoidAnnotation;
      this.avoidOtherMarker = avoidOtherMarker;
   }

   @Override
   public final String className() {
      return "tx_mapsdk.SubMarkerInfo";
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
      // Each field is appended with its name, in tag order starting at iconName.
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.iconName, "iconName");
      displayer.display(this.iconWidth, "iconWidth");
      displayer.display(this.iconHeight, "iconHeight");
      displayer.display(this.interactive, "interactive");
      displayer.display(this.avoidAnnotation, "avoidAnnotation");
      displayer.display(this.avoidOtherMarker, "avoidOtherMarker");
   }

   @Override
   public final void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.iconName, true);
      displayer.displaySimple(this.iconWidth, true);
      displayer.displaySimple(this.iconHeight, true);
      displayer.displaySimple(this.interactive, true);
      displayer.displaySimple(this.avoidAnnotation, true);
      displayer.displaySimple(this.avoidOtherMarker, false);
   }

   @Override
   public final boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         SubMarkerInfo other = (SubMarkerInfo)o;
         return JceUtil.equals(this.iconName, other.iconName) && JceUtil.equals(this.iconWidth, other.iconWidth) && JceUtil.equals(this.iconHeight, other.iconHeight) && JceUtil.equals(this.interactive, other.interactive) && JceUtil.equals(this.avoidAnnotation, other.avoidAnnotation) && JceUtil.equals(this.avoidOtherMarker, other.avoidOtherMarker);
      }
   }

   public final String fullClassName() {
      return "com.tencent.mapsdk.jce.tx_mapsdk.SubMarkerInfo";
   }

   public final boolean getAvoidAnnotation() {
      return this.avoidAnnotation;
   }

   public final boolean getAvoidOtherMarker() {
      return this.avoidOtherMarker;
   }

   public final int getIconHeight() {
      return this.iconHeight;
   }

   public final String getIconName() {
      return this.iconName;
   }

   public final int getIconWidth() {
      return this.iconWidth;
   }

   public final boolean getInteractive() {
      return this.interactive;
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
      this.iconName = stream.readString(0, false);
      this.iconWidth = stream.read(this.iconWidth, 1, false);
      this.iconHeight = stream.read(this.iconHeight, 2, false);
      this.interactive = stream.read(this.interactive, 3, false);
      this.avoidAnnotation = stream.read(this.avoidAnnotation, 4, false);
      this.avoidOtherMarker = stream.read(this.avoidOtherMarker, 5, false);
   }

   public final void setAvoidAnnotation(boolean avoidAnnotation) {
      this.avoidAnnotation = avoidAnnotation;
   }

   public final void setAvoidOtherMarker(boolean avoidOtherMarker) {
      this.avoidOtherMarker = avoidOtherMarker;
   }

   public final void setIconHeight(int iconHeight) {
      this.iconHeight = iconHeight;
   }

   public final void setIconName(String iconName) {
      this.iconName = iconName;
   }

   public final void setIconWidth(int iconWidth) {
      this.iconWidth = iconWidth;
   }

   public final void setInteractive(boolean interactive) {
      this.interactive = interactive;
   }

   @Override
   public final void writeTo(JceOutputStream stream) {
      // Read into a local once, so the null check and the write see the same reference.
      String iconName = this.iconName;
      if(iconName != null) {
         stream.write(iconName, 0);
      }

      stream.write(this.iconWidth, 1);
      stream.write(this.iconHeight, 2);
      stream.write(this.interactive, 3);
      stream.write(this.avoidAnnotation, 4);
      stream.write(this.avoidOtherMarker, 5);
   }
}
