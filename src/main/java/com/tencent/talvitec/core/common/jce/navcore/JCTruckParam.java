/*
 * Carries sixteen truck parameters as a JCE struct: six floats, eight ints and two booleans, with
 * seven of the ints starting from enum value() codes. writeTo sends every field under a fixed tag
 * from 0 to 15, and readFrom reads the same tags in the same order. Adding or moving a field
 * therefore means changing writeTo, readFrom, equals and both display methods together. Reads are
 * optional per tag, so a field missing from the stream keeps what the instance already held; on a
 * new instance that is the default from the field initializers and the no-arg constructor.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.navix.core.common.jce.navcore.TruckType;

/**
 * Extending JceStruct lets JceOutputStream and JceInputStream drive writeTo and readFrom, and
 * Cloneable allows the super.clone call in clone.
 */
public final class JCTruckParam extends JceStruct implements Cloneable {
   public static int cache_emission_standard_;
   public static int cache_energy_type_;
   public static int cache_func_type_;
   public static int cache_pass_type;
   public static int cache_plate_color_;
   public static int cache_trail_type_;
   public static int cache_truck_type_;
   /**
    * The six float fields start at 0.0F and are not range-checked anywhere in this class, so a
    * negative value set by a caller is written out as is.
    */
   public float height_ = 0.0F;
   public float width_ = 0.0F;
   public float weight_ = 0.0F;
   public float load_ = 0.0F;
   public float axload_ = 0.0F;
   public int axcnt_ = 0;
   /**
    * The enum-backed ints hold only the raw value() code, not the enum itself. Setters, the full
    * constructor and readFrom therefore store any int, including codes that match no constant.
    */
   public int trail_type_ = TruckTrailerType.TruckTrailerTypeFlatbed.value();
   public float length_ = 0.0F;
   public int plate_color_ = TruckPlateColor.TruckPlateColorBlue.value();
   public int truck_type_ = TruckType.TruckTypeMini.value();
   public int energy_type_ = TruckEnergyType.TruckEnergyTypeDiesel.value();
   public int func_type_ = TruckFunctionType.TruckFunctionTypeNormal.value();
   public int emission_standard_ = TruckEmissionStandard.TruckEmissionStandardVI.value();
   /**
    * pass_type has no initializer: the no-arg constructor sets it to the TruckPassTypeHave code,
    * and the full constructor takes it from its argument.
    */
   public int pass_type;
   public boolean will_ignore_weight_;
   public boolean need_experience_route_;

   /**
    * Builds the default instance that readFrom usually fills. The field initializers supply the
    * floats and enum codes, and this body adds pass_type and the two flags. Any tag missing from a
    * later read leaves these values in place.
    */
   public JCTruckParam() {
      this.pass_type = TruckPassType.TruckPassTypeHave.value();
      this.will_ignore_weight_ = false;
      this.need_experience_route_ = false;
   }

   /**
    * Stores each argument directly, with no validation. The parameters run in the same order as
    * the wire tags 0 to 15, so each argument lines up with its tag. Every initializer default is
    * overwritten by a caller value.
    */
   public JCTruckParam(float height_, float width_, float weight_, float load_, float axload_, int axcnt_, int trail_type_, float length_, int plate_color_, int truck_type_, int energy_type_, int func_type_, int emission_standard_, int pass_type, boolean will_ignore_weight_, boolean need_experience_route_) {
      TruckPassType defaultPassType = TruckPassType.TruckPassTypeHave;
      int defaultPassTypeValue = defaultPassType.value();
      this.height_ = height_;
      this.width_ = width_;
      this.weight_ = weight_;
      this.load_ = load_;
      this.axload_ = axload_;
      this.axcnt_ = axcnt_;
      this.trail_type_ = trail_type_;
      this.length_ = length_;
      this.plate_color_ = plate_color_;
      this.truck_type_ = truck_type_;
      this.energy_type_ = energy_type_;
      this.func_type_ = func_type_;
      this.emission_standard_ = emission_standard_;
      this.pass_type = pass_type;
      this.will_ignore_weight_ = will_ignore_weight_;
      this.need_experience_route_ = need_experience_route_;
   }

   /**
    * Short struct name with the navcore prefix, while fullClassName gives the package-qualified
    * form. Both are constant strings, so renaming the class or package means updating them by
    * hand.
    */
   public String className() {
      return "navcore.JCTruckParam";
   }

