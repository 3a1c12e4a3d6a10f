/*
 * Replays a script of Dart-side actions against the real app under Robolectric and prints a
 * transcript. run() reads the script, launches the launcher activity and points the Dart-side
 * messenger's default handler at a printer. Each line then either performs a device action or
 * sends a method call through a ChannelBridge. After each line the main looper is idled and
 * follow() brings up any service or activity the app started, while tracking the current screen.
 * mapValue, typed and written translate between the script's JSON and the map codec's own types;
 * toJava and json convert between org.json and plain Java values.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import activity.BaseActivity;
import channel.ChannelBridge;
import channel.Messenger;
import com.alreza.dispatch.rider.RiderLocationService;
import invocation.MethodResult;

import app.codec.ValueCodec;
import app.navigation.map.NavigationUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import uniffi.els.ElsLoopbackLibrary;

/**
 * The start command: launches the manifest's launcher activity the way the launcher does and plays the Dart side
 * from the file named by -Dcalls, printing each reply and every call or event the Java side sends to Dart. A line is
 * "channel method [JSON arguments]" (on a map view's channel {"#": TYPE, "v": VALUE} is a value of the map plugin's
 * codec, and a reply of its types prints in that form), "service channel method [JSON]" (the location service's own
 * Dart side), "screenshot FILE.png" (a dialog the screen shows drawn on top), "back", "wait MS", "permission
 * grant|deny", "location LAT LNG [bearing speed]" or "push {title, body, extras}" (the push server stand-in delivers a
 * message and its notification is opened). An activity or service the app starts is started; an activity becomes
 * the current screen. Blank lines and lines starting with # are skipped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * The first activity: follow() falls back to it when a later screen finishes, and "back" does
     * nothing while it is current.
     */
    private Activity launcher;

    @Test
    public void run() throws Exception {
        String calls = System.getProperty("calls");
        // The script path has no default, so running without -Dcalls fails at once.
        if (calls == null) {
            throw new IllegalArgumentException("name the calls file: -Dcalls=FILE");
        }
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's device has no system features: give it a phone's usual ones and its OpenGL ES 3.2 entry.
        for (String name : new String[] {"android.hardware.touchscreen", "android.hardware.wifi", "android.hardware.location.gps", null}) {
            FeatureInfo feature = new FeatureInfo();
            feature.name = name;
            feature.reqGlEsVersion = name == null ? 0x30002 : 0;
            shadowOf(context.getPackageManager()).addSystemAvailableFeature(feature);
        }
        // Resolved from the manifest's MAIN/LAUNCHER entry. An app without one gives null, and the
        // next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activityClass = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        launch.setClassName(context, activityClass.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, launch).setup();
        System.out.println("started " + activityClass.getName());
        Activity current = controller.get();
        launcher = current;

        // The launcher must extend BaseActivity. peer is the messenger on the Dart side of its
        // engine: script calls are sent from it, and the Java side's calls arrive at it.
        Messenger dart = ((BaseActivity) controller.get()).engine.messenger.peer;
        // Channels that got a "listen" call; later messages on them print as events, not as calls.
        Set<String> listening = new HashSet<>();
        Messenger.MessageHandler toDart = (channel, message, reply) -> {
            if (listening.contains(channel)) {
                // For events, one byte is taken from the message before q7.t_2.a_6.e is applied.
                // For calls, e is applied twice to the same message: the first result prints as
                // the method and the second as its arguments.
                message.get();
                System.out.println("<< event " + channel + " " + json(q7.t_2.a_6.e(message)));
            } else {
                Object method = q7.t_2.a_6.e(message);
                System.out.println("<< call " + channel + " " + method + " " + json(q7.t_2.a_6.e(message)));
            }
            // Every message is answered with null, so the Java side's send completes.
            reply.reply(null);
        };
        dart.defaultHandler = toDart;
        for (String line : Files.readAllLines(Paths.get(calls))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The messenger a line talks to; the "service " prefix switches it for that line only.
            Messenger to = dart;
            if (line.startsWith("service ")) {
                // the Dart side of the location service's own engine: "service channel method [JSON arguments]"
                to = RiderLocationService.instance.session.messenger.peer;
                to.defaultHandler = toDart;
                line = line.substring(8).trim();
            }
            // A limit of three parts keeps JSON arguments whole even when they contain spaces: ch
            // m {"a": 1} splits into ch, m and {"a": 1}.
            String[] parts = line.split("\\s+", 3);
            if (parts[0].equals("screenshot")) {
                screenshot(current, parts[1]);
                continue;
            }
            if (parts[0].equals("back")) {
                // the rider presses Back on the screen opened over the launcher
                if (current == controller.get()) {
                    System.out.println("< nothing to leave");
                } else {
                    current.onBackPressed();
                    shadowOf(Looper.getMainLooper()).idle();
                    current = follow(current);
                }
                continue;
            }
            if (parts[0].equals("wait")) {
                // lets time pass on the main looper and, in real time, for the app's own threads
                for (long left = Long.parseLong(parts[1]); left > 0; left -= 50) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, left)));
                    Thread.sleep(Math.min(50, left));
                }
                current = follow(current);
                continue;
            }
            if (parts[0].equals("permission")) {
                // the user's answer to the permission request the app made last: "permission grant|deny"
                ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
                if (request == null) {
                    System.out.println("< no permission request");
                    continue;
                }
                int[] results = new int[request.requestedPermissions.length];
                // Every permission in the request gets the same answer.
                Arrays.fill(results, parts[1].equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                if (parts[1].equals("grant")) {
                    // Granting also updates the app's permission state, so later permission checks
                    // see the grant; a denial leaves that state as it was.
                    shadowOf(current.getApplication()).grantPermissions(request.requestedPermissions);
                }
                current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                shadowOf(Looper.getMainLooper()).idle();
                current = follow(current);
                continue;
            }
            if (parts[0].equals("push")) {
                // the push server stand-in delivers a message to the device; the rider opens the notification it shows
                String id = ElsLoopbackLibrary.PushServer.push(line.substring(4).trim());
                shadowOf(Looper.getMainLooper()).idle();
                // The id returned by push is used as the notification tag, with notification id 0.
                // A null id means nothing was shown.
                Notification shown = id == null ? null : shadowOf(context.getSystemService(NotificationManager.class)).getNotification(id, 0);
                System.out.println(shown == null ? "< no notification shown" : "< notification shown: " + id);
                if (shown != null) {
                    // Firing the content intent records whatever activity or service it starts,
                    // and follow() below then brings that up.
                    shown.contentIntent.send();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                current = follow(current);
                continue;
            }
            if (parts[0].equals("location")) {
                // a GPS fix from the device: "location LAT LNG [bearing speed]"
                String[] values = line.split("\\s+");
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(values[1]));
                fix.setLongitude(Double.parseDouble(values[2]));
                // Accuracy is fixed at 5 m, and both timestamps are read from the wall clock and
                // the elapsed-realtime clock when the line runs.
                fix.setAccuracy(5f);
                if (values.length > 4) {
                    fix.setBearing(Float.parseFloat(values[3]));
                    fix.setSpeed(Float.parseFloat(values[4]));
                }
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                // The fix goes to listeners registered with the LocationManager, and the idle lets
                // the app handle it on the main thread.
                shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
                shadowOf(Looper.getMainLooper()).idle();
                current = follow(current);
                continue;
            }
            // A listen call marks its channel before the call is sent, so events the app sends in
            // response already print as events. A line of a single word fails here on parts[1].
            if (parts[1].equals("listen")) {
                listening.add(parts[0]);
            }
            // JSON null becomes Java null, and a missing third part means no arguments.
            Object arguments = parts.length < 3 ? null : toJava(new JSONTokener(parts[2]).nextValue());
            // a map view's channel speaks the map plugin's codec; {"#": TYPE, "v": VALUE} there is a value of its own types
            boolean mapChannel = parts[0].startsWith("plugins.flutter.dev/tencent_map_flutter_");
            if (mapChannel) {
                arguments = mapValue(arguments);
            }
            (mapChannel ? new ChannelBridge(to, parts[0], ValueCodec.INSTANCE) : new ChannelBridge(to, parts[0])).invokeMethod(parts[1], arguments, new MethodResult() {
                @Override
                public void success(Object result) {
                    System.out.println("< " + json(mapChannel ? typed(result) : result));
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    System.out.println("< error " + errorCode + ": " + errorMessage + " " + json(errorDetails));
                }

                @Override
                public void notImplemented() {
                    System.out.println("< not implemented");
                }
            });
            // Idling runs the handler's work and any posted replies before the next line; follow()
            // then picks up whatever the call started.
            shadowOf(Looper.getMainLooper()).idle();
            current = follow(current);
        }
        // Only the launcher's controller is torn down; activities started by follow() are left as
        // they are.
        controller.pause().stop().destroy();
    }

    /** Starts the activity the current one asked for, as the system would, and makes it current. */
    private Activity follow(Activity current) {
        // Each call takes at most one started service and one started activity, and each getNext
        // call removes what it returns from the shadow's record.
        Intent service = shadowOf(current.getApplication()).getNextStartedService();
        if (service != null && service.getComponent() != null) {
            try {
                Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                // The service is created and given one start command, with flags 0 and start id 1,
                // as after startService.
                Robolectric.buildService(type, service).create().startCommand(0, 1);
                System.out.println("started service " + type.getName());
            } catch (ClassNotFoundException e) {
                // a service of another app
            }
        }
        Intent next = shadowOf(current.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            // a screen that finished leaves the launcher current again
            return current.isFinishing() ? launcher : current;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // A single-top intent for the class already on screen goes to onNewIntent of that
            // instance instead of building a new one.
            if (type == current.getClass() && (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                new Instrumentation().callActivityOnNewIntent(current, next);
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("new intent " + type.getName());
                return current;
            }
            Activity started = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("started " + type.getName());
            return started;
        } catch (ClassNotFoundException e) {
            // An activity of another app cannot be loaded, so the current screen stays as it is.
            return current;
        }
    }

    private static void screenshot(Activity activity, String file) throws IOException {
        View view = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size. A window that was never laid out has width 0, and
        // createBitmap then throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        // a dialog the screen shows is drawn over it as the device shows it: the screen dimmed, the dialog centred on top
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs that are still showing and belong to this activity are drawn, in the
            // order the shadow lists them.
            if (!dialog.isShowing() || NavigationUtils.findActivity(dialog.getContext()) != activity) {
                continue;
            }
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            if ((attributes.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // The dim follows the dialog's dimAmount: 0.6 gives round(153) = 153 alpha of
                // black over everything drawn so far.
                canvas.drawColor(Color.argb(Math.round(attributes.dimAmount * 255), 0, 0, 0));
            }
            View window = dialog.getWindow().getDecorView();
            canvas.save();
            // Centres the dialog window: a 1080-wide screen and an 800-wide dialog give an x
            // offset of 140.
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("< saved " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /** Builds the map plugin codec's own values: {"#": TYPE, "v": VALUE} is read as that codec reads type TYPE. */
    private static Object mapValue(Object value) {
        if (value instanceof Map && ((Map<?, ?>) value).containsKey("#")) {
            // The inner value is converted first, then written by ValueCodec and handed to f with
            // the type byte. A TYPE of 129 becomes byte -127, the same bits 0x81 that typed()
            // turns back into 129. Other keys next to "#" are ignored.
            return ValueCodec.INSTANCE.f((byte) ((Number) ((Map<?, ?>) value).get("#")).intValue(), written(mapValue(((Map<?, ?>) value).get("v"))));
        }
        if (value instanceof Map) {
            // Plain maps and lists are rebuilt with each element converted, so tagged values can
            // sit at any depth.
            Map<Object, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(entry.getKey(), mapValue(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(mapValue(item));
            }
            return list;
        }
        return value;
    }

    /** A reply of the map plugin's own types as the calls file writes it: {"#": TYPE, "v": VALUE}, as ValueCodec writes it. */
    private static Object typed(Object value) {
        ByteBuffer buffer = written(value);
        // The first written byte is the type, masked to 0..255 so that bytes above 0x7f do not
        // turn negative.
        int type = buffer.get() & 0xff;
        if (type < 0x80) {
            return value;
        }
        Map<String, Object> typed = new LinkedHashMap<>();
        typed.put("#", type);
        // The rest of the buffer after the type byte is passed to q7.t_2.a_6.e for the "v" part.
        typed.put("v", q7.t_2.a_6.e(buffer));
        return typed;
    }

    /** The value as ValueCodec writes it, ready to be read back. */
    private static ByteBuffer written(Object value) {
        q7.s_2 stream = new q7.s_2();
        ValueCodec.INSTANCE.k(stream, value);
        return ByteBuffer.wrap(stream.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            // JSONObject keys go into a HashMap, so their order is not kept.
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).get(i)));
            }
            return list;
        }
        // JSONObject.NULL becomes null; numbers, strings and booleans stay as org.json parsed
        // them, so [1, null] gives a list of 1 and null.
        return json == JSONObject.NULL ? null : json;
    }

    private static String json(Object value) {
        Object wrapped = JSONObject.wrap(value);
        // wrap turns maps and collections into JSONObject or JSONArray and null into
        // JSONObject.NULL. A plain string is quoted here, so ok prints as "ok", not bare.
        return wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
    }
}
