/*
 * Carries one payload and a kind code and, when applied to a target, casts both to the types that
 * kind expects and forwards them. Most kinds go to NavCallbackDispatcher or NavCoreJniListener
 * publishers for navigation data, TTS, GPS and report events. Kind 12 comes from
 * NonMotorNavHandler for riding brief info. The default kind checks a road-matched location before
 * passing it to the target LocationObserver's match listener.
 */
package com.tencent.navix.core.jni;

import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;
import com.tencent.gaya.foundation.internal.SDKInfoComponent;
import com.tencent.gaya.foundation.internal.OaidStore;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.talvitec.core.jni.NavCallbackDispatcher;
import com.tencent.talvitec.core.jni.NavCoreJniListener;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.mapsdk.internal.bq;
import com.tencent.mapsdk.internal.ha;
import com.tencent.mapsdk.internal.qk;
import com.tencent.mapsdk.internal.ql;
import com.tencent.mapsdk.internal.rn;
import com.tencent.navix.core.NavigatorX;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorNavDataInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCReportEvent;
import com.tencent.pangu.mapbase.common.PosPoint;

import app.listeners.NavDataObserver;
import app.listeners.NavListener;
import app.listeners.RideObserver;
import location.LocationObserver;
import navdata.GpsStatusChange;
import navdata.IdleSectionInfo;
import navdata.MapDisplayInfo;
import navdata.NavDataInfo;
import navdata.ParallelRoadStatus;
import navdata.RecommendRouteInfo;
import navdata.RidingRoutePlan;
import navdata.RouteWaypoint;
import navdata.TollStationInfo;
import navdata.TrafficJamInfo;
import navdata.TtsMessage;
import navdata.TtsVoiceOption;
import app.report.ReportEventListener;

import java.lang.ref.WeakReference;
import java.util.List;

public final class EventCallback implements Streams.Callback {
   public final int kind;
   public final Object payload;

   public EventCallback(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void callback(Object target) {
      // Copies into locals only so that the branches can cast them once each; the fields are final
      // and do not change.
      int kind = this.kind;
      Object payload = this.payload;
      switch(kind) {
         case 0:
            NavCallbackDispatcher.forwardReportEvent((JCReportEvent)payload, (ReportEventListener)target);
            return;
         case 1:
            NavCallbackDispatcher.forwardTtsInfo((TtsMessage)payload, (NavListener)target);
            return;
         case 2:
            NavCallbackDispatcher.forwardGpsStatus((GpsStatusChange)payload, (NavListener)target);
            return;
         case 3:
            NavCoreJniListener.publishWaypoint((RouteWaypoint)payload, (NavDataObserver)target);
            return;
         case 4:
            NavCoreJniListener.publishRouteList((List)payload, (NavDataObserver)target);
            return;
         case 5:
            NavCoreJniListener.publishParallelRoad((ParallelRoadStatus)payload, (NavDataObserver)target);
            return;
         case 6:
            NavCoreJniListener.publishNavData((NavDataInfo)payload, (NavDataObserver)target);
            return;
         case 7:
            NavCoreJniListener.publishMapInfo((MapDisplayInfo)payload, (NavDataObserver)target);
            return;
         case 8:
            NavCoreJniListener.publishIdleSection((IdleSectionInfo)payload, (NavDataObserver)target);
            return;
         case 9:
            NavCoreJniListener.publishTollStations((TollStationInfo)payload, (NavDataObserver)target);
            return;
         case 10:
            NavCoreJniListener.publishTrafficJamNoop((TrafficJamInfo)payload, (NavDataObserver)target);
            return;
         case 11:
            NavCoreJniListener.publishRecommendRoute((RecommendRouteInfo)payload, (NavDataObserver)target);
            return;
         case 12:
            NonMotorNavHandler.handleBriefInfo((JCNonMotorNavDataInfo)payload, (RideObserver)target);
            return;
         case 13:
            // In kinds 13 and 14 the target is a String value that is passed along with the
            // payload, not a listener.
            SDKInfoComponent.deliverDuid((WeakReference)payload, (String)target);
            return;
         case 14:
            OaidStore.save((FileSharePrefer)payload, (String)target);
            return;
         case 15:
            TtsVoiceOption voiceOption = (TtsVoiceOption)payload;
            NavListener navListener = (NavListener)target;
            NavigatorJNI navigatorJni = NavigatorX.j;
            navListener.onVoiceEvent(voiceOption);
            return;
         case 16:
            RidingRoutePlan routePlan = (RidingRoutePlan)payload;
            ((NavListener)target).onEventUpdate(routePlan);
            return;
         case 17:
            TencentSearch.a((TencentSearch)payload, (String)target);
            return;
         case 18:
            bq.g((bq)payload, target);
            return;
         case 19:
            ha.a_2.b((ha.a_2)payload, (String)target);
            return;
         case 20:
            qk.d((qk)payload, (ql)target);
            return;
         case 21:
            rn.a((rn)payload, (Integer)target);
            return;
         default:
            MatchLocation matchLocation = (MatchLocation)payload;
            LocationObserver locationObserver = (LocationObserver)target;
            // A LocationObserver with status 1 gets no matched locations at all; any other status
            // lets the checks below run.
            if (locationObserver.status != 1) {
               // If the result has no road match or no match position, the location is still
               // forwarded; the coordinate checks below run only when a match position with a geo
               // coordinate exists.
               if (matchLocation.getRoadMatchResult() != null && matchLocation.getRoadMatchResult().getMatchPos() != null) {
                  PosPoint matchPos = matchLocation.getRoadMatchResult().getMatchPos();
                  if (matchPos.getGeoCoordinate() != null) {
                     double coordinate = matchPos.getGeoCoordinate().getLat();
                     // Drops the update when latitude is not a finite number, for example NaN from
                     // an unset coordinate.
                     if (Double.isNaN(coordinate) || Double.isInfinite(coordinate)) {
                        return;
                     }

                     // Latitude outside -90 to 90 is dropped: a value of 91.0 returns here, while
                     // 89.9 continues to the longitude check.
                     if (Math.abs(coordinate) > 90.0D) {
                        return;
                     }

                     coordinate = matchPos.getGeoCoordinate().getLng();
                     // Longitude is checked only for NaN and infinity; no range check follows.
                     if (Double.isNaN(coordinate) || Double.isInfinite(coordinate)) {
                        return;
                     }
                  }
               }

               // The false second argument is passed on every path that reaches this line.
               locationObserver.matchListener.onLocationMatched(matchLocation, false);
            }
      }
   }
}
