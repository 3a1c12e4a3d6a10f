/*
 * Asks the package manager for this app's services that answer an intent with the report action,
 * and returns the class name of the first one whose package matches the app's.
 */
package agooservice;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Finds the app's own AGOO service, the one the cached-message report intent is sent to.
 */
public final class ServiceNameResolver {

    private ServiceNameResolver() {
    }

    /**
     * The class name of the first service in this package that takes the AGOO report action, or
     * null when the app declares none.
     */
    public static String findCustomServiceName(Context context) {
        Intent intent = new Intent("org.agoo.android.intent.action.REPORT");
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null) {
            return null;
        }
        for (ResolveInfo info : services) {
            // Entries without serviceInfo, and entries from another package, are skipped, so a
            // non-null result is always a service declared by this app itself.
            if (info.serviceInfo != null && context.getPackageName().equals(info.serviceInfo.packageName)) {
                return info.serviceInfo.name;
            }
        }
        return null;
    }
}
