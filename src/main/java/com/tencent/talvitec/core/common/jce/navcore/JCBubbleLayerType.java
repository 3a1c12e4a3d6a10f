/*
 * Catalogue of bubble layer kinds: LayerType_None with code -1 plus twenty-two layer constants.
 * Each constant records an integer code and a name and registers itself in __values at its
 * construction slot. The two convert methods scan that array to recover the shared instance from a
 * code or an exact name, returning null when nothing matches, while value() and toString() provide
 * the forms they compare against. Because the codes skip a range, a constant's slot and its code
 * are not interchangeable.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class JCBubbleLayerType implements Serializable {
   public static final int _ChargingPoint = 23;
   public static final int _DefaultIcon = 5;
   public static final int _DestNameEta = 6;
   public static final int _DynamicIcon = 4;
   public static final int _ExplainBubble = 8;
   public static final int _HDRouteTraffic = 26;
   public static final int _HD_LongSolidBubble = 12;
   public static final int _HD_RouteCompanion = 22;
   public static final int _IndoorEntriesBubble = 13;
   /**
    * Sentinel code -1; it is stored first, in slot 0, so up to LightWaitBubble every other
    * constant's slot is its code plus one.
    */
   public static final int _LayerType_None = -1;
   public static final int _LightCountdownTimerBubble = 11;
   public static final int _LightWaitBubble = 14;
   public static final int _Marker = 21;
   public static final int _MarkerBubble = 9;
   public static final int _MultiLightCountdownTimerBubble = 24;
   public static final int _RouteCamera = 3;
   public static final int _RouteCompanion = 2;
   public static final int _RouteLabel = 7;
   public static final int _RouteName = 0;
   public static final int _RouteTraffic = 1;
   public static final int _TurnArrowBubble = 10;
   public static final int _UndergroundPark = 25;
   public static final int _ViaCircle = 20;
   public static final JCBubbleLayerType ChargingPoint;
   public static final JCBubbleLayerType DefaultIcon;
   public static final JCBubbleLayerType DestNameEta;
   public static final JCBubbleLayerType DynamicIcon;
   public static final JCBubbleLayerType ExplainBubble;
   public static final JCBubbleLayerType HDRouteTraffic;
   public static final JCBubbleLayerType HD_LongSolidBubble;
   public static final JCBubbleLayerType HD_RouteCompanion;
   public static final JCBubbleLayerType IndoorEntriesBubble;
   public static final JCBubbleLayerType LayerType_None;
   public static final JCBubbleLayerType LightCountdownTimerBubble;
   public static final JCBubbleLayerType LightWaitBubble;
   public static final JCBubbleLayerType Marker;
   public static final JCBubbleLayerType MarkerBubble;
   public static final JCBubbleLayerType MultiLightCountdownTimerBubble;
   public static final JCBubbleLayerType RouteCamera;
   public static final JCBubbleLayerType RouteCompanion;
   public static final JCBubbleLayerType RouteLabel;
   public static final JCBubbleLayerType RouteName;
   public static final JCBubbleLayerType RouteTraffic;
   public static final JCBubbleLayerType TurnArrowBubble;
   public static final JCBubbleLayerType UndergroundPark;
   public static final JCBubbleLayerType ViaCircle;
   /**
    * Twenty-three slots, one for each constant built in the static block; a new constant needs
    * both a larger array and a free slot index.
    */
   private static JCBubbleLayerType[] __values = new JCBubbleLayerType[23];
   /**
    * Name returned by toString(); the empty initial string is replaced in the constructor.
    */
   private String __T = new String();
   private int __value = 0;


   static {
      // Slots are filled in order 0 to 22 while codes run -1 to 14 and then 20 to 26.
      LayerType_None = new JCBubbleLayerType(0, -1, "LayerType_None");
      RouteName = new JCBubbleLayerType(1, 0, "RouteName");
      RouteTraffic = new JCBubbleLayerType(2, 1, "RouteTraffic");
      RouteCompanion = new JCBubbleLayerType(3, 2, "RouteCompanion");
      RouteCamera = new JCBubbleLayerType(4, 3, "RouteCamera");
      DynamicIcon = new JCBubbleLayerType(5, 4, "DynamicIcon");
      DefaultIcon = new JCBubbleLayerType(6, 5, "DefaultIcon");
      DestNameEta = new JCBubbleLayerType(7, 6, "DestNameEta");
      RouteLabel = new JCBubbleLayerType(8, 7, "RouteLabel");
      ExplainBubble = new JCBubbleLayerType(9, 8, "ExplainBubble");
      MarkerBubble = new JCBubbleLayerType(10, 9, "MarkerBubble");
      TurnArrowBubble = new JCBubbleLayerType(11, 10, "TurnArrowBubble");
      LightCountdownTimerBubble = new JCBubbleLayerType(12, 11, "LightCountdownTimerBubble");
      HD_LongSolidBubble = new JCBubbleLayerType(13, 12, "HD_LongSolidBubble");
      IndoorEntriesBubble = new JCBubbleLayerType(14, 13, "IndoorEntriesBubble");
      LightWaitBubble = new JCBubbleLayerType(15, 14, "LightWaitBubble");
      // Codes 15 to 19 are unused, so from here the slot lags the code by four, e.g. ViaCircle is
      // slot 16 with code 20.
      ViaCircle = new JCBubbleLayerType(16, 20, "ViaCircle");
      Marker = new JCBubbleLayerType(17, 21, "Marker");
      HD_RouteCompanion = new JCBubbleLayerType(18, 22, "HD_RouteCompanion");
      ChargingPoint = new JCBubbleLayerType(19, 23, "ChargingPoint");
      MultiLightCountdownTimerBubble = new JCBubbleLayerType(20, 24, "MultiLightCountdownTimerBubble");
      UndergroundPark = new JCBubbleLayerType(21, 25, "UndergroundPark");
      HDRouteTraffic = new JCBubbleLayerType(22, 26, "HDRouteTraffic");
   }

   private JCBubbleLayerType(int index, int value, String text) {
      this.__T = text;
      this.__value = value;
      __values[index] = this;
   }

   /**
    * Exact, case-sensitive comparison against toString(); null never matches, so it yields null.
    */
   public static JCBubbleLayerType convert(String name) {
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

   /**
    * Matches on value() rather than on the slot, so convert(20) returns ViaCircle, convert(-1)
    * returns LayerType_None and convert(17) returns null because no constant has code 17.
    */
   public static JCBubbleLayerType convert(int value) {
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
