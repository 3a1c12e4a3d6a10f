/*
 * Models a closed set of marker kinds in the manner of an enum: each constant pairs a wire value
 * with its name, and the underscore-prefixed int constants give the same values as compile-time
 * constants. Each instance registers itself in the private values table when it is created.
 * convert maps either a number or a name back to the shared instance by scanning that table, and
 * returns null when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class JCMarkerType implements Serializable {
   public static final int _MarkerType_None = -1;
   public static final int _START_CIRCLE = 0;
   public static final int _VIA_CIRCLE = 1;
   public static final int _END_CIRCLE = 2;
   public static final int _START_BUBBLE = 3;
   public static final int _END_BUBBLE = 4;
   public static final int _TRAFFIC_LIGHT = 5;
   public static final int _WARNING_TIP = 6;
   public static final int _TRAFFIC_EVENT = 7;
   public static final int _STRATEGY_VIA = 10;
   public static final int _FLOOR_MARKER = 11;
   public static final int _ROUTE_EXPLAIN_MARKER = 12;
   public static final int _ROUTE_EXPLAIN_EVENT_MARKER = 13;
   public static final int _DOOR_MARKER = 14;
   public static final int _HD_START = 1000;
   public static final int _HD_VIA_CIRCLE = 1001;
   public static final int _HD_END_CIRCLE = 1002;
   public static final int _HD_START_BUBBLE = 1003;
   public static final int _HD_END_BUBBLE = 1004;
   public static final int _HD_WARNING_TIP = 1005;
   public static final int _HD_TRAFFIC_EVENT = 1007;
   public static final int _HD_STRATEGY_VIA = 1010;
   public static final int _HD_TRAFFIC_LIGHT = 1011;
   public static final JCMarkerType MarkerType_None;
   public static final JCMarkerType START_CIRCLE;
   public static final JCMarkerType VIA_CIRCLE;
   public static final JCMarkerType END_CIRCLE;
   public static final JCMarkerType START_BUBBLE;
   public static final JCMarkerType END_BUBBLE;
   public static final JCMarkerType TRAFFIC_LIGHT;
   public static final JCMarkerType WARNING_TIP;
   public static final JCMarkerType TRAFFIC_EVENT;
   public static final JCMarkerType STRATEGY_VIA;
   public static final JCMarkerType FLOOR_MARKER;
   public static final JCMarkerType ROUTE_EXPLAIN_MARKER;
   public static final JCMarkerType ROUTE_EXPLAIN_EVENT_MARKER;
   public static final JCMarkerType DOOR_MARKER;
   public static final JCMarkerType HD_START;
   public static final JCMarkerType HD_VIA_CIRCLE;
   public static final JCMarkerType HD_END_CIRCLE;
   public static final JCMarkerType HD_START_BUBBLE;
   public static final JCMarkerType HD_END_BUBBLE;
   public static final JCMarkerType HD_WARNING_TIP;
   public static final JCMarkerType HD_TRAFFIC_EVENT;
   public static final JCMarkerType HD_STRATEGY_VIA;
   public static final JCMarkerType HD_TRAFFIC_LIGHT;
   /**
    * Sized for exactly the 23 instances created below, one slot per constructor index from 0 to
    * 22. Its initializer must stay above the static block, since static initializers run in text
    * order and the constructor writes into this array.
    */
   private static JCMarkerType[] values = new JCMarkerType[23];
   private int __value;
   private String __T;

   static {
      // The first argument is the table slot and the second is the wire value. The two differ: for
      // example, STRATEGY_VIA sits in slot 9 with value 10, and the HD kinds start at value 1000.
      MarkerType_None = new JCMarkerType(0, -1, "MarkerType_None");
      START_CIRCLE = new JCMarkerType(1, 0, "START_CIRCLE");
      VIA_CIRCLE = new JCMarkerType(2, 1, "VIA_CIRCLE");
      END_CIRCLE = new JCMarkerType(3, 2, "END_CIRCLE");
      START_BUBBLE = new JCMarkerType(4, 3, "START_BUBBLE");
      END_BUBBLE = new JCMarkerType(5, 4, "END_BUBBLE");
      TRAFFIC_LIGHT = new JCMarkerType(6, 5, "TRAFFIC_LIGHT");
      WARNING_TIP = new JCMarkerType(7, 6, "WARNING_TIP");
      TRAFFIC_EVENT = new JCMarkerType(8, 7, "TRAFFIC_EVENT");
      STRATEGY_VIA = new JCMarkerType(9, 10, "STRATEGY_VIA");
      FLOOR_MARKER = new JCMarkerType(10, 11, "FLOOR_MARKER");
      ROUTE_EXPLAIN_MARKER = new JCMarkerType(11, 12, "ROUTE_EXPLAIN_MARKER");
      ROUTE_EXPLAIN_EVENT_MARKER = new JCMarkerType(12, 13, "ROUTE_EXPLAIN_EVENT_MARKER");
      DOOR_MARKER = new JCMarkerType(13, 14, "DOOR_MARKER");
      HD_START = new JCMarkerType(14, 1000, "HD_START");
      HD_VIA_CIRCLE = new JCMarkerType(15, 1001, "HD_VIA_CIRCLE");
      HD_END_CIRCLE = new JCMarkerType(16, 1002, "HD_END_CIRCLE");
      HD_START_BUBBLE = new JCMarkerType(17, 1003, "HD_START_BUBBLE");
      HD_END_BUBBLE = new JCMarkerType(18, 1004, "HD_END_BUBBLE");
      HD_WARNING_TIP = new JCMarkerType(19, 1005, "HD_WARNING_TIP");
      HD_TRAFFIC_EVENT = new JCMarkerType(20, 1007, "HD_TRAFFIC_EVENT");
      HD_STRATEGY_VIA = new JCMarkerType(21, 1010, "HD_STRATEGY_VIA");
      HD_TRAFFIC_LIGHT = new JCMarkerType(22, 1011, "HD_TRAFFIC_LIGHT");
   }

   /**
    * Private, so the 23 instances in the static block are the only ones. Each stores itself at
    * values[index], and reusing an index would overwrite an earlier entry.
    */
   private JCMarkerType(int index, int newValue, String newName) {
      this.__T = new String();
      this.__T = newName;
      this.__value = newValue;
      values[index] = this;
   }

   /**
    * Linear scan comparing wire values; a value with no constant, such as 8, 9 or 1006, returns
    * null. For example, convert(1003) stops at slot 17 and returns HD_START_BUBBLE.
    */
   public static JCMarkerType convert(int value) {
      for(int i = 0; i < values.length; ++i) {
         if(values[i].value() == value) {
            return values[i];
         }
      }

      return null;
   }

   /**
    * Matches on the exact, case-sensitive name returned by toString. A null name returns null,
    * since String.equals(null) is false.
    */
   public static JCMarkerType convert(String name) {
      for(int i = 0; i < values.length; ++i) {
         if(values[i].toString().equals(name)) {
            return values[i];
         }
      }

      return null;
   }

   public String toString() {
      return this.__T;
   }

   public int value() {
      return this.__value;
   }
}
