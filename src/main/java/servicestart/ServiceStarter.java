/*
 * Starts a service without letting the usual start failures escape: a missing service and a
 * refused start both go to the log.
 */
package servicestart;

import android.content.Context;
import android.content.Intent;

import logging.TagLogger;

/**
 * Starts one of the app's services; a start the system refuses (the app is in the background) is
 * logged with the service's name instead of thrown.
 */
public final class ServiceStarter {
    public static final TagLogger log = new TagLogger("ServiceStarter");

    private ServiceStarter() {
    }

    public static void start(Context context, Intent intent, String serviceName) {
        try {
            // startService returns null when no service matches the intent, so that is logged as a
            // warning.
            if (context.startService(intent) == null) {
                log.warn("service not found: " + serviceName);
            }
        } catch (IllegalStateException | SecurityException e) {
            log.error("start " + serviceName + " failed: " + e.getMessage());
        }
    }
}
