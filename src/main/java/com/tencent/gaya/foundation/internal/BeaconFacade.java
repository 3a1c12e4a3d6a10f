/*
 * Wraps the beacon SDK's static UserAction API behind one switch, so callers can report events
 * whether or not a usable SDK build is present. checkSdk must run first. It confirms that
 * UserAction loads, reads the SDK version (directly, or by reflection when that call throws), and
 * sets enabled only for version 3.1.2 or later. Until then, and on an absent or older SDK, every
 * other method returns early, or returns an empty string or false, so it does nothing.
 * isVersionAtLeast, with leadingNumber, does the dotted version comparison used both by checkSdk
 * and by setOmgId.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;

import com.tencent.tmsbeacon.event.UserAction;
import com.tencent.tmsbeacon.event.open.BeaconInitException;
import com.tencent.tmsbeacon.upload.InitHandleListener;
import com.tencent.tmsbeacon.upload.TunnelInfo;
import com.tencent.tmsbeacon.upload.UploadHandleListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;

public class BeaconFacade {

    /**
     * Only checkSdk sets this, and nothing here ever clears it. Every forwarding method reads it
     * without synchronization.
     */
    public static boolean enabled;
    /**
     * Version found by the last checkSdk call, or null when neither the direct call nor the
     * reflective fallback produced one.
     */
    public static String sdkVersion;

    /**
     * Reads the beacon SDK version, falling back to reflection on the class named in the failure message,
     * and enables the facade when the version is at least 3.1.2.
     */
    public static void checkSdk(Context context) {
        try {
            // Probing the class first sends a missing SDK to the ClassNotFoundException handler
            // below, which leaves enabled untouched.
            Class.forName("com.tencent.tmsbeacon.event.UserAction");

            // Cleared so that a failed lookup in this call is not masked by a version left from an
            // earlier call.
            sdkVersion = null;

            try {
                sdkVersion = UserAction.getSDKVersion();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    String msg = e.getMessage();

                    // The fallback reads the exception message and takes the text from the first
                    // "com" up to the first "(" as a qualified method name. For example,
                    // "com.x.Y.ver(" gives "com.x.Y.ver". A null message, or one missing either
                    // marker, throws here and is caught by the inner handler, leaving sdkVersion
                    // null.
                    String method = msg.substring(msg.indexOf("com"), msg.indexOf("("));

                    // Splits at the last dot: everything before it is the class name and
                    // everything after it is the method name.
                    String className = method.substring(0, method.lastIndexOf('.'));

                    String methodName = method.substring(method.lastIndexOf('.') + 1);

                    Class<?> clazz = Class.forName(className);

                    Object beacon;

                    try {
                        // The receiver comes from a public constructor taking a Context. If that
                        // is absent or fails, a static method named "a" taking a Context is
                        // invoked instead, and its result becomes the receiver.
                        Constructor<?> constructor = clazz.getConstructor(Context.class);

                        constructor.setAccessible(true);

                        beacon = constructor.newInstance(context);
                    } catch (Exception e1) {
                        Method method1 = clazz.getDeclaredMethod("a", Context.class);

                        beacon = method1.invoke(null, context);
                    }

                    // The method must be public and take no arguments. A non-String result fails
                    // the cast, and any failure here keeps sdkVersion null.
                    sdkVersion = (String) clazz.getMethod(methodName).invoke(beacon);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            if (sdkVersion != null) {
                // A version below 3.1.2 leaves enabled as it was; it does not reset a true from an
                // earlier call.
                if (isVersionAtLeast(sdkVersion, "3.1.2")) {
                    enabled = true;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * As in every init variant, a BeaconInitException is printed and swallowed, so the caller gets
     * no signal and enabled stays true.
     */
    public static void initUserAction(Context context) {
        if (!enabled) return;
        try {
            UserAction.initUserAction(context);
        } catch (BeaconInitException e) {
            e.printStackTrace();
        }
    }

    public static void onPageOut(String pageId) {
        if (!enabled) return;
        UserAction.onPageOut(pageId);
    }

    public static void setAppKey(String appKey) {
        if (!enabled) return;
        UserAction.setAppKey(appKey);
    }

    public static void setAppVersion(String appVersion) {
        if (!enabled) return;
        UserAction.setAppVersion(appVersion);
    }

    public static void setChannelId(String channelId) {
        if (!enabled) return;
        UserAction.setChannelID(channelId);
    }

    public static void setOmgId(String omgId) {
        if (!enabled) return;
        // Unlike the other setters, this one re-reads the SDK version on every call and forwards
        // only for 3.2.0 or later. Below that, the id is dropped silently.
        if (isVersionAtLeast(UserAction.getSDKVersion(), "3.2.0")) {
            UserAction.setOmgId(omgId);
        }
    }

    public static void setQq(String qq) {
        if (!enabled) return;
        UserAction.setQQ(qq);
    }

    public static void setUserId(String userId) {
        if (!enabled) return;
        UserAction.setUserID(userId);
    }

    public static void setUserIdWithType(String userId, String accountType) {
        if (!enabled) return;
        UserAction.setUserID(userId, accountType);
    }

    public static String getSdkVersion() {
        // While disabled this returns an empty string rather than the stored sdkVersion.
        if (!enabled) return "";
        return UserAction.getSDKVersion();
    }

    public static void onPageIn(String pageId) {
        if (!enabled) return;
        UserAction.onPageIn(pageId);
    }

    public static void setReportDomain(String domain1, String domain2) {
        if (!enabled) return;
        UserAction.setReportDomain(domain1, domain2);
    }

    public static void setUploadMode(boolean realtime) {
        if (!enabled) return;
        UserAction.setUploadMode(realtime);
    }

    public static void uploadRecords() {
        if (!enabled) return;
        UserAction.doUploadRecords();
    }

    public static String getCloudParams(String s) {
        if (!enabled) return "";
        return UserAction.getCloudParas(s);
    }

    /**
     * Same as initUserAction, plus the realtime flag; init failures are swallowed the same way.
     */
    public static void initUserActionWithMode(Context context, boolean realtime) {
        if (!enabled) return;
        try {
            UserAction.initUserAction(context, realtime);
        } catch (BeaconInitException e) {
            e.printStackTrace();
        }
    }

    public static void initUserActionWithTimeout(Context context, boolean realtime, long maxMillis) {
        if (!enabled) return;
        try {
            UserAction.initUserAction(context, realtime, maxMillis);
        } catch (BeaconInitException e) {
            e.printStackTrace();
        }
    }

    public static void initUserActionWithListeners(Context context, boolean realtime, long maxMillis, InitHandleListener initHandleListener, UploadHandleListener uploadHandleListener) {
        if (!enabled) return;
        try {
            UserAction.initUserAction(context, realtime, maxMillis, initHandleListener, uploadHandleListener);
        } catch (BeaconInitException e) {
            e.printStackTrace();
        }
    }

    public static void registerTunnel(String tunnelId, String remoteId, String escapePolicy) {
        if (!enabled) return;
        // The three strings go into the TunnelInfo in the order received.
        UserAction.registerTunnel(new TunnelInfo(tunnelId, remoteId, escapePolicy));
    }

    public static void onUserActionToTunnel(String eventId, String tunnelId, Map<String, String> params, boolean isLogin, boolean realtime) {
        if (!enabled) return;
        UserAction.onUserActionToTunnel(eventId, tunnelId, params, isLogin, realtime);
    }

    public static void onUserActionToTunnelTimed(
            String eventId,
            String tunnelId,
            boolean success,
            long startMillis,
            long endMillis,
            Map<String, String> params,
            boolean isLogin,
            boolean realtime
    ) {
        if (!enabled) return;
        UserAction.onUserActionToTunnel(eventId, tunnelId, success, startMillis, endMillis, params, isLogin, realtime);
    }

    public static void setAdditionalInfo(String key, Map<String, String> value) {
        if (!enabled) return;
        UserAction.setAdditionalInfo(key, value);
    }

    public static void setAdditionalInfoMap(Map<String, String> info) {
        if (!enabled) return;
        UserAction.setAdditionalInfo(info);
    }

    public static void flushObjectsToDb(boolean force) {
        if (!enabled) return;
        UserAction.flushObjectsToDB(force);
    }

    public static void setLogEnabled(boolean debug, boolean print) {
        if (!enabled) return;
        UserAction.setLogAble(debug, print);
    }

    /**
     * Compares the dot-separated parts numerically from left to right; a missing part counts as 0,
     * and the first unequal pair decides. "3.1.10" against "3.1.2": 3=3, 1=1, then 10>2, so true.
     * "3.1" against "3.1.0" ends equal, so true. A null actualVersion throws NullPointerException.
     */
    public static boolean isVersionAtLeast(final String actualVersion, final String targetVersion) {
        String[] actualParts = actualVersion.split("\\.");
        String[] targetParts = targetVersion.split("\\.");
        for (int i = 0; i < Math.max(actualParts.length, targetParts.length); i++) {
            int actual = i < actualParts.length ? leadingNumber(actualParts[i]) : 0;
            int target = i < targetParts.length ? leadingNumber(targetParts[i]) : 0;
            if (actual != target) return actual > target;
        }
        return true;
    }

    /**
     * Reads only a part's leading digits, so "2-beta" gives 2 and a part with no leading digit
     * gives 0. A very long digit run wraps around the int range.
     */
    private static int leadingNumber(String part) {
        int n = 0;
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            n = n * 10 + (part.charAt(i) - '0');
        }
        return n;
    }

    public static boolean onUserAction(
            String eventId,
            boolean success,
            long startMillis,
            long endMillis,
            Map<String, String> params,
            boolean isLogin
    ) {
        // Returns false without reporting when disabled; otherwise it passes on UserAction's own
        // result.
        if (!enabled) return false;
        return UserAction.onUserAction(eventId, success, startMillis, endMillis, params, isLogin);
    }

    public static boolean onUserActionExtended(
            String eventId,
            boolean success,
            long startMillis,
            long endMillis,
            Map<String, String> params,
            boolean isLogin,
            boolean realtime
    ) {
        if (!enabled) return false;
        return UserAction.onUserAction(eventId, success, startMillis, endMillis, params, isLogin, realtime);
    }

    /**
     * Same gating as onUserAction: false when disabled, otherwise the result of loginEvent.
     */
    public static boolean onLoginEvent(boolean success, long durationMillis, Map<String, String> params) {
        if (!enabled) return false;
        return UserAction.loginEvent(success, durationMillis, params);
    }
}
