/*
 * Reads device and app facts from Build and from the context AppContext holds. When no context is
 * present yet, each lookup falls back to null, "" or "phone". Only the Android id is cached, in a
 * static volatile field that init fills; every other lookup goes to the context on each call.
 */
package app.scoring;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

/**
 * Facts about this device and app that the location engine reports and checks.
 */
public class DeviceId {
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getFingerprint() {
        return Build.FINGERPRINT;
    }

    public static volatile String id;

    /** Reads the device's Android id once, so that later lookups have it at hand. */
    public static void init() {
        // Only a non-null result is kept, so an init that runs before a context exists can be
        // repeated later.
        if (id == null) {
            id = getId();
        }
    }

    /** The device's Android id, or null before the engine has a context or when it cannot be read. */
    public static String getId() {
        // getId returns the cached id at once but never stores a fresh lookup; only init does
        // that.
        if (id != null) {
            return id;
        }
        Context context = AppContext.get();
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The app's package name, or "" before the engine has a context. */
    public static String getPackageName() {
        Context context = AppContext.get();
        return context == null ? "" : context.getPackageName();
    }

    /** The named system service, or null before the engine has a context. */
    public static Object getSystemService(String name) {
        Context context = AppContext.get();
        return context == null ? null : context.getSystemService(name);
    }

    /** The location SDK's own id of this install as kept in its preferences, or "" when none is kept. */
    public static String getLid() {
        return SharedPrefs.getString2("LocationSDK", "location_lid", "");
    }

    /** "pad" on a device with a large or extra-large screen, else "phone". */
    public static String getDeviceType() {
        Context context = AppContext.get();
        if (context == null) {
            return "phone";
        }
        // The mask keeps only the size bits of screenLayout. The size constants rise from small to
        // extra large, so the >= test also covers extra large.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "pad" : "phone";
    }

    /** The app's version name, or "" when it cannot be read. */
    public static String getAppVersion() {
        Context context = AppContext.get();
        if (context == null) {
            return "";
        }
        try {
            // Flag 0 asks for no extra package details, and a null versionName becomes "".
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
