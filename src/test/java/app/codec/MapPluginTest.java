/*
 * Drives the running activity's Flutter messenger through channel bridges, the way the Dart side
 * would. create asks flutter/platform_views for a view, find locates the MapView in the window,
 * and send idles the main looper so replies are ready. One test checks that moveCamera on the
 * view's own channel moves the camera; the other checks that an unknown view type gets an error
 * reply.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import channel.ChannelBridge;
import dart.Dart;

import com.alreza.dispatch.rider.MainActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The map plugin as the registrant attaches it: a map view made over flutter/platform_views, driven on its channel. */
@RunWith(RobolectricTestRunner.class)
public class MapPluginTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Object send(ChannelBridge channel, String method, Object arguments) {
        Object[] reply = Dart.call(channel, method, arguments);
        // Idling the main looper runs work posted by the handler before reply[0] is read.
        shadowOf(Looper.getMainLooper()).idle();
        return reply[0];
    }

    private Object create(String viewType) {
        Map<String, Object> create = new HashMap<>();
        // Id 0 is why the map channel below ends in _0.
        create.put("id", 0);
        create.put("viewType", viewType);
        create.put("width", 300.0);
        create.put("height", 200.0);
        create.put("direction", View.LAYOUT_DIRECTION_LTR);
        return send(new ChannelBridge(activity.engine.messenger.peer, "flutter/platform_views"), "create", create);
    }

    /**
     * Searches depth-first and returns the first MapView found, or null.
     */
    private static MapView find(View view) {
        if (view instanceof MapView) {
            return (MapView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MapView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aMapViewCreatedOverPlatformViewsMovesItsCameraOnItsChannel() {
        create("tencent_map_flutter");
        MapView mapView = find(activity.getWindow().getDecorView());
        // The channel is named after view id 0 from create and is built with ValueCodec, which
        // carries the moveCamera arguments.
        ChannelBridge map = new ChannelBridge(activity.engine.messenger.peer, "plugins.flutter.dev/tencent_map_flutter_0", ValueCodec.INSTANCE);
        Map<String, Object> move = new HashMap<>();
        move.put("position", new CameraPosition2(new Coordinate(39.9, 116.4), 0.0, 0.0, 15.0));
        move.put("duration", 0);
        send(map, "moveCamera", move);
        assertEquals(39.9, mapView.getMap().getCameraPosition().target.latitude, 1e-9);
        assertEquals(15f, mapView.getMap().getCameraPosition().zoom, 1e-6f);
    }

    @Test
    public void anUnregisteredViewTypeIsRefused() {
        assertTrue(String.valueOf(create("no_such_view")).startsWith("error"));
    }
}
