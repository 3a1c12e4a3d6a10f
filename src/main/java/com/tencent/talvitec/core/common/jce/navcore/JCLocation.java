/*
 * Carries one position fix as a JCE struct: a nested JCLatLon plus speed, accuracy, course, phone
 * direction, altitude, timestamp, and integer codes for indoor state, provider, motion, fusion,
 * source and a trigger flag. writeTo emits the fields under tags 0 to 14 and readFrom reads the
 * same tags back, so the numbering in both methods must stay aligned. Every tag is optional on
 * read, and the coordinate at tag 0 is written only when latLng_ is set, so a fix without a
 * position round-trips with tag 0 absent. display, displaySimple and equals walk the fields in the
 * same tag order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCLocation extends JceStruct implements Cloneable {
   /**
    * Shared instance that readFrom hands to the stream as the template when decoding tag 0; it
    * belongs to the class, so every JCLocation read uses this same object.
    */
   public static JCLatLon cache_latLng_ = new JCLatLon();
   public static int cache_provider_ = 0;
   public static int cache_fusionType = 0;
   /**
    * Stays null until it is set by the constructor, the setter or readFrom; writeTo skips tag 0
    * while it is null.
    */
   public JCLatLon latLng_;
   public float speed_;
   public float accuracy_;
   public float course_;
   public float phone_dir_;
   public float altitude_;
   public long timestamp_;
   public int indoor_;
   public int provider_;
   public int motion_;
   public int motion_confidence_;
   public boolean is_simulated_;
   public int fusionType;
   public int src_type_;
   public int trigger_back_flag_;

   /**
    * On a fresh instance these are also what readFrom leaves for any tag missing from the stream.
    * course_ and phone_dir_ start at -1 rather than 0, provider_ takes the value() of
    * LocationProviderType.GPS, and fusionType takes the value() of LocationFusionType_Unknown.
    */
   public JCLocation() {
      this.latLng_ = null;
      this.speed_ = 0.0F;
      this.accuracy_ = 0.0F;
      this.course_ = -1.0F;
      this.phone_dir_ = -1.0F;
      this.altitude_ = 0.0F;
      this.timestamp_ = 0L;
      this.indoor_ = 0;
      this.provider_ = LocationProviderType.GPS.value();
      this.motion_ = 0;
      this.motion_confidence_ = 0;
      this.is_simulated_ = false;
      this.fusionType = LocationFusionType.LocationFusionType_Unknown.value();
      this.src_type_ = 0;
      this.trigger_back_flag_ = 0;
   }

   /**
    * Sets every field from its arguments in one step. latLng is stored as given, not copied, so
    * later changes to that JCLatLon show through this location.
    */
   public JCLocation(JCLatLon latLng, float speed, float accuracy, float course, float phoneDir, float altitude, long timestamp, int indoor, int provider, int motion, int motionConfidence, boolean isSimulated, int fusionType, int srcType, int triggerBackFlag) {
      this.latLng_ = null;
      this.speed_ = 0.0F;
      this.accuracy_ = 0.0F;
      this.course_ = -1.0F;
      this.phone_dir_ = -1.0F;
      this.altitude_ = 0.0F;
      this.timestamp_ = 0L;
      this.indoor_ = 0;
      this.provider_ = LocationProviderType.GPS.value();
      this.motion_ = 0;
      this.motion_confidence_ = 0;
      this.is_simulated_ = false;
      this.fusionType = LocationFusionType.LocationFusionType_Unknown.value();
      this.src_type_ = 0;
      this.trigger_back_flag_ = 0;
      this.latLng_ = latLng;
      this.speed_ = speed;
      this.accuracy_ = accuracy;
      this.course_ = course;
      this.phone_dir_ = phoneDir;
      this.altitude_ = altitude;
      this.timestamp_ = timestamp;
      this.indoor_ = indoor;
      this.provider_ = provider;
      this.motion_ = motion;
      this.motion_confidence_ = motionConfidence;
      this.is_simulated_ = isSimulated;
      this.fusionType = fusionType;
      this.src_type_ = srcType;
      this.trigger_back_flag_ = triggerBackFlag;
   }

   public String className() {
      return "navcore.JCLocation";
   }

   /**
    * super.clone copies fields one to one, so the clone holds the same latLng_ object as the
    * original, and changing the coordinate through one changes it for both.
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
      displayer.display(this.latLng_, "latLng_");
      displayer.display(this.speed_, "speed_");
      displayer.display(this.accuracy_, "accuracy_");
      displayer.display(this.course_, "course_");
      displayer.display(this.phone_dir_, "phone_dir_");
      displayer.display(this.altitude_, "altitude_");
      displayer.display(this.timestamp_, "timestamp_");
      displayer.display(this.indoor_, "indoor_");
      displayer.display(this.provider_, "provider_");
      displayer.display(this.motion_, "motion_");
      displayer.display(this.motion_confidence_, "motion_confidence_");
      displayer.display(this.is_simulated_, "is_simulated_");
      displayer.display(this.fusionType, "fusionType");
      displayer.display(this.src_type_, "src_type_");
      displayer.display(this.trigger_back_flag_, "trigger_back_flag_");
   }

   /**
    * Every field is followed by a separator except trigger_back_flag_, whose false flag closes the
    * list.
    */
   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.displaySimple(this.latLng_, true);
      displayer.displaySimple(this.speed_, true);
      displayer.displaySimple(this.accuracy_, true);
      displayer.displaySimple(this.course_, true);
      displayer.displaySimple(this.phone_dir_, true);
      displayer.displaySimple(this.altitude_, true);
      displayer.displaySimple(this.timestamp_, true);
      displayer.displaySimple(this.indoor_, true);
      displayer.displaySimple(this.provider_, true);
      displayer.displaySimple(this.motion_, true);
      displayer.displaySimple(this.motion_confidence_, true);
      displayer.displaySimple(this.is_simulated_, true);
      displayer.displaySimple(this.fusionType, true);
      displayer.displaySimple(this.src_type_, true);
      displayer.displaySimple(this.trigger_back_flag_, false);
   }

   /**
    * Compares all fifteen fields in tag order through JceUtil, with latLng_ compared as an object.
    */
   public boolean equals(Object o) {
      if (o == null) {
         return false;
      } else {
         JCLocation other = (JCLocation)o;
         return JceUtil.equals(this.latLng_, other.latLng_) && JceUtil.equals(this.speed_, other.speed_) && JceUtil.equals(this.accuracy_, other.accuracy_) && JceUtil.equals(this.course_, other.course_) && JceUtil.equals(this.phone_dir_, other.phone_dir_) && JceUtil.equals(this.altitude_, other.altitude_) && JceUtil.equals(this.timestamp_, other.timestamp_) && JceUtil.equals(this.indoor_, other.indoor_) && JceUtil.equals(this.provider_, other.provider_) && JceUtil.equals(this.motion_, other.motion_) && JceUtil.equals(this.motion_confidence_, other.motion_confidence_) && JceUtil.equals(this.is_simulated_, other.is_simulated_) && JceUtil.equals(this.fusionType, other.fusionType) && JceUtil.equals(this.src_type_, other.src_type_) && JceUtil.equals(this.trigger_back_flag_, other.trigger_back_flag_);
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCLocation";
   }

   public float getAccuracy_() {
      return this.accuracy_;
   }

   public float getAltitude_() {
      return this.altitude_;
   }

   public float getCourse_() {
      return this.course_;
   }

   public int getFusionType() {
      return this.fusionType;
   }

   public int getIndoor_() {
      return this.indoor_;
   }

   public boolean getIs_simulated_() {
      return this.is_simulated_;
   }

   /**
    * Returns the stored object itself, so a caller that modifies it changes this location's
    * coordinate.
    */
   public JCLatLon getLatLng_() {
      return this.latLng_;
   }

   public int getMotion_() {
      return this.motion_;
   }

   public int getMotion_confidence_() {
      return this.motion_confidence_;
   }

   public float getPhone_dir_() {
      return this.phone_dir_;
   }

   public int getProvider_() {
      return this.provider_;
   }

   public float getSpeed_() {
      return this.speed_;
   }

   public int getSrc_type_() {
      return this.src_type_;
   }

   public long getTimestamp_() {
      return this.timestamp_;
   }

   public int getTrigger_back_flag_() {
      return this.trigger_back_flag_;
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
    * Each read passes the field's current value as the fallback, with required set to false, so a
    * tag absent from the stream leaves that field unchanged. Reading into a reused instance
    * therefore keeps earlier values for missing tags. For example, a stream carrying only tags 1
    * and 6 updates speed_ and timestamp_ and leaves course_ at -1 on a fresh object.
    */
   public void readFrom(JceInputStream stream) {
      // The coordinate is read with the shared cache_latLng_ as its template rather than with the
      // current latLng_.
      this.latLng_ = (JCLatLon)stream.read(cache_latLng_, 0, false);
      this.speed_ = stream.read(this.speed_, 1, false);
      this.accuracy_ = stream.read(this.accuracy_, 2, false);
      this.course_ = stream.read(this.course_, 3, false);
      this.phone_dir_ = stream.read(this.phone_dir_, 4, false);
      this.altitude_ = stream.read(this.altitude_, 5, false);
      this.timestamp_ = stream.read(this.timestamp_, 6, false);
      this.indoor_ = stream.read(this.indoor_, 7, false);
      this.provider_ = stream.read(this.provider_, 8, false);
      this.motion_ = stream.read(this.motion_, 9, false);
      this.motion_confidence_ = stream.read(this.motion_confidence_, 10, false);
      this.is_simulated_ = stream.read(this.is_simulated_, 11, false);
      this.fusionType = stream.read(this.fusionType, 12, false);
      this.src_type_ = stream.read(this.src_type_, 13, false);
      this.trigger_back_flag_ = stream.read(this.trigger_back_flag_, 14, false);
   }

   public void setAccuracy_(float accuracy) {
      this.accuracy_ = accuracy;
   }

   public void setAltitude_(float altitude) {
      this.altitude_ = altitude;
   }

   public void setCourse_(float course) {
      this.course_ = course;
   }

   public void setFusionType(int fusionType) {
      this.fusionType = fusionType;
   }

   public void setIndoor_(int indoor) {
      this.indoor_ = indoor;
   }

   public void setIs_simulated_(boolean isSimulated) {
      this.is_simulated_ = isSimulated;
   }

   /**
    * Stores the reference without copying, as the constructor does.
    */
   public void setLatLng_(JCLatLon latLng) {
      this.latLng_ = latLng;
   }

   public void setMotion_(int motion) {
      this.motion_ = motion;
   }

   public void setMotion_confidence_(int motionConfidence) {
      this.motion_confidence_ = motionConfidence;
   }

   public void setPhone_dir_(float phoneDir) {
      this.phone_dir_ = phoneDir;
   }

   public void setProvider_(int provider) {
      this.provider_ = provider;
   }

   public void setSpeed_(float speed) {
      this.speed_ = speed;
   }

   public void setSrc_type_(int srcType) {
      this.src_type_ = srcType;
   }

   public void setTimestamp_(long timestamp) {
      this.timestamp_ = timestamp;
   }

   public void setTrigger_back_flag_(int triggerBackFlag) {
      this.trigger_back_flag_ = triggerBackFlag;
   }

   /**
    * The null check leaves tag 0 out entirely when there is no coordinate. The remaining fields
    * are written unconditionally, so every output carries tags 1 to 14.
    */
   public void writeTo(JceOutputStream stream) {
      if (this.latLng_ != null) {
         stream.write(this.latLng_, 0);
      }

      // Tags here must match those in readFrom: tag 6 carries the long timestamp_ and tag 11 the
      // boolean is_simulated_.
      stream.write(this.speed_, 1);
      stream.write(this.accuracy_, 2);
      stream.write(this.course_, 3);
      stream.write(this.phone_dir_, 4);
      stream.write(this.altitude_, 5);
      stream.write(this.timestamp_, 6);
      stream.write(this.indoor_, 7);
      stream.write(this.provider_, 8);
      stream.write(this.motion_, 9);
      stream.write(this.motion_confidence_, 10);
      stream.write(this.is_simulated_, 11);
      stream.write(this.fusionType, 12);
      stream.write(this.src_type_, 13);
      stream.write(this.trigger_back_flag_, 14);
   }
}
