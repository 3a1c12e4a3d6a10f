/*
 * Three constants LOW, HIGH and UNDEFINED with integer codes 0, 1 and -1; convert maps a code or
 * an exact name back to the shared instance, and value() and toString() give the code and the
 * name.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class IdleSectionType implements Serializable {
   public static final int _HIGH = 1;
   public static final int _LOW = 0;
   public static final int _UNDEFINED = -1;
   public static final IdleSectionType HIGH;
   public static final IdleSectionType LOW;
   public static final IdleSectionType UNDEFINED;
   private static IdleSectionType[] __values = new IdleSectionType[3];
   private String __T = new String();
   private int __value = 0;


   static {
      LOW = new IdleSectionType(0, 0, "LOW");
      HIGH = new IdleSectionType(1, 1, "HIGH");
      // UNDEFINED sits in slot 2 but carries -1, so the slot is not the code; convert(-1) finds it
      // only by comparing value().
      UNDEFINED = new IdleSectionType(2, -1, "UNDEFINED");
   }

   private IdleSectionType(int index, int value, String text) {
      this.__T = text;
      this.__value = value;
      __values[index] = this;
   }

   /**
    * Compares names case-sensitively, so "low" or null return null rather than LOW.
    */
   public static IdleSectionType convert(String name) {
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

   public static IdleSectionType convert(int value) {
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
