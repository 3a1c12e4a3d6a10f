/*
 * Stores a map view state as a Jce struct with tags 0 to 5, in this order: scale, scale level, a
 * camera-origin Point, style, rotation and skew. writeTo writes every primitive tag but leaves out
 * tag 2 when cameraOrigin is null. readFrom reads all six tags with the flag false; it decodes tag
 * 2 through the static cache_cameraOrigin Point and casts the result. The display methods follow
 * the same field order, and the getters and setters give direct access to the mutable fields.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class MapParamInfo extends JceStruct implements Cloneable {
   /**
    * A single Point shared by all instances. readFrom passes it to the stream when decoding tag 2,
    * in place of the current cameraOrigin.
    */
   public static Point cache_cameraOrigin = new Point();
   public Point cameraOrigin;
   public int mapStyle;
   public float rotate;
   public double scale;
   public int scaleLevel;
   public float skew;

   /**
    * Parameters follow tag order 0 to 5. cameraOrigin is stored by reference and may be null,
    * which makes writeTo leave out tag 2.
    */
   public MapParamInfo(double scale, int scaleLevel, Point cameraOrigin, int mapStyle, float rotate, float skew) {
      this.scale = 0.0D;
      this.scaleLevel = 0;
      this.cameraOrigin = null;
      this.mapStyle = 0;
      this.rotate = 0.0F;
      this.skew = 0.0F;
      this.scale = scale;
      this.scaleLevel = scaleLevel;
      this.cameraOrigin = cameraOrigin;
      this.mapStyle = mapStyle;
      this.rotate = rotate;
      this.skew = skew;
   }

   public MapParamInfo() {
      this.scale = 0.0D;
      this.scaleLevel = 0;
      this.cameraOrigin = null;
      this.mapStyle = 0;
      this.rotate = 0.0F;
      this.skew = 0.0F;
   }

   @Override
   public final String className() {
      return "tx_mapsdk.MapParamInfo";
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
      displayer.display(this.scale, "scale");
      displayer.display(this.scaleLevel, "scaleLevel");
      displayer.display(this.cameraOrigin, "cameraOrigin");
      displayer.display(this.mapStyle, "mapStyle");
      displayer.display(this.rotate, "rotate");
      displayer.display(this.skew, "skew");
   }

   @Override
   public final void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.scale, true);
      displayer.displaySimple(this.scaleLevel, true);
      displayer.displaySimple(this.cameraOrigin, true);
      displayer.displaySimple(this.mapStyle, true);
      displayer.displaySimple(this.rotate, true);
      displayer.displaySimple(this.skew, false);
   }

   @Override
   public final boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         MapParamInfo other = (MapParamInfo)o;
         // Checks scale, scaleLevel, cameraOrigin, mapStyle, rotate and skew in that order through
         // JceUtil.equals, returning false at the first difference; a null argument gives false.
         return !JceUtil.equals(this.scale, other.scale)?false:(!JceUtil.equals(this.scaleLevel, other.scaleLevel)?false:(!JceUtil.equals(this.cameraOrigin, other.cameraOrigin)?false:(!JceUtil.equals(this.mapStyle, other.mapStyle)?false:(!JceUtil.equals(this.rotate, other.rotate)?false:(!JceUtil.equals(this.skew, other.skew)?false:true)))));
      }
   }

   public final String fullClassName() {
      return "com.tencent.mapsdk.jce.tx_mapsdk.MapParamInfo";
   }

   public final Point getCameraOrigin() {
      return this.cameraOrigin;
   }

   public final int getMapStyle() {
      return this.mapStyle;
   }

   public final float getRotate() {
      return this.rotate;
   }

   public final double getScale() {
      return this.scale;
   }

   public final int getScaleLevel() {
      return this.scaleLevel;
   }

   public final float getSkew() {
      return this.skew;
   }

   @Override
   public final int hashCode() {
      // Always prints a stack trace and returns 0, so every instance shares one hash value,
      // consistent with equals.
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   @Override
   public final void readFrom(JceInputStream stream) {
      this.scale = stream.read(this.scale, 0, false);
      this.scaleLevel = stream.read(this.scaleLevel, 1, false);
      // The stream is handed the shared cache_cameraOrigin rather than this.cameraOrigin, and its
      // result is cast to Point before being stored.
      this.cameraOrigin = (Point)stream.read(cache_cameraOrigin, 2, false);
      this.mapStyle = stream.read(this.mapStyle, 3, false);
      this.rotate = stream.read(this.rotate, 4, false);
      this.skew = stream.read(this.skew, 5, false);
   }

   public final void setCameraOrigin(Point cameraOrigin) {
      this.cameraOrigin = cameraOrigin;
   }

   public final void setMapStyle(int mapStyle) {
      this.mapStyle = mapStyle;
   }

   public final void setRotate(float rotate) {
      this.rotate = rotate;
   }

   public final void setScale(double scale) {
      this.scale = scale;
   }

   public final void setScaleLevel(int scaleLevel) {
      this.scaleLevel = scaleLevel;
   }

   public final void setSkew(float skew) {
      this.skew = skew;
   }

   @Override
   public final void writeTo(JceOutputStream stream) {
      stream.write(this.scale, 0);
      stream.write(this.scaleLevel, 1);
      // When cameraOrigin is null, tag 2 is left out but tags 3 to 5 are still written, so the
      // stream carries tags 0, 1, 3, 4 and 5.
      if(this.cameraOrigin != null) {
         stream.write(this.cameraOrigin, 2);
      }

      stream.write(this.mapStyle, 3);
      stream.write(this.rotate, 4);
      stream.write(this.skew, 5);
   }
}
