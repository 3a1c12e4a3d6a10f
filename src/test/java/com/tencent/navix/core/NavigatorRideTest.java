/*
 * Drives RidingNavigator directly, as NavigatorContext creates it, through route planning and
 * location updates. A recording listener logs every NavListener callback by name and the remaining
 * distance of each nav data update. Each test must call startNavigator first: it initialises the
 * map SDK, creates the navigator and starts it with that listener. plan and at then call
 * NavigatorX.j with what navigator.g.a() returns. One test rides a route to arrival and checks
 * that the ride path flag stays off; the other plans to a destination without coordinates.
 */
package com.tencent.navix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.talvitec.core.common.jce.navcore.JCLatLon;
import com.tencent.talvitec.core.common.jce.navcore.JCLocation;
import com.tencent.talvitec.core.common.jce.navcore.JCNaviPOI;
import com.tencent.talvitec.core.common.jce.navcore.JCNaviSearchPoint;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRoutePlan;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRouteReqParam;
import com.tencent.talvitec.core.common.jce.navcore.JCRouteReqParam;

import app.delivery.MapSdkInitializer;
import app.listeners.NavListener;
import app.navigation.map.RidingNavigator;
import auth.AuthState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import navdata.NonMotorNavData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A ride through the navigator as NavigatorContext starts it, with the navigation core stand-in behind it. */
@RunWith(RobolectricTestRunner.class)
public class NavigatorRideTest {
    /**
     * Names of every listener callback in call order, filled by the proxy and read by the
     * assertions.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The remainingDistance of each NonMotorNavData update, in order.
     */
    private final List<Integer> remaining = new ArrayList<>();

    private RidingNavigator startNavigator() {
        MapSdkInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        RidingNavigator navigator = (RidingNavigator) NavigatorContext.share().createObject(RidingNavigator.class);
        // A dynamic proxy implements every NavListener method at once, so no callback goes
        // unrecorded.
        navigator.startRoute((NavListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {NavListener.class}, (proxy, method, args) -> {
            calls.add(method.getName());
            if (method.getName().equals("onNavDataInfoUpdate") && args[0] instanceof NonMotorNavData) {
                remaining.add(((NonMotorNavData) args[0]).getRouteItem().remainingDistance);
            }
            // Methods returning primitive boolean get false, because a proxy returning null for a
            // primitive return type throws a NullPointerException; every other method gets null.
            return method.getReturnType() == boolean.class ? false : null;
        }));
        return navigator;
    }

    private static JCNaviSearchPoint point(double lat, double lng) {
        JCNaviSearchPoint point = new JCNaviSearchPoint();
        // The coordinate lives on the embedded POI, so the POI must exist before latLng_ is set.
        point.theSuper = new JCNaviPOI();
        point.theSuper.latLng_ = new JCLatLon(lat, lng);
        return point;
    }

    private static JCNonMotorRoutePlan plan(RidingNavigator navigator, JCNaviSearchPoint from, JCNaviSearchPoint to) {
        JCNonMotorRouteReqParam req = new JCNonMotorRouteReqParam();
        req.theSuper = new JCRouteReqParam();
        req.theSuper.start_ = from;
        req.theSuper.end_ = to;
        // A successful plan carries errcode_ 0 and its routes in routes_.
        return NavigatorX.j.searchRoute(navigator.g.a(), req, null);
    }

    private static void at(RidingNavigator navigator, double lat, double lng) {
        JCLocation location = new JCLocation();
        location.latLng_ = new JCLatLon(lat, lng);
        // Every fix has speed 4 and the current time, so successive fixes differ only in position.
        location.speed_ = 4f;
        location.timestamp_ = System.currentTimeMillis();
        NavigatorX.j.updateLocation(navigator.g.a(), location);
        // Idling delivers the callbacks this update posted to the main looper before the next fix
        // is sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRideIsPlannedAndGuidedToArrivalWhileTheKeyCheckLeavesTheRidePathOff() {
        RidingNavigator navigator = startNavigator();
        // The route runs north along longitude 116.4 from latitude 39.9 to 39.918, about 0.018
        // degrees or 2 km.
        JCNonMotorRoutePlan plan = plan(navigator, point(39.9, 116.4), point(39.918, 116.4));
        assertEquals(0, plan.errcode_);
        navigator.i(plan.routes_.get(0).route_id_);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(navigator.g());
        // Fixes at 39.905, 39.912 and 39.918 move along the route, so each update should report
        // less distance left; the last sits on the destination, hence at most 15 m left and
        // onFinish.
        at(navigator, 39.905, 116.4);
        at(navigator, 39.912, 116.4);
        at(navigator, 39.918, 116.4);
        assertTrue(calls.contains("onRouteOptions"));
        // At least three updates are needed, and the loop demands a strict decrease between each
        // neighbouring pair.
        assertTrue(remaining.size() >= 3);
        for (int i = 1; i < remaining.size(); i++) {
            assertTrue(remaining.get(i) < remaining.get(i - 1));
        }
        assertTrue(remaining.get(remaining.size() - 1) <= 15);
        assertTrue(calls.contains("onFinish"));
        // nothing answers the key check here, so the ride path is never enabled
        assertNotEquals("true", AuthState.prefs.getShareValue("IsRideEnable"));
    }

    @Test
    public void aPlanWithoutCoordinatesIsAnError() {
        RidingNavigator navigator = startNavigator();
        // An empty JCNaviSearchPoint has no POI and so no coordinates; the plan comes back with
        // errcode_ 1 and no routes rather than throwing.
        JCNonMotorRoutePlan plan = plan(navigator, point(39.9, 116.4), new JCNaviSearchPoint());
        assertEquals(1, plan.errcode_);
        assertTrue(plan.routes_.isEmpty());
    }
}
