/*
 * Reports whether notifications are enabled for the app, as the string "true" or "false" built
 * from NotificationManagerCompat.
 */
package notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user lets this app show notifications, as the AGOO registration reports it.
 */
public final class NotificationState {
    private NotificationState() {
    }

    public static String getNotifyEnable(Context context) {
        return String.valueOf(NotificationManagerCompat.from(context).areNotificationsEnabled());
    }
}
