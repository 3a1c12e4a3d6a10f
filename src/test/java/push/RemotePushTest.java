/*
 * Exercises remote push through MainActivity's method channels. JUnit builds a new test instance
 * per method, so each test gets a fresh MainActivity. Calls go in through a ChannelBridge on the
 * engine's peer messenger. The first test also sets a default handler on that peer to record what
 * the Java side sends to Dart. Its steps must run in order: delivery initialize, the permission
 * answer, push initialize, the account bind, then a pushed message.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import channel.ChannelBridge;
import dart.Dart;
import com.alreza.dispatch.rider.MainActivity;
import uniffi.els.ElsLoopbackLibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Remote push through MainActivity's channels: AGOO registration over ELS, the account bind, a pushed message. */
@RunWith(RobolectricTestRunner.class)
public class RemotePushTest {
    private static final String DELIVERY = "com.alreza.dispatch.rider/delivery_activity";

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<String> toDart = new ArrayList<>();

    private Object[] send(String channel, String method, Object arguments) {
        return Dart.call(new ChannelBridge(activity.engine.messenger.peer, channel), method, arguments);
    }

    @Test
    public void initialisationRegistersBindsAndAPushedCancellationReachesDart() throws Exception {
        activity.engine.messenger.peer.defaultHandler = (channel, message, reply) -> {
            // Each outgoing message goes to q7.t_2.a_6.e and the string form of the result is
            // kept. The final assertion looks for the method name among these strings, and every
            // message is answered with null.
            toDart.add(String.valueOf(q7.t_2.a_6.e(message)));
            reply.reply(null);
        };
        // the delivery channel is ready once initialize has its notification answer
        send(DELIVERY, "initialize", null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The permission request exists only after the looper idle above, and the test answers it
        // as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Object[] deviceId = send("com.alreza.dispatch.rider/push", "initialize", null);
        Dart.pass(2000);
        assertTrue(String.valueOf(deviceId[0]).matches("[0-9a-f]{32}"));
        Object[] bound = send(DELIVERY, "initializeRemotePush", Collections.singletonMap("account", "rider-1001"));
        Dart.pass(1000);
        assertEquals(true, bound[0]);
        String id = ElsLoopbackLibrary.PushServer.push("{\"title\": \"Order cancelled\", \"body\": \"A1001\", \"extras\": "
                + "{\"eventType\": \"ORDER_CANCELLED\", \"orderNo\": \"A1001\", \"cancellationVersion\": \"1\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(id);
        // The extras' eventType ORDER_CANCELLED must lead to an orderCancellationReceived call
        // towards Dart.
        assertTrue(toDart.contains("orderCancellationReceived"));
    }

    @Test
    public void initialisationWithoutAnAccountIsRefused() throws Exception {
        // With no account key, the bind answers false rather than an error.
        Object[] reply = send(DELIVERY, "initializeRemotePush", Collections.emptyMap());
        Dart.pass(200);
        assertEquals(false, reply[0]);
    }
}
