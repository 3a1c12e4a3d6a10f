/*
 * Fixed set of two highway-facility constants, each pairing an integer code with its name and
 * registered in a static array so convert can map either form back to the shared instance.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class HighwayFacilityType implements Serializable {
   public static final int _HighwayFacilityTypeSeatingArea = 1;
   public static final int _HighwayFacilityTypeTollStation = 2;
   public static final HighwayFacilityType HighwayFacilityTypeSeatingArea;
   public static final HighwayFacilityType HighwayFacilityTypeTollStation;
   /**
    * Declared before the static block so the array exists when each constructor stores itself; its
    * length must equal the number of constants built there.
    */
   private static HighwayFacilityType[] __values = new HighwayFacilityType[2];
   private String __T = new String();
   private int __value = 0;


   static {
      HighwayFacilityTypeSeatingArea = new HighwayFacilityType(0, 1, "HighwayFacilityTypeSeatingArea");
      HighwayFacilityTypeTollStation = new HighwayFacilityType(1, 2, "HighwayFacilityTypeTollStation");
   }

   private HighwayFacilityType(int index, int value, String text) {
      this.__T = text;
      this.__value = value;
      // index is the array slot and value the integer code; here slot 0 holds code 1, so the two
      // differ.
      __values[index] = this;
   }

   /**
    * Case-sensitive exact match; a null or unknown name runs the whole scan and returns null.
    */
   public static HighwayFacilityType convert(String name) {
      int i = 0;

      while(true) {
         if(i < __values.length) {
            if(__values[i].toString().equals(name)) {
               return __values[i];
            }

            ++i;
            continue;
         }

         return null;
      }
   }

   public static HighwayFacilityType convert(int value) {
      int i = 0;

      while(true) {
         if(i < __values.length) {
            if(__values[i].value() == value) {
               return __values[i];
            }

            ++i;
            continue;
         }

         return null;
      }
   }

   public String toString() {
      return this.__T;
   }

   public int value() {
      return this.__value;
   }
}
