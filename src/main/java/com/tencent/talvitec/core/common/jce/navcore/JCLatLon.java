/*
 * Holds one latitude/longitude pair as a JCE struct. writeTo puts lat_ under tag 0 and lon_ under
 * tag 1, and readFrom reads the same tags back, so the two methods must keep their tag numbers in
 * step. display and displaySimple render the pair as text through JceDisplayer, and equals
 * compares both coordinates through JceUtil.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCLatLon extends JceStruct implements Cloneable {
   public double lat_;
   public double lon_;

   public JCLatLon() {
      this.lat_ = 0.0D;
      this.lon_ = 0.0D;
   }

   public JCLatLon(double lat, double lon) {
      this.lat_ = 0.0D;
      this.lon_ = 0.0D;
      this.lat_ = lat;
      this.lon_ = lon;
   }

   public String className() {
      return "navcore.JCLatLon";
   }

   /**
    * Both fields are primitives, so the copy made by super.clone shares nothing with the original.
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
      displayer.display(this.lat_, "lat_");
      displayer.display(this.lon_, "lon_");
   }

   /**
    * The true flag after lat_ asks for a separator, and the false flag after lon_ ends the values
    * without one.
    */
   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.displaySimple(this.lat_, true);
      displayer.displaySimple(this.lon_, false);
   }

   public boolean equals(Object o) {
      if (o == null) {
         return false;
      } else {
         JCLatLon other = (JCLatLon)o;
         return JceUtil.equals(this.lat_, other.lat_) && JceUtil.equals(this.lon_, other.lon_);
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCLatLon";
   }

   public double getLat_() {
      return this.lat_;
   }

   public double getLon_() {
      return this.lon_;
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
    * Both tags are read as required, so a stream missing tag 0 or 1 makes the read fail rather
    * than leaving the current values in place.
    */
   public void readFrom(JceInputStream stream) {
      this.lat_ = stream.read(this.lat_, 0, true);
      this.lon_ = stream.read(this.lon_, 1, true);
   }

   public void setLat_(double lat) {
      this.lat_ = lat;
   }

   public void setLon_(double lon) {
      this.lon_ = lon;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.lat_, 0);
      stream.write(this.lon_, 1);
   }
}
