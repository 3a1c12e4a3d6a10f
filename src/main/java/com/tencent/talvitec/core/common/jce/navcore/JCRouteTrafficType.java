/*
 * An enum-like set of five route traffic types, each pairing a slot index, an int value and a
 * name. During static initialisation the private constructor stores each instance in __values at
 * its index. The two convert methods then scan that array to map a value or a name back to its
 * instance, and return null when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class JCRouteTrafficType implements Serializable {
   /**
    * Sized for exactly the five instances the static block creates. convert reads every slot, so
    * all five must be filled before it runs.
    */
   private static JCRouteTrafficType[] __values = new JCRouteTrafficType[5];
   public static final int _RouteTrafficType_LightWait = 27;
   public static final int _RouteTrafficType_None = 0;
   public static final JCRouteTrafficType RouteTrafficType_None;
   public static final int _RouteTrafficType_Reason = 28;
   public static final JCRouteTrafficType RouteTrafficType_LightWait;
   public static final int _RouteTrafficType_Tendency = 29;
   public static final JCRouteTrafficType RouteTrafficType_Reason;
   public static final int _RouteTrafficType_ReasonTendency = 30;
   public static final JCRouteTrafficType RouteTrafficType_Tendency;
   public static final JCRouteTrafficType RouteTrafficType_ReasonTendency;
   private int __value;
   private String __T;

   /**
    * Each call fills __values[index]. For example, LightWait lands in slot 1 with value 27, so the
    * slot index and the value differ.
    */
   private JCRouteTrafficType(int index, int value, String name) {
      this.__T = new String();
      this.__T = name;
      this.__value = value;
      __values[index] = this;
   }

   public String toString() {
      return this.__T;
   }

   public int value() {
      return this.__value;
   }

   /**
    * Linear search by value. convert(28) returns RouteTrafficType_Reason, and convert(5) finds no
    * match and returns null.
    */
   public static JCRouteTrafficType convert(int value) {
      for(int i = 0; i < __values.length; ++i) {
         if (__values[i].value() == value) {
            return __values[i];
         }
      }

      return null;
   }

   /**
    * Uses exact, case-sensitive String.equals against each name, so convert(null) matches nothing
    * and returns null.
    */
   public static JCRouteTrafficType convert(String name) {
      for(int i = 0; i < __values.length; ++i) {
         if (__values[i].toString().equals(name)) {
            return __values[i];
         }
      }

      return null;
   }

   static {
      RouteTrafficType_None = new JCRouteTrafficType(0, 0, "RouteTrafficType_None");
      RouteTrafficType_LightWait = new JCRouteTrafficType(1, 27, "RouteTrafficType_LightWait");
      RouteTrafficType_Reason = new JCRouteTrafficType(2, 28, "RouteTrafficType_Reason");
      RouteTrafficType_Tendency = new JCRouteTrafficType(3, 29, "RouteTrafficType_Tendency");
      RouteTrafficType_ReasonTendency = new JCRouteTrafficType(4, 30, "RouteTrafficType_ReasonTendency");
   }
}
