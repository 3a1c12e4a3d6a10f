/*
 * Holds three map auto-scale settings as a JCE struct: an enable flag, a float minimum zoom level
 * and an integer zoom level. They are written under tags 0, 1 and 2 and read back from the same
 * tags, and equals, display and displaySimple walk the fields in that order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCMapAutoScaleConfig extends JceStruct implements Cloneable {
   public boolean auto_scale_enable_;
   public float min_zoom_level_;
   public int zoom_level_at_fixed_;

   /**
    * Defaults are enabled, 15.0 and 17; on a fresh instance they are also the values readFrom
    * leaves for any tag the stream lacks.
    */
   public JCMapAutoScaleConfig() {
      this.auto_scale_enable_ = true;
      this.min_zoom_level_ = 15.0F;
      this.zoom_level_at_fixed_ = 17;
   }

   public JCMapAutoScaleConfig(boolean autoScaleEnable, float minZoomLevel, int zoomLevelAtFixed) {
      this.auto_scale_enable_ = true;
      this.min_zoom_level_ = 15.0F;
      this.zoom_level_at_fixed_ = 17;
      this.auto_scale_enable_ = autoScaleEnable;
      this.min_zoom_level_ = minZoomLevel;
      this.zoom_level_at_fixed_ = zoomLevelAtFixed;
   }

   public String className() {
      return "navcore.JCMapAutoScaleConfig";
   }

   /**
    * All three fields are primitives, so the shallow copy from super.clone is fully independent of
    * the original.
    */
   public Object clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public void display(StringBuilder sb, int level) {
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.display(this.auto_scale_enable_, "auto_scale_enable_");
      displayer.display(this.min_zoom_level_, "min_zoom_level_");
      displayer.display(this.zoom_level_at_fixed_, "zoom_level_at_fixed_");
   }

   /**
    * Only the last field passes false, so no separator trails the list.
    */
   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.displaySimple(this.auto_scale_enable_, true);
      displayer.displaySimple(this.min_zoom_level_, true);
      displayer.displaySimple(this.zoom_level_at_fixed_, false);
   }

   public boolean equals(Object o) {
      if (o == null) {
         return false;
      } else {
         JCMapAutoScaleConfig other = (JCMapAutoScaleConfig)o;
         return JceUtil.equals(this.auto_scale_enable_, other.auto_scale_enable_) && JceUtil.equals(this.min_zoom_level_, other.min_zoom_level_) && JceUtil.equals(this.zoom_level_at_fixed_, other.zoom_level_at_fixed_);
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCMapAutoScaleConfig";
   }

   public boolean getAuto_scale_enable_() {
      return this.auto_scale_enable_;
   }

   public float getMin_zoom_level_() {
      return this.min_zoom_level_;
   }

   public int getZoom_level_at_fixed_() {
      return this.zoom_level_at_fixed_;
   }

   public int hashCode() {
      try {
         Exception ex = new Exception("Need define key first!");
         throw ex;
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   /**
    * Every tag is optional and falls back to the field's current value. Reading a stream that
    * holds only tag 1 set to 12.5 into a fresh object yields enabled true, min_zoom_level_ 12.5
    * and zoom_level_at_fixed_ 17. Reusing an instance keeps its earlier values for any missing
    * tag.
    */
   public void readFrom(JceInputStream stream) {
      this.auto_scale_enable_ = stream.read(this.auto_scale_enable_, 0, false);
      this.min_zoom_level_ = stream.read(this.min_zoom_level_, 1, false);
      this.zoom_level_at_fixed_ = stream.read(this.zoom_level_at_fixed_, 2, false);
   }

   public void setAuto_scale_enable_(boolean autoScaleEnable) {
      this.auto_scale_enable_ = autoScaleEnable;
   }

   public void setMin_zoom_level_(float minZoomLevel) {
      this.min_zoom_level_ = minZoomLevel;
   }

   public void setZoom_level_at_fixed_(int zoomLevelAtFixed) {
      this.zoom_level_at_fixed_ = zoomLevelAtFixed;
   }

   /**
    * All three tags are written every time, so a reader of this output never falls back to its
    * defaults.
    */
   public void writeTo(JceOutputStream stream) {
      stream.write(this.auto_scale_enable_, 0);
      stream.write(this.min_zoom_level_, 1);
      stream.write(this.zoom_level_at_fixed_, 2);
   }
}