   /**
    * Object.clone copies every field, and all sixteen are primitives, so the copy shares no state
    * with the original. A CloneNotSupportedException becomes a null return instead of being
    * thrown.
    */
   public Object clone() {
      try {
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   /**
    * Appends each field with its name label to the caller's builder at the given indent level, in
    * tag order 0 to 15.
    */
   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      float height = this.height_;
      displayer.display(height, "height_");
      float width = this.width_;
      displayer.display(width, "width_");
      float weight = this.weight_;
      displayer.display(weight, "weight_");
      float load = this.load_;
      displayer.display(load, "load_");
      float axload = this.axload_;
      displayer.display(axload, "axload_");
      int axcnt = this.axcnt_;
      displayer.display(axcnt, "axcnt_");
      int trailType = this.trail_type_;
      displayer.display(trailType, "trail_type_");
      float length = this.length_;
      displayer.display(length, "length_");
      int plateColor = this.plate_color_;
      displayer.display(plateColor, "plate_color_");
      int truckType = this.truck_type_;
      displayer.display(truckType, "truck_type_");
      int energyType = this.energy_type_;
      displayer.display(energyType, "energy_type_");
      int funcType = this.func_type_;
      displayer.display(funcType, "func_type_");
      int emissionStandard = this.emission_standard_;
      displayer.display(emissionStandard, "emission_standard_");
      int passType = this.pass_type;
      displayer.display(passType, "pass_type");
      boolean willIgnoreWeight = this.will_ignore_weight_;
      displayer.display(willIgnoreWeight, "will_ignore_weight_");
      boolean needExperienceRoute = this.need_experience_route_;
      displayer.display(needExperienceRoute, "need_experience_route_");
   }

   /**
    * Appends only the values, in the same tag order as display. Each value passes the separator
    * flag true except the last.
    */
   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      float height = this.height_;
      displayer.displaySimple(height, true);
      float width = this.width_;
      displayer.displaySimple(width, true);
      float weight = this.weight_;
      displayer.displaySimple(weight, true);
      float load = this.load_;
      displayer.displaySimple(load, true);
      float axload = this.axload_;
      displayer.displaySimple(axload, true);
      int axcnt = this.axcnt_;
      displayer.displaySimple(axcnt, true);
      int trailType = this.trail_type_;
      displayer.displaySimple(trailType, true);
      float length = this.length_;
      displayer.displaySimple(length, true);
      int plateColor = this.plate_color_;
      displayer.displaySimple(plateColor, true);
      int truckType = this.truck_type_;
      displayer.displaySimple(truckType, true);
      int energyType = this.energy_type_;
      displayer.displaySimple(energyType, true);
      int funcType = this.func_type_;
      displayer.displaySimple(funcType, true);
      int emissionStandard = this.emission_standard_;
      displayer.displaySimple(emissionStandard, true);
      int passType = this.pass_type;
      displayer.displaySimple(passType, true);
      boolean willIgnoreWeight = this.will_ignore_weight_;
      displayer.displaySimple(willIgnoreWeight, true);
      boolean needExperienceRoute = this.need_experience_route_;
      // false here so that no separator follows the final field.
      displayer.displaySimple(needExperienceRoute, false);
   }

