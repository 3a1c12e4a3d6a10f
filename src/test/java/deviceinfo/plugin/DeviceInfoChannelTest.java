/*
 * Checks the device-info channel from the Dart side. Each test builds a BaseActivity on a
 * Robolectric device that has a touchscreen feature, sends one method call through a ChannelBridge
 * on the engine's peer messenger, idles the main looper and checks the first element of the reply
 * array.
 */
package deviceinfo.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.FeatureInfo;
import android.os.Build;
import android.os.Looper;

import activity.BaseActivity;
import channel.ChannelBridge;
import dart.Dart;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoChannelTest {
    /** Calls the method on the device-info channel from the Dart side of the activity's engine. */
    private static Object callFromDart(String method) {
        // Robolectric's device has no system features, a phone has: one named feature and the unnamed OpenGL ES entry.
        FeatureInfo touchscreen = new FeatureInfo();
        touchscreen.name = "android.hardware.touchscreen";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(touchscreen);
        // This unnamed entry must not appear among the features: the test expects systemFeatures
        // to hold only the touchscreen name.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(new FeatureInfo());
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Object[] reply = Dart.call(new ChannelBridge(activity.engine.messenger.peer, "dev.fluttercommunity.plus/device_info"), method, null);
        // Idling runs whatever the plugin posted to the main thread, so reply[0] is read only
        // after that work has run.
        shadowOf(Looper.getMainLooper()).idle();
        return reply[0];
    }

    @Test
    public void getDeviceInfoAnswersTheDeviceMap() {
        Map<?, ?> info = (Map<?, ?>) callFromDart("getDeviceInfo");
        assertEquals(Build.MODEL, info.get("model"));
        assertEquals(Build.VERSION.SDK_INT, ((Map<?, ?>) info.get("version")).get("sdkInt"));
        assertEquals(Collections.singletonList("android.hardware.touchscreen"), info.get("systemFeatures"));
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        // A method the plugin does not handle comes back as the string "not implemented" in
        // reply[0].
        assertEquals("not implemented", callFromDart("getBatteryLevel"));
    }
}
