/*
 * Holds four double components x, y, z and w and converts them to and from the Jce tagged binary
 * format. writeTo emits x, y, z and w under tags 0 to 3, and readFrom reads the same tags back in
 * the same order, so the two methods must keep the same tag numbers. display and displaySimple
 * render the same four fields as debugging text, with and without field names. Instances are
 * mutable holders with public fields and matching getters and setters.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class MapCoordinate extends JceStruct implements Cloneable {
   public double w;
   public double x;
   public double y;
   public double z;

   /**
    * Arguments come in the order x, y, z, w, which differs from the order the fields are declared
    * in. The zero assignments are overwritten at once by the arguments.
    */
   public MapCoordinate(double x, double y, double z, double w) {
      this.w = 0.0D;
      this.x = 0.0D;
      this.y = 0.0D;
      this.z = 0.0D;
      this.x = x;
      this.y = y;
      this.z = z;
      this.w = w;
   }

   public MapCoordinate() {
      this.w = 0.0D;
      this.x = 0.0D;
      this.y = 0.0D;
      this.z = 0.0D;
   }

   @Override
   public final String className() {
      return "tx_mapsdk.MapCoordinate";
   }

   @Override
   public final Object clone() {
      Object result = null;

      Object copy;
      try {
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
         return result;
      }

      result = copy;
      return result;
   }

   @Override
   public final void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.x, "x");
      displayer.display(this.y, "y");
      displayer.display(this.z, "z");
      displayer.display(this.w, "w");
   }

   @Override
   public final void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.x, true);
      displayer.displaySimple(this.y, true);
      displayer.displaySimple(this.z, true);
      displayer.displaySimple(this.w, false);
   }

   @Override
   public final boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         MapCoordinate other = (MapCoordinate)o;
         // Compares x, then y, z and w with JceUtil.equals and stops at the first mismatch; a null
         // argument gives false. Example: (1,2,3,4) against (1,2,3,5) passes x, y and z and fails
         // only at w.
         return !JceUtil.equals(this.x, other.x)?false:(!JceUtil.equals(this.y, other.y)?false:(!JceUtil.equals(this.z, other.z)?false:(!JceUtil.equals(this.w, other.w)?false:true)));
      }
   }

   public final String fullClassName() {
      return "com.tencent.mapsdk.jce.tx_mapsdk.MapCoordinate";
   }

   public final double getW() {
      return this.w;
   }

   public final double getX() {
      return this.x;
   }

   public final double getY() {
      return this.y;
   }

   public final double getZ() {
      return this.z;
   }

   @Override
   public final int hashCode() {
      // Every call prints a stack trace and returns 0, so all instances share one hash value. This
      // still agrees with equals, because equal objects get equal hashes.
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   @Override
   public final void readFrom(JceInputStream stream) {
      // Tags 0 to 3 mirror writeTo. Each read passes the current field value and the flag false.
      this.x = stream.read(this.x, 0, false);
      this.y = stream.read(this.y, 1, false);
      this.z = stream.read(this.z, 2, false);
      this.w = stream.read(this.w, 3, false);
   }

   public final void setW(double w) {
      this.w = w;
   }

   public final void setX(double x) {
      this.x = x;
   }

   public final void setY(double y) {
      this.y = y;
   }

   public final void setZ(double z) {
      this.z = z;
   }

   @Override
   public final void writeTo(JceOutputStream stream) {
      stream.write(this.x, 0);
      stream.write(this.y, 1);
      stream.write(this.z, 2);
      stream.write(this.w, 3);
   }
}
