/*
 * Looks up one application meta-data entry from the package manifest through a statically shared
 * Context and returns it as text, or null when the entry is absent or the package lookup fails.
 */
package app.meta;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import logging.TagLogger;

public abstract class AppMetaReader {
    public final static TagLogger logger = new TagLogger("AmsGlobalHolder");

    /**
     * Must be assigned before getMetaData runs: it is used without a null check, and only
     * NameNotFoundException is caught there.
     */
    public static volatile Context context = null;

    public static String getMetaData(String name) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null) {
                BaseBundle metaData = info.metaData;
                if (null != metaData && metaData.containsKey(name)) {
                    Object obj = info.metaData.get(name);
                    // String.valueOf turns any stored value into text, so an integer entry 42
                    // comes back as "42".
                    return String.valueOf(obj);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            logger.error("Meta data name " + name + " not found!");
        }
        return null;
    }
}
