/*
 * Bridges a Dart method channel to the ELS connection. onAttachedToEngine stores the application
 * context and registers the handler before any call can arrive. initialize then answers at once
 * when already registered and connected, refuses a second concurrent start, or stores the
 * MethodResult and connects on a new thread. state, connectionActive and pendingResult are read
 * and written from that thread, the connection callbacks and the channel's thread, so they are
 * volatile or atomic.
 */
package push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;

import agoo.AgooRegister;
import app.delivery.RiderHelper;
import app.session.els.ElsConnectionConfig;
import app.session.els.ElsConnectionManager;
import app.session.els.ElsConnectionOptions;
import app.utdid.UtdidManager;
import appcontext.AppContextHolder;
import channel.ChannelBridge;
import channel.MethodCallHandler;
import engine.EnginePlugin;
import engine.MapEnvironment;
import invocation.MethodCall;
import invocation.MethodResult;
import logging.TagLogger;

/**
 * The push plugin: on Dart's "initialize" it opens the ELS long connection, whose connected event
 * starts the AGOO device registration (DelayedTask case 8); the call is answered with the AGOO
 * device id once registered, or with the error that ended the connection. State: 1 down,
 * 2 connecting, 3 registered.
 */
public final class PushChannel implements EnginePlugin, MethodCallHandler {
    public static final TagLogger log = new TagLogger("PushChannel");
    /** The ELS business id that AGOO frames travel under. */
    public static final int AGOO_BIZ_ID = 4;

    /**
     * Down until initialize sets 2; a failure on the connect thread resets it to 1.
     */
    public volatile int state = 1;
    public final AtomicBoolean connectionActive = new AtomicBoolean(false);
    /**
     * Holds the caller's MethodResult while a connect runs; it is read and cleared before being
     * answered, so this path answers each call at most once.
     */
    public volatile MethodResult pendingResult;
    public final AgooRegister register = new AgooRegister();
    public final ConcurrentHashMap pendingTokenRequests = new ConcurrentHashMap();
    private ChannelBridge channel;
    private Context context;

    @Override
    public void onAttachedToEngine(MapEnvironment environment) {
        // The application context is kept, so the long-lived connection does not hold on to an
        // Activity.
        context = environment.context.getApplicationContext();
        AppContextHolder.INSTANCE.initContext(context);
        RiderHelper.ready = true;
        channel = new ChannelBridge(environment.messenger, "com.alreza.dispatch.rider/push");
        channel.setHandler(this);
    }

    @Override
    public void onDetachedFromEngine(MapEnvironment environment) {
        // Unregisters this handler before dropping the bridge, so no further calls arrive.
        channel.setHandler(null);
        channel = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if ("initialize".equals(call.method)) {
            initialize(result);
        } else {
            // Any method other than initialize gets the standard not-implemented reply.
            result.notImplemented();
        }
    }

    private void initialize(MethodResult result) {
        // Both must hold: state 3 with the connection down falls through and reconnects.
        if (state == 3 && connectionActive.get()) {
            result.success(SecurityBoxServiceFactory.getSecurityBoxService().getAgooDeviceId());
            return;
        }
        // A second call while connecting gets IN_PROGRESS and leaves the first caller's
        // pendingResult in place.
        if (state == 2) {
            result.error("IN_PROGRESS", "push initialisation is already running", null);
            return;
        }
        // Set before state becomes 2 and before the thread starts, so a failure on that thread can
        // find it.
        pendingResult = result;
        state = 2;
        Context context = this.context;
        // Connecting, and buildConfig's package-manager lookups, run on a new thread rather than
        // the caller's.
        new Thread(() -> {
            try {
                // This plugin goes in both as the connection listener and, in the map, as the
                // handler for business id AGOO_BIZ_ID.
                ElsConnectionManager.sharedLock.getConfig().connect(context, buildConfig(context), new ElsConnectionOptions(0, 1),
                        this, Collections.singletonMap(AGOO_BIZ_ID, this));
            } catch (Exception e) {
                log.error("ELS connect failed: " + e.getMessage());
                state = 1;
                // Takes and clears pendingResult before answering, so a second failure report
                // cannot answer the same call twice.
                MethodResult pending = pendingResult;
                pendingResult = null;
                if (pending != null) {
                    pending.error("CONNECTION_ERROR", e.getMessage(), null);
                }
            }
        }).start();
    }

    private static ElsConnectionConfig buildConfig(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        // A NameNotFoundException here or below reaches the connect thread, which answers
        // CONNECTION_ERROR.
        ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        // With no metadata bundle both values are empty; a bundle without the key gives "null"
        // from String.valueOf, which then counts as not a number.
        String appKey = info.metaData != null ? String.valueOf(info.metaData.get("com.alibaba.app.appkey")) : "";
        String appSecret = info.metaData != null ? String.valueOf(info.metaData.get("com.alibaba.app.appsecret")) : "";
        PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        // A null versionName is sent as an empty string.
        String version = packageInfo.versionName != null ? packageInfo.versionName : "";
        // The connection takes a numeric app key; a key that is not a number goes as 0.
        long numericKey = appKey.matches("\\d{1,18}") ? Long.parseLong(appKey) : 0L;
        // A null utdid is likewise sent as an empty string.
        String utdid = UtdidManager.getUtdid(context);
        return new ElsConnectionConfig(numericKey, utdid != null ? utdid : "", version, appSecret, context.getPackageName());
    }

    /** A message from the push server must be a JSON object. */
    public static void validate(byte[] bytes) throws JSONException {
        // Parsing is the whole check: a malformed or non-object payload throws JSONException, and
        // the parsed object is discarded.
        new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }

    /** Decodes the message's JSON object; it goes back as the reply. */
    public static byte[] decode(byte[] bytes) throws JSONException {
        // Re-serialising compacts the text, e.g. {"a": 1} comes back as {"a":1}, so the reply
        // bytes can differ from the input.
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8)).toString().getBytes(StandardCharsets.UTF_8);
    }
}
