/*
 * Holds a Context and looks up its own package by name with flags 0, so no optional parts are
 * requested. NameNotFoundException becomes a null result, while any other exception passes to the
 * caller.
 */
package pkginfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads this app's own package info; null when the package manager cannot give it.
 */
public final class PackageInfoProvider {
    public final Context context;

    private PackageInfoProvider(Context context) {
        this.context = context;
    }

    public static PackageInfoProvider of(Context context) {
        return new PackageInfoProvider(context);
    }

    public final PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
