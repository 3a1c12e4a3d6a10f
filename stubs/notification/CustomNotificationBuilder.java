// Stands in for the push SDK's custom notification builder: builds the notification of a push message, and the group
// summary shown above it, from the message's extras (title, summary/content, group key) on the SDK's channel.
package notification;

import android.app.Notification;
import android.content.Context;

import java.util.HashMap;

public class CustomNotificationBuilder {
    public static final String CHANNEL_ID = "push_default";

    public Notification customNotificationUI(Context context, HashMap extras) {
        return new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(text(extras, "title"))
                .setContentText(text(extras, "summary"))
                .setGroup(text(extras, "group"))
                .setAutoCancel(true)
                .build();
    }

    public Notification customSummaryNotification(Context context, HashMap extras) {
        return new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(text(extras, "title"))
                .setGroup(text(extras, "group"))
                .setGroupSummary(true)
                .setAutoCancel(true)
                .build();
    }

    private static String text(HashMap extras, String key) {
        Object value = extras != null ? extras.get(key) : null;
        return value != null ? value.toString() : null;
    }
}