   /**
    * Compares all sixteen fields in tag order with JceUtil.equals and returns false at the first
    * mismatch; null gives false. Example: two default instances that differ only in axcnt_ (0 vs
    * 2) pass the five float checks, then return false at the axcnt_ comparison.
    */
   public boolean equals(Object o) {
      if (o == null) {
         return false;
      } else {
         JCTruckParam other = (JCTruckParam)o;
         float height = this.height_;
         float otherHeight = other.height_;
         if (JceUtil.equals(height, otherHeight)) {
            float width = this.width_;
            float otherWidth = other.width_;
            if (JceUtil.equals(width, otherWidth)) {
               float weight = this.weight_;
               float otherWeight = other.weight_;
               if (JceUtil.equals(weight, otherWeight)) {
                  float load = this.load_;
                  float otherLoad = other.load_;
                  if (JceUtil.equals(load, otherLoad)) {
                     float axload = this.axload_;
                     float otherAxload = other.axload_;
                     if (JceUtil.equals(axload, otherAxload)) {
                        int axcnt = this.axcnt_;
                        int otherAxcnt = other.axcnt_;
                        if (JceUtil.equals(axcnt, otherAxcnt)) {
                           int trailType = this.trail_type_;
                           int otherTrailType = other.trail_type_;
                           if (JceUtil.equals(trailType, otherTrailType)) {
                              float length = this.length_;
                              float otherLength = other.length_;
                              if (JceUtil.equals(length, otherLength)) {
                                 int plateColor = this.plate_color_;
                                 int otherPlateColor = other.plate_color_;
                                 if (JceUtil.equals(plateColor, otherPlateColor)) {
                                    int truckType = this.truck_type_;
                                    int otherTruckType = other.truck_type_;
                                    if (JceUtil.equals(truckType, otherTruckType)) {
                                       int energyType = this.energy_type_;
                                       int otherEnergyType = other.energy_type_;
                                       if (JceUtil.equals(energyType, otherEnergyType)) {
                                          int funcType = this.func_type_;
                                          int otherFuncType = other.func_type_;
                                          if (JceUtil.equals(funcType, otherFuncType)) {
                                             int emissionStandard = this.emission_standard_;
                                             int otherEmissionStandard = other.emission_standard_;
                                             if (JceUtil.equals(emissionStandard, otherEmissionStandard)) {
                                                int passType = this.pass_type;
                                                int otherPassType = other.pass_type;
                                                if (JceUtil.equals(passType, otherPassType)) {
                                                   boolean willIgnoreWeight = this.will_ignore_weight_;
                                                   boolean otherWillIgnoreWeight = other.will_ignore_weight_;
                                                   if (JceUtil.equals(willIgnoreWeight, otherWillIgnoreWeight)) {
                                                      boolean needExperienceRoute = this.need_experience_route_;
                                                      boolean otherNeedExperienceRoute = other.need_experience_route_;
                                                      return JceUtil.equals(needExperienceRoute, otherNeedExperienceRoute);
                                                   } else {
                                                      return false;
                                                   }
                                                } else {
                                                   return false;
                                                }
                                             } else {
                                                return false;
                                             }
                                          } else {
                                             return false;
                                          }
                                       } else {
                                          return false;
                                       }
                                    } else {
                                       return false;
                                    }
                                 } else {
                                    return false;
                                 }
                              } else {
                                 return false;
                              }
                           } else {
                              return false;
                           }
                        } else {
                           return false;
                        }
                     } else {
                        return false;
                     }
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCTruckParam";
   }

   /**
    * Each accessor keeps the trailing underscore of the public field it reads or writes, so
    * getters and setters pair with fields by name. None adds logic, and the fields remain directly
    * writable as well.
    */
   public int getAxcnt_() {
      return this.axcnt_;
   }

   public float getAxload_() {
      return this.axload_;
   }

   public int getEmission_standard_() {
      return this.emission_standard_;
   }

   public int getEnergy_type_() {
      return this.energy_type_;
   }

   public int getFunc_type_() {
      return this.func_type_;
   }

   public float getHeight_() {
      return this.height_;
   }

   public float getLength_() {
      return this.length_;
   }

   public float getLoad_() {
      return this.load_;
   }

   public boolean getNeed_experience_route_() {
      return this.need_experience_route_;
   }

   public int getPass_type() {
      return this.pass_type;
   }

   public int getPlate_color_() {
      return this.plate_color_;
   }

   public int getTrail_type_() {
      return this.trail_type_;
   }

   public int getTruck_type_() {
      return this.truck_type_;
   }

   public float getWeight_() {
      return this.weight_;
   }

   public float getWidth_() {
      return this.width_;
   }

   public boolean getWill_ignore_weight_() {
      return this.will_ignore_weight_;
   }

   /**
    * Creates an exception only to throw and catch it at once, prints its stack trace to standard
    * error and returns 0. Every instance therefore hashes to 0, which agrees with equals because
    * equal objects share that value, and each call also writes a trace.
    */
   public int hashCode() {
      byte result;
      try {
         Exception noKey = new Exception("Need define key first!");
         throw noKey;
      } catch (Exception caught) {
         Exception e = caught;
         e.printStackTrace();
         result = 0;
      }

      return result;
   }

   /**
    * Reads tags 0 to 15 in the order writeTo writes them. Each read passes the current field value
    * as the fallback with require set to false, so an absent tag returns the fallback and the
    * field stays unchanged. Example: a stream holding only tag 0 = 4.2 and tag 9 = 2 updates
    * height_ and truck_type_ and leaves the other fourteen fields as they were.
    */
   public void readFrom(JceInputStream stream) {
      float height = this.height_;
      float readHeight = stream.read(height, 0, false);
      this.height_ = readHeight;
      float width = this.width_;
      float readWidth = stream.read(width, 1, false);
      this.width_ = readWidth;
      float weight = this.weight_;
      float readWeight = stream.read(weight, 2, false);
      this.weight_ = readWeight;
      float load = this.load_;
      float readLoad = stream.read(load, 3, false);
      this.load_ = readLoad;
      float axload = this.axload_;
      float readAxload = stream.read(axload, 4, false);
      this.axload_ = readAxload;
      int axcnt = this.axcnt_;
      int readAxcnt = stream.read(axcnt, 5, false);
      this.axcnt_ = readAxcnt;
      int trailType = this.trail_type_;
      int readTrailType = stream.read(trailType, 6, false);
      this.trail_type_ = readTrailType;
      float length = this.length_;
      float readLength = stream.read(length, 7, false);
      this.length_ = readLength;
      int plateColor = this.plate_color_;
      int readPlateColor = stream.read(plateColor, 8, false);
      this.plate_color_ = readPlateColor;
      int truckType = this.truck_type_;
      int readTruckType = stream.read(truckType, 9, false);
      this.truck_type_ = readTruckType;
      int energyType = this.energy_type_;
      int readEnergyType = stream.read(energyType, 10, false);
      this.energy_type_ = readEnergyType;
      int funcType = this.func_type_;
      int readFuncType = stream.read(funcType, 11, false);
      this.func_type_ = readFuncType;
      int emissionStandard = this.emission_standard_;
      int readEmissionStandard = stream.read(emissionStandard, 12, false);
      this.emission_standard_ = readEmissionStandard;
      int passType = this.pass_type;
      int readPassType = stream.read(passType, 13, false);
      this.pass_type = readPassType;
      // The two booleans take the last tags, 14 and 15; a new field needs an unused tag, the same
      // one in both readFrom and writeTo.
      boolean willIgnoreWeight = this.will_ignore_weight_;
      boolean readWillIgnoreWeight = stream.read(willIgnoreWeight, 14, false);
      this.will_ignore_weight_ = readWillIgnoreWeight;
      boolean needExperienceRoute = this.need_experience_route_;
      boolean readNeedExperienceRoute = stream.read(needExperienceRoute, 15, false);
      this.need_experience_route_ = readNeedExperienceRoute;
   }

   /**
    * Setters assign the argument as is, with no check and no notification, so a change is seen
    * only by a later writeTo, equals or display.
    */
   public void setAxcnt_(int axcnt_) {
      this.axcnt_ = axcnt_;
   }

   public void setAxload_(float axload_) {
      this.axload_ = axload_;
   }

   public void setEmission_standard_(int emission_standard_) {
      this.emission_standard_ = emission_standard_;
   }

   public void setEnergy_type_(int energy_type_) {
      this.energy_type_ = energy_type_;
   }

   public void setFunc_type_(int func_type_) {
      this.func_type_ = func_type_;
   }

   public void setHeight_(float height_) {
      this.height_ = height_;
   }

   public void setLength_(float length_) {
      this.length_ = length_;
   }

   public void setLoad_(float load_) {
      this.load_ = load_;
   }

   public void setNeed_experience_route_(boolean need_experience_route_) {
      this.need_experience_route_ = need_experience_route_;
   }

   public void setPass_type(int pass_type) {
      this.pass_type = pass_type;
   }

   public void setPlate_color_(int plate_color_) {
      this.plate_color_ = plate_color_;
   }

   public void setTrail_type_(int trail_type_) {
      this.trail_type_ = trail_type_;
   }

   public void setTruck_type_(int truck_type_) {
      this.truck_type_ = truck_type_;
   }

   public void setWeight_(float weight_) {
      this.weight_ = weight_;
   }

   public void setWidth_(float width_) {
      this.width_ = width_;
   }

   public void setWill_ignore_weight_(boolean will_ignore_weight_) {
      this.will_ignore_weight_ = will_ignore_weight_;
   }

   /**
    * Writes all sixteen fields unconditionally as primitives, which can never be null. The tag
    * number and order of each write must match readFrom on the receiving side; changing a tag in
    * one method and not the other breaks the round trip.
    */
   public void writeTo(JceOutputStream stream) {
      float height = this.height_;
      stream.write(height, 0);
      float width = this.width_;
      stream.write(width, 1);
      float weight = this.weight_;
      stream.write(weight, 2);
      float load = this.load_;
      stream.write(load, 3);
      float axload = this.axload_;
      stream.write(axload, 4);
      int axcnt = this.axcnt_;
      stream.write(axcnt, 5);
      int trailType = this.trail_type_;
      stream.write(trailType, 6);
      float length = this.length_;
      stream.write(length, 7);
      int plateColor = this.plate_color_;
      stream.write(plateColor, 8);
      int truckType = this.truck_type_;
      stream.write(truckType, 9);
      int energyType = this.energy_type_;
      stream.write(energyType, 10);
      int funcType = this.func_type_;
      stream.write(funcType, 11);
      int emissionStandard = this.emission_standard_;
      stream.write(emissionStandard, 12);
      int passType = this.pass_type;
      stream.write(passType, 13);
      boolean willIgnoreWeight = this.will_ignore_weight_;
      stream.write(willIgnoreWeight, 14);
      boolean needExperienceRoute = this.need_experience_route_;
      stream.write(needExperienceRoute, 15);
   }
}
