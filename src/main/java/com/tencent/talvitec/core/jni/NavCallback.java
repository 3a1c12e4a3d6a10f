/*
 * Interface the navigation core calls back into, covering every navigation kind. Its methods are
 * grouped as listener lifecycle, route search, GPS and location, and generic message,
 * integer-event and flag signals. Events that carry a session id identify the navigation they
 * belong to by that string.
 */
package com.tencent.talvitec.core.jni;

import com.qq.taf.jce.JceStruct;
import com.tencent.talvitec.core.common.jce.navcore.JCError;
import com.tencent.talvitec.core.common.jce.navcore.JCGpsStatusInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavTTSInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCReportEvent;
import com.tencent.talvitec.core.common.jce.navcore.JCSmartLocInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCStartNavigationFailError;
import com.tencent.talvitec.core.common.jce.navcore.RouteSearchReason;

/**
 * Callbacks the navigation core makes for every navigation kind: prompts, lifecycle, route
 * search, GPS, log lines and report events.
 */
public interface NavCallback {
    /**
     * True when the prompt was handled (played or deliberately dropped).
     */
    boolean playTts(JCNavTTSInfo jcNavTTSInfo);

    /**
     * Paired with stopNavListeners and pauseNavListeners, and called as the core's navigation
     * starts, ends or pauses.
     */
    void startNavListeners();

    void stopNavListeners();

    void pauseNavListeners();

    void onReportEvent(JCReportEvent jcReportEvent);

    /**
     * The reason for a search comes first here, then either onRoutePlan with the result or
     * onRouteSearchError for the same reason.
     */
    void onRouteSearchReason(RouteSearchReason routeSearchReason);

    /**
     * The plan comes as a generic JceStruct, so receivers cast it to the struct they expect.
     */
    void onRoutePlan(RouteSearchReason routeSearchReason, JceStruct routePlan);

    void onRouteSearchError(RouteSearchReason routeSearchReason, JCError jcError);

    void onGpsStatus(JCGpsStatusInfo jcGpsStatusInfo);

    void onNavMessage(int n, int n2, String s, String s2);

    void onNavIntEvent(int n, int n2, int n3);

    void onSmartLocation(JCSmartLocInfo jcSmartLocInfo);

    void onNavFlag(String sessionId, boolean flag);

    void onStartNavigationFailed(String sessionId, JCStartNavigationFailError jcStartNavigationFailError);
}
