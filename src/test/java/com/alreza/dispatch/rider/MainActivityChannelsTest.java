/*
 * Drives MainActivity's method channels from the Dart side under Robolectric, one scenario per
 * test: notification permission and offer alerts, cancellation notices, the content-sensitivity
 * channel, the location event stream and the ride navigation screen. Every call goes through send,
 * which builds a ChannelBridge on the engine messenger's peer and idles the main looper so the
 * reply lands in element 0 of the returned array. A fresh MainActivity is built before each test.
 * The static send, openRideScreen and texts helpers take the activity as a parameter, so
 * NextOrderPromptTest can reuse them.
 */
package com.alreza.dispatch.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.navigation.map.NavigationUtils;

import channel.ChannelBridge;
import dart.Dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The Dart side's calls on the channels MainActivity's engine sets up. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityChannelsTest {
    /**
     * Package-private rather than private, so NextOrderPromptTest can import it statically.
     */
    static final String DELIVERY = "com.alreza.dispatch.rider/delivery_activity";
    private static final String NAVIGATION = "com.alreza.dispatch.rider/ride_navigation";

    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Object[] send(String channel, String method, Object arguments) {
        return send(activity, channel, method, arguments);
    }

    /** Sends the call and returns the reply array {value}; "error CODE" for an error. */
    static Object[] send(MainActivity activity, String channel, String method, Object arguments) {
        // The array comes back at once and is filled only when the activity answers, so a call
        // whose answer waits on a later event still reads null here.
        Object[] reply = Dart.call(new ChannelBridge(activity.engine.messenger.peer, channel), method, arguments);
        // Idling the main looper runs the channel handler and any replies it posts; without it
        // element 0 would still be empty when the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    private static Map<String, Object> cancellation(String orderNo) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("orderNo", orderNo);
        arguments.put("cancellationVersion", "1");
        arguments.put("eventType", "ORDER_CANCELLED");
        return arguments;
    }

    @Test
    public void initializeWaitsForTheNotificationAnswerThenAnOfferAlertPlays() {
        Object[] reply = send(DELIVERY, "initialize", null);
        // Null means the call is still pending: initialize answers only once the notification
        // permission result has arrived.
        assertNull(reply[0]);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // Delivering a grant for the recorded request is what completes the pending initialize
        // call.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // The array returned earlier is written in place, so it now holds the late answer true.
        assertEquals(true, reply[0]);
        assertNotNull(((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("dispatch_offers_v3"));
        assertNull(send(DELIVERY, "playOfferAlert", null)[0]);
    }

    @Test
    public void anOrderCancellationNotifiesOnceAndAnotherOrderAgain() {
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(true, send(DELIVERY, "notifyOrderCancelled", cancellation("A1001"))[0]);
        // The same order and cancellation version a second time is answered false and posts
        // nothing, which leaves one notification; a different order, B2002, is answered true and
        // makes two.
        assertEquals(false, send(DELIVERY, "notifyOrderCancelled", cancellation("A1001"))[0]);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals(true, send(DELIVERY, "notifyOrderCancelled", cancellation("B2002"))[0]);
        assertEquals(2, shadowOf(notifications).size());
    }

    @Test
    public void aPromptWithoutAnOrderNumberIsRefused() {
        // An empty argument map has no orderNo, which comes back as an error reply rather than
        // false.
        assertEquals("error INVALID_ARGUMENTS", send(DELIVERY, "showNextOrderNavigationPrompt", new HashMap<>())[0]);
    }

    @Test
    public void settingTheContentSensitivityIsAnswered() {
        // Seeded with a marker, so a call that never answers can be told apart from a success
        // whose value is null.
        Object[] reply = {"no reply"};
        new ChannelBridge(activity.engine.messenger.peer, "flutter/sensitivecontent").invokeMethod(
                "SensitiveContent.setContentSensitivity", 1, Dart.keep(reply));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(reply[0]);
        // The level 1 set just before is read back.
        assertEquals(1, send("flutter/sensitivecontent", "SensitiveContent.getContentSensitivity", null)[0]);
    }

    @Test
    public void theLocationServiceReportsReadyOnTheBridgesEventStream() {
        List<Object> events = new ArrayList<>();
        // The default handler receives what the app sends toward Dart on channels the test has no
        // handler for, which is how stream events reach the test here.
        activity.engine.messenger.peer.defaultHandler = (channel, message, reply) -> {
            // an event is a success envelope: its status byte, then the value
            message.get();
            events.add(q7.t_2.a_6.e(message));
            reply.reply(null);
        };
        // Listening first gives the event stream a subscriber before the service starts, so the
        // ready event has somewhere to go.
        send("com.alreza.dispatch.rider/online_location_events", "listen", null);
        send("com.alreza.dispatch.rider/online_location", "start", null);
        // Robolectric only records the service start, so the test builds RiderLocationService
        // itself from the recorded intent.
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(RiderLocationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(RiderLocationService.class, service).create().startCommand(0, 1);
        // The service reports ready on its own session's channel; the assertion checks that this
        // arrives on MainActivity's event stream as the map's ready entry.
        Dart.call(new ChannelBridge(RiderLocationService.instance.session.messenger.peer, "com.alreza.dispatch.rider/online_location_service"), "ready", null);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last event is checked, because other events may have been sent on the stream
        // before it.
        assertEquals(true, ((Map<?, ?>) events.get(events.size() - 1)).get("ready"));
    }

    @Test
    public void theRideScreenOpensFollowsAFixIsLeftWithBackAndABadCoordinateIsRefused() throws Exception {
        Map<String, Object> ride = new HashMap<>();
        ride.put("fromLatitude", 39.9);
        ride.put("fromLongitude", 116.4);
        ride.put("toLatitude", 39.918);
        ride.put("toLongitude", 116.4);
        ride.put("destinationTitle", "Market Street");
        RideNavigationActivity screen = openRideScreen(activity, ride);
        int planned = NavigationUtils.ridingNavigator.getNavData().getRouteItem().remainingDistance;
        String shown = texts(screen.findViewById(R.id.talvitec_ui_info));
        // The route runs from latitude 39.9 to 39.918, about 0.018 degrees or 2 km; a fix at
        // 39.912 is about 1.3 km along it, so the remaining distance must fall by far more than
        // the 500 m the assertion asks for.
        Dart.gpsFix(activity, 39.912, 116.4);
        // Two seconds of real time let the navigator's own threads take the fix and update the
        // screen.
        Dart.pass(2000);
        assertTrue(NavigationUtils.ridingNavigator.getNavData().getRouteItem().remainingDistance < planned - 500);
        // The info panel's combined text must differ from what it showed before the fix.
        assertNotEquals(shown, texts(screen.findViewById(R.id.talvitec_ui_info)));
        assertEquals(true, send(NAVIGATION, "isNavigationVisible", null)[0]);
        // Back closes the ride screen, after which the channel reports navigation as not visible.
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, send(NAVIGATION, "isNavigationVisible", null)[0]);
        // A latitude of 139 lies outside the valid range of -90 to 90, so the start is refused
        // with an error code.
        ride.put("fromLatitude", 139.0);
        assertEquals("error INVALID_COORDINATE", send(NAVIGATION, "startRideNavigation", ride)[0]);
    }

    /** Opens the ride screen through the navigation channel, as the system starts it, with location granted. */
    static RideNavigationActivity openRideScreen(MainActivity activity, Map<String, Object> ride) throws Exception {
        assertEquals(true, send(activity, NAVIGATION, "startRideNavigation", ride)[0]);
        // Robolectric records the start instead of launching, so the screen is built from that
        // exact intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RideNavigationActivity.class.getName(), started.getComponent().getClassName());
        RideNavigationActivity screen = Robolectric.buildActivity(RideNavigationActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen asks for location permission on setup; the test grants it in the application
        // and then delivers the result by hand, because no dialog is shown.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // One second of real time lets the screen's own threads act on the grant before the caller
        // inspects it.
        Dart.pass(1000);
        return screen;
    }

    /**
     * Collects the text of a view tree depth first, with each TextView's text followed by a space
     * and children taken in layout order; any other leaf view adds nothing. For example, a group
     * holding TextViews "12 m" and "Turn" gives "12 m Turn ".
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
