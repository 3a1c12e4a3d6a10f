/*
 * Thirty-six named integer ids, OnDidStartNavigation (0) through OnRerouteReject (35), each
 * wrapped in one shared instance. The static block builds them into __values, and convert turns an
 * incoming int or name back into that instance, with null meaning no match. value() and toString()
 * give the id and the name for the opposite direction, and are exactly what the two convert
 * methods compare against.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class JCChannelMethodId implements Serializable {
   /**
    * The _-prefixed ints repeat each instance's code as compile-time constants, so they can serve
    * as case labels in a switch on value(); they are listed by name, not by code.
    */
   public static final int _OnAddAlternativeRoutes = 22;
   public static final int _OnArriveWaypoint = 3;
   public static final int _OnDeleteAlternativeRoutes = 23;
   public static final int _OnDidStartNavigation = 0;
   public static final int _OnDidStartNavigationFail = 32;
   public static final int _OnDidStopNavigation = 1;
   public static final int _OnEnterIdleSection = 15;
   public static final int _OnGpsStatusDidChange = 21;
   public static final int _OnHideEnlargedMap = 11;
   public static final int _OnHideLaneGuide = 13;
   public static final int _OnLogEvent = 16;
   public static final int _OnLogTrace = 17;
   public static final int _OnMainRouteDidChange = 19;
   public static final int _OnNavigationDataReady = 33;
   public static final int _OnNeedUpdateSmartLocInfo = 29;
   public static final int _OnOffRoute = 34;
   public static final int _OnPlayTTS = 8;
   public static final int _OnRawInfoUpdate = 31;
   public static final int _OnRecommendRouteInfo = 20;
   public static final int _OnReportEvent = 18;
   public static final int _OnRerouteDidFail = 6;
   public static final int _OnRerouteDidInFence = 7;
   public static final int _OnRerouteDidSucceed = 5;
   public static final int _OnRerouteReject = 35;
   public static final int _OnShowEnlargedMap = 10;
   public static final int _OnStartRerouting = 4;
   public static final int _OnTollStationInfoDidUpdate = 25;
   public static final int _OnTrafficJamInfoEnd = 27;
   public static final int _OnTrafficJamInfoUpdate = 26;
   public static final int _OnUpdateCameraInfo = 28;
   public static final int _OnUpdateNavDataInfo = 9;
   public static final int _OnUpdateParallelRoad = 14;
   public static final int _OnUpdateRestrictionInfo = 30;
   public static final int _OnUpdateRouteTraffic = 24;
   public static final int _OnWillArriveDestination = 2;
   public static final int _OnWillShowLaneGuide = 12;
   public static final JCChannelMethodId OnAddAlternativeRoutes;
   public static final JCChannelMethodId OnArriveWaypoint;
   public static final JCChannelMethodId OnDeleteAlternativeRoutes;
   public static final JCChannelMethodId OnDidStartNavigation;
   public static final JCChannelMethodId OnDidStartNavigationFail;
   public static final JCChannelMethodId OnDidStopNavigation;
   public static final JCChannelMethodId OnEnterIdleSection;
   public static final JCChannelMethodId OnGpsStatusDidChange;
   public static final JCChannelMethodId OnHideEnlargedMap;
   public static final JCChannelMethodId OnHideLaneGuide;
   public static final JCChannelMethodId OnLogEvent;
   public static final JCChannelMethodId OnLogTrace;
   public static final JCChannelMethodId OnMainRouteDidChange;
   public static final JCChannelMethodId OnNavigationDataReady;
   public static final JCChannelMethodId OnNeedUpdateSmartLocInfo;
   public static final JCChannelMethodId OnOffRoute;
   public static final JCChannelMethodId OnPlayTTS;
   public static final JCChannelMethodId OnRawInfoUpdate;
   public static final JCChannelMethodId OnRecommendRouteInfo;
   public static final JCChannelMethodId OnReportEvent;
   public static final JCChannelMethodId OnRerouteDidFail;
   public static final JCChannelMethodId OnRerouteDidInFence;
   public static final JCChannelMethodId OnRerouteDidSucceed;
   public static final JCChannelMethodId OnRerouteReject;
   public static final JCChannelMethodId OnShowEnlargedMap;
   public static final JCChannelMethodId OnStartRerouting;
   public static final JCChannelMethodId OnTollStationInfoDidUpdate;
   public static final JCChannelMethodId OnTrafficJamInfoEnd;
   public static final JCChannelMethodId OnTrafficJamInfoUpdate;
   public static final JCChannelMethodId OnUpdateCameraInfo;
   public static final JCChannelMethodId OnUpdateNavDataInfo;
   public static final JCChannelMethodId OnUpdateParallelRoad;
   public static final JCChannelMethodId OnUpdateRestrictionInfo;
   public static final JCChannelMethodId OnUpdateRouteTraffic;
   public static final JCChannelMethodId OnWillArriveDestination;
   public static final JCChannelMethodId OnWillShowLaneGuide;
   /**
    * Thirty-six slots, exactly the number of constructors in the static block; each constructor
    * stores into the slot it is given, so the array must be initialised before that block runs,
    * which its declaration above the block ensures.
    */
   private static JCChannelMethodId[] __values = new JCChannelMethodId[36];
   private String __T = new String();
   private int __value = 0;


   static {
      // Ids are contiguous from 0 to 35 and each equals its slot, so the constant with id n sits
      // in __values[n]; a new id needs a new slot and a matching array length.
      OnDidStartNavigation = new JCChannelMethodId(0, 0, "OnDidStartNavigation");
      OnDidStopNavigation = new JCChannelMethodId(1, 1, "OnDidStopNavigation");
      OnWillArriveDestination = new JCChannelMethodId(2, 2, "OnWillArriveDestination");
      OnArriveWaypoint = new JCChannelMethodId(3, 3, "OnArriveWaypoint");
      OnStartRerouting = new JCChannelMethodId(4, 4, "OnStartRerouting");
      OnRerouteDidSucceed = new JCChannelMethodId(5, 5, "OnRerouteDidSucceed");
      OnRerouteDidFail = new JCChannelMethodId(6, 6, "OnRerouteDidFail");
      OnRerouteDidInFence = new JCChannelMethodId(7, 7, "OnRerouteDidInFence");
      OnPlayTTS = new JCChannelMethodId(8, 8, "OnPlayTTS");
      OnUpdateNavDataInfo = new JCChannelMethodId(9, 9, "OnUpdateNavDataInfo");
      OnShowEnlargedMap = new JCChannelMethodId(10, 10, "OnShowEnlargedMap");
      OnHideEnlargedMap = new JCChannelMethodId(11, 11, "OnHideEnlargedMap");
      OnWillShowLaneGuide = new JCChannelMethodId(12, 12, "OnWillShowLaneGuide");
      OnHideLaneGuide = new JCChannelMethodId(13, 13, "OnHideLaneGuide");
      OnUpdateParallelRoad = new JCChannelMethodId(14, 14, "OnUpdateParallelRoad");
      OnEnterIdleSection = new JCChannelMethodId(15, 15, "OnEnterIdleSection");
      OnLogEvent = new JCChannelMethodId(16, 16, "OnLogEvent");
      OnLogTrace = new JCChannelMethodId(17, 17, "OnLogTrace");
      OnReportEvent = new JCChannelMethodId(18, 18, "OnReportEvent");
      OnMainRouteDidChange = new JCChannelMethodId(19, 19, "OnMainRouteDidChange");
      OnRecommendRouteInfo = new JCChannelMethodId(20, 20, "OnRecommendRouteInfo");
      OnGpsStatusDidChange = new JCChannelMethodId(21, 21, "OnGpsStatusDidChange");
      OnAddAlternativeRoutes = new JCChannelMethodId(22, 22, "OnAddAlternativeRoutes");
      OnDeleteAlternativeRoutes = new JCChannelMethodId(23, 23, "OnDeleteAlternativeRoutes");
      OnUpdateRouteTraffic = new JCChannelMethodId(24, 24, "OnUpdateRouteTraffic");
      OnTollStationInfoDidUpdate = new JCChannelMethodId(25, 25, "OnTollStationInfoDidUpdate");
      OnTrafficJamInfoUpdate = new JCChannelMethodId(26, 26, "OnTrafficJamInfoUpdate");
      OnTrafficJamInfoEnd = new JCChannelMethodId(27, 27, "OnTrafficJamInfoEnd");
      OnUpdateCameraInfo = new JCChannelMethodId(28, 28, "OnUpdateCameraInfo");
      OnNeedUpdateSmartLocInfo = new JCChannelMethodId(29, 29, "OnNeedUpdateSmartLocInfo");
      OnUpdateRestrictionInfo = new JCChannelMethodId(30, 30, "OnUpdateRestrictionInfo");
      OnRawInfoUpdate = new JCChannelMethodId(31, 31, "OnRawInfoUpdate");
      // Ids after 31 continue the same sequence; the slot and the code passed here must both be 32
      // for the slot-equals-code pattern to hold.
      OnDidStartNavigationFail = new JCChannelMethodId(32, 32, "OnDidStartNavigationFail");
      OnNavigationDataReady = new JCChannelMethodId(33, 33, "OnNavigationDataReady");
      OnOffRoute = new JCChannelMethodId(34, 34, "OnOffRoute");
      OnRerouteReject = new JCChannelMethodId(35, 35, "OnRerouteReject");
   }

   /**
    * index picks the array slot, value becomes value() and text becomes toString(); the instance
    * stores itself in __values while being built, so every constant is findable once the static
    * block finishes.
    */
   private JCChannelMethodId(int index, int value, String text) {
      this.__T = text;
      this.__value = value;
      __values[index] = this;
   }

   /**
    * Walks slots 0 to 35 comparing toString() with name using case-sensitive equals; "OnPlayTTS"
    * returns the constant with id 8, while "onplaytts" or null runs the whole array and returns
    * null.
    */
   public static JCChannelMethodId convert(String name) {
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
    * Walks the slots comparing value(); convert(8) returns OnPlayTTS at the ninth step, and any id
    * below 0 or above 35 returns null after all 36 comparisons.
    */
   public static JCChannelMethodId convert(int value) {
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

   /**
    * Returns the name given at construction, the same string convert(String) compares against.
    */
   public String toString() {
      return this.__T;
   }

   /**
    * Returns the integer id; convert(value()) gives back this same instance.
    */
   public int value() {
      return this.__value;
   }
}
