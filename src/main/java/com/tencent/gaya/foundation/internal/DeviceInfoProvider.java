/*
 * Answers device, app and SDK questions for one SDK context by asking Android services on each
 * call rather than caching their answers. Two generated ids are kept in a private
 * shared-preferences file so they survive restarts. The device id can be renewed, and callbacks
 * registered here hear each renewal. SDK values come from the business options with fallbacks, and
 * network state is reduced to a NetworkType.
 */
package com.tencent.gaya.foundation.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.models.info.AndroidSystem;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.OpenSDK;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.SDKOptions;
import com.tencent.gaya.framework.tools.Streams;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Reads what the info component reports from the package manager, the display, the connectivity
 * service, the business options, and identifiers kept in shared preferences.
 */
public class DeviceInfoProvider {

    /**
     * The preference file and keys under which the generated ids are stored; changing them loses
     * the ids already saved.
     */
    public static final String PREFS_NAME = "gaya_device_info";
    public static final String KEY_SUID = "suid";
    public static final String KEY_DUID = "duid";

    public final SDKContext context;
    public final Context appContext;
    public final SharedPreferences prefs;
    /**
     * A copy-on-write set: a callback added twice is held once, and registering a callback during
     * a renewal does not disturb the loop in duid.
     */
    public final Set<Streams.Callback<String>> duidCallbacks = new CopyOnWriteArraySet<>();

    public DeviceInfoProvider(SDKContext context) {
        this.context = context;
        this.appContext = context.getContext();
        this.prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public final BizOptions options() {
        return context.getOptions();
    }

    /**
     * Asks the package manager about this app on every call. Returns null if the package is not
     * found, which appVersion turns into an empty string.
     */
    public final PackageInfo packageInfo() {
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String appPackage() {
        return appContext.getPackageName();
    }

    public String appName() {
        ApplicationInfo info = appContext.getApplicationInfo();
        // Falls back to the package name when there is no application info or no label.
        CharSequence label = info == null ? null : appContext.getPackageManager().getApplicationLabel(info);
        return label == null ? appPackage() : label.toString();
    }

    public String appVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public String sdkVersion() {
        // A version name set in the business options wins; otherwise OpenSDK.versionName() is
        // used.
        return options().getStringValue(SDKInfo.Options.Attribute.VERSION_NAME, OpenSDK.versionName());
    }

    public String sdkVersionCode() {
        // The code may be stored as any object; it is turned into text, and a missing code gives
        // an empty string.
        Object code = options().getObj(SDKInfo.Options.Attribute.VERSION_CODE, null);
        return code == null ? "" : String.valueOf(code);
    }

    public String sdkFlavor() {
        return options().getStringValue(SDKInfo.Options.Attribute.FLAVOR, "");
    }

    public String sdkBuildType() {
        return options().getStringValue(SDKInfo.Options.Attribute.BUILD_TYPE, "");
    }

    public String sdkApiKey() {
        return options().getStringValue(SDKOptions.GlobalOptions.Attribute.API_KEY, "");
    }

    /**
     * An id made once per installation and kept afterwards.
     */
    public String suid() {
        return storedId(KEY_SUID, false);
    }

    /**
     * The device id; reGet makes a new one and tells the registered callbacks.
     */
    public String duid(boolean reGet) {
        // With reGet false, the stored id is returned (or made, if none exists yet) and no
        // callback runs.
        String duid = storedId(KEY_DUID, reGet);
        if (reGet) {
            for (Streams.Callback<String> callback : duidCallbacks) {
                callback.callback(duid);
            }
        }
        return duid;
    }

    /**
     * Synchronized so that two threads asking at once cannot each make and store a different id.
     * apply writes in the background, but the in-memory preferences already hold the new value, so
     * the next call returns it.
     */
    public final synchronized String storedId(String key, boolean renew) {
        String id = prefs.getString(key, null);
        if (id == null || renew) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }

    public boolean supportDuid() {
        return true;
    }

    public void registerCallback(Streams.Callback<String> callback) {
        duidCallbacks.add(callback);
    }

    /**
     * The vendor OAID service's answer: a supported, non-empty OAID goes to the callback; otherwise
     * the callback gets this provider's own device id.
     */
    public static void onVendorResult(DeviceInfoProvider provider, Streams.Callback<String> callback, boolean isSupport, String oaid, String aaid) {
        // An unsupported service, or a null or empty OAID, falls back to duid(false), which may
        // make and store a device id if none exists yet; aaid is not used.
        callback.callback(isSupport && oaid != null && !oaid.isEmpty() ? oaid : provider.duid(false));
    }

    public final DisplayMetrics metrics() {
        return appContext.getResources().getDisplayMetrics();
    }

    public int[] windowDisplaySize() {
        return new int[]{windowWidth(), windowHeight()};
    }

    public String deviceResolution() {
        // Width then height in pixels, for example "1080*2340".
        return windowWidth() + "*" + windowHeight();
    }

    public float deviceDensity() {
        return metrics().density;
    }

    public String deviceModel() {
        return Build.MODEL;
    }

    public int windowPixels() {
        // The product of width and height; for example, 1080 by 2340 gives 2527200.
        return windowWidth() * windowHeight();
    }

    public int windowWidth() {
        // Reads the display metrics on every call, so the result is whatever the resources report
        // at that moment.
        return metrics().widthPixels;
    }

    public int windowHeight() {
        return metrics().heightPixels;
    }

    public String userAgent() {
        // The system http.agent property when it is set; otherwise "Android " plus the release,
        // for example "Android 13".
        return System.getProperty("http.agent", "Android " + Build.VERSION.RELEASE);
    }

    public int glEsVersion() {
        ActivityManager manager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        // 0 when the activity service is missing. Otherwise, the required GL ES version as Android
        // packs it, with the major version in the upper 16 bits.
        return manager == null ? 0 : manager.getDeviceConfigurationInfo().reqGlEsVersion;
    }

    public int systemVersion() {
        return Build.VERSION.SDK_INT;
    }

    public AndroidSystem.NetworkType netType() {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing service, no active network, or a network that is not connected all give
        // NET_UNKNOWN.
        if (info == null || !info.isConnected()) {
            return AndroidSystem.NetworkType.NET_UNKNOWN;
        }
        // Only Wi-Fi and mobile are told apart; any other type, such as Ethernet, gives NET_OTH.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return AndroidSystem.NetworkType.NET_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return mobileType(info.getSubtype());
            default:
                return AndroidSystem.NetworkType.NET_OTH;
        }
    }

    /**
     * Sorts a mobile network's radio type into its generation; a type of none of them is other.
     */
    private static AndroidSystem.NetworkType mobileType(int subtype) {
        // For example, LTE and IWLAN both give NET_4G, HSPAP gives NET_3G, and
        // NETWORK_TYPE_UNKNOWN falls to NET_OTH.
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return AndroidSystem.NetworkType.NET_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return AndroidSystem.NetworkType.NET_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return AndroidSystem.NetworkType.NET_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return AndroidSystem.NetworkType.NET_5G;
            default:
                return AndroidSystem.NetworkType.NET_OTH;
        }
    }

    public boolean privacyProtection() {
        // Defaults to true when the option is not set.
        return options().getValue(SDKOptions.GlobalOptions.Attribute.PRIVACY_POLICY, boolean.class, true);
    }
}
