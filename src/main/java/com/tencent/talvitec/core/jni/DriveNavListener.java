/*
 * Declares every callback that a drive navigation session delivers, and merges NavCallback,
 * EnlargedMapObserver and NavEventSink so that one implementing object receives all of them. Most
 * methods take a single core data object or a list of them. A few pass raw ints and strings, and
 * onDriveNavStart, onNavFinished and onNavResumed carry no data at all.
 */
package com.tencent.talvitec.core.jni;

import com.tencent.talvitec.core.common.jce.navcore.DriveRspInfoType;
import com.tencent.talvitec.core.common.jce.navcore.JCDriveNavDataInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCDriveNavRoute;
import com.tencent.talvitec.core.common.jce.navcore.JCDriveRoute;
import com.tencent.talvitec.core.common.jce.navcore.JCLaneInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavCameraInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavEnlargedMapInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavIdleSectionInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavRestrictionInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavWaypoint;
import com.tencent.talvitec.core.common.jce.navcore.JCParallelRoadStatus;
import com.tencent.talvitec.core.common.jce.navcore.JCRecommendRouteInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCReportEvent;
import com.tencent.talvitec.core.common.jce.navcore.JCTollStationInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCTrafficJamInfo;
import com.tencent.talvitec.core.common.jce.navcore.RawMessageInfo;
import com.tencent.talvitec.core.common.jce.navcore.RouteSearchReason;

import navigation.enlargedmap.EnlargedMapObserver;

import java.util.List;

public interface DriveNavListener extends NavCallback, EnlargedMapObserver, NavEventSink {
    void onCameraInfos(final List<JCNavCameraInfo> p0);

    void onDriveNavData(final JCDriveNavDataInfo p0);

    /**
     * Delivers JCDriveNavRoute items, which are a different element type from the JCDriveRoute
     * list passed to onDriveRoutes.
     */
    void onDriveNavRoutes(final List<JCDriveNavRoute> p0);

    void onDriveNavStart();

    void onDriveRoutes(final List<JCDriveRoute> p0);

    /**
     * Pairs the reason a route search happened with the kind of response info being reported.
     */
    void onDriveRspInfo(final RouteSearchReason p0, final DriveRspInfoType p1);

    @Override
    void onHideEnlargedMap(final JCNavEnlargedMapInfo p0);

    @Override
    void onShowEnlargedMap(final JCNavEnlargedMapInfo p0);

    void onIdleSection(final JCNavIdleSectionInfo p0);

    void onLaneInfo(final JCLaneInfo p0);

    /**
     * Also part of NavCallback. NavCallbackDispatcher forwards these three ints unchanged to
     * NavLogCallback.onTrace.
     */
    @Override
    void onNavIntEvent(final int p0, final int p1, final int p2);

    /**
     * Also part of NavCallback. NavCallbackDispatcher passes all four values to
     * NavLogCallback.onLog.
     */
    @Override
    void onNavMessage(final int p0, final int p1, final String p2, final String p3);

    void onNavStatus(final String p0, final int p1);

    void onParallelRoadStatus(final JCParallelRoadStatus p0);

    void onRawMessage(final RawMessageInfo p0);

    /**
     * Also part of NavCallback. NavCallbackDispatcher hands the event to the ReportEventListener
     * observers in coreObservers.
     */
    @Override
    void onReportEvent(final JCReportEvent p0);

    void onRecommendRoute(final JCRecommendRouteInfo p0);

    void onRestriction(final JCNavRestrictionInfo p0);

    void onRoadNames(final List<String> p0);

    void onRouteSearchStarted(final RouteSearchReason p0);

    void onTollStation(final JCTollStationInfo p0);

    void onTrafficJam(final JCTrafficJamInfo p0);

    void onWaypoint(final JCNavWaypoint p0);

    void onNavFinished();

    void onNavResumed();
}
