package app.scoring;

import android.content.Context;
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

    /** The device's Android id, or null before the engine has a context or when it cannot be read. */
    public static String getId() {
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

    /** The app's version name, or "" when it cannot be read. */
    public static String getAppVersion() {
        Context context = AppContext.get();
        if (context == null) {
            return "";
        }
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
