/*
 * Splits the package's version name on dots and parses one part of it, so major and minor are the
 * first two parts.
 */
package app.scoring;

import android.content.Context;

/**
 * The host app's version numbers, read from its version name ("2.5.1" gives major 2, minor 5).
 */
public class AppVersion {
    public static int getMajorVersion(Context context) {
        return versionPart(context, 0);
    }

    public static int getMinorVersion(Context context) {
        return versionPart(context, 1);
    }

    /** The numeric part at index of the version name, 0 when it is missing or not a number. */
    public static int versionPart(Context context, int index) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            String[] parts = name == null ? new String[0] : name.split("\\.");
            // Non-digits are cut from the first one onward, so "10-beta" gives 10; "rc1" becomes
            // "" and parseInt fails, and a negative index also ends in the catch, both giving 0.
            return index < parts.length ? Integer.parseInt(parts[index].replaceAll("[^0-9].*$", "")) : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
