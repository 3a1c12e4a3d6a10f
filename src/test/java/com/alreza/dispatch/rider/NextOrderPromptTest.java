/*
 * Checks that the delivery channel's showNextOrderNavigationPrompt is answered false while only
 * MainActivity is open, and true once a ride screen is on top. In the second case it also shows a
 * dialog with the order number. The test reuses MainActivityChannelsTest's send, openRideScreen
 * and texts helpers against an activity of its own.
 */
package com.alreza.dispatch.rider;

import static com.alreza.dispatch.rider.MainActivityChannelsTest.DELIVERY;
import static com.alreza.dispatch.rider.MainActivityChannelsTest.openRideScreen;
import static com.alreza.dispatch.rider.MainActivityChannelsTest.send;
import static com.alreza.dispatch.rider.MainActivityChannelsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The delivery channel's next-order prompt; in its own class, so its ride is the process's first. */
@RunWith(RobolectricTestRunner.class)
public class NextOrderPromptTest {
    @Test
    public void aNextOrderPromptShowsOnTheRideScreenOnly() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<String, Object> prompt = new HashMap<>();
        prompt.put("orderNo", "B2002");
        prompt.put("pickupAddress", "12 Hill Road");
        // With no ride screen open, the prompt is declined with false rather than an error.
        assertEquals(false, send(activity, DELIVERY, "showNextOrderNavigationPrompt", prompt)[0]);
        Map<String, Object> ride = new HashMap<>();
        ride.put("fromLatitude", 39.9);
        ride.put("fromLongitude", 116.4);
        ride.put("toLatitude", 39.918);
        ride.put("toLongitude", 116.4);
        openRideScreen(activity, ride);
        // After openRideScreen the same prompt is accepted, and the latest dialog is the one it
        // showed.
        assertEquals(true, send(activity, DELIVERY, "showNextOrderNavigationPrompt", prompt)[0]);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The dialog's whole view tree is searched, so the order number may sit in any TextView.
        assertTrue(texts(shown.getWindow().getDecorView()).contains("B2002"));
    }
}
