// Stands in for the push SDK's MessageReceiver (com.alibaba.sdk.android.push.MessageReceiver): a broadcast receiver
// that turns the push intents it is sent into calls of a pass-through message, a shown notification, an opened
// notification or a removed notification. The action names and extras are this stand-in's own.
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import message.PushMessage;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "receiver.action.MESSAGE";
    public static final String ACTION_NOTIFICATION = "receiver.action.NOTIFICATION";
    public static final String ACTION_NOTIFICATION_OPENED = "receiver.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "receiver.action.NOTIFICATION_REMOVED";

    public abstract void onMessage(Context context, PushMessage message);

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onNotificationOpened(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onNotificationRemoved(Context context, String messageId);

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case ACTION_MESSAGE:
                onMessage(context, new PushMessage(intent.getStringExtra("messageId"), intent.getStringExtra("title"),
                        intent.getStringExtra("content")));
                return;
            case ACTION_NOTIFICATION:
                onNotification(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), extraMap(intent));
                return;
            case ACTION_NOTIFICATION_OPENED:
                onNotificationOpened(context, intent.getStringExtra("title"), intent.getStringExtra("summary"),
                        extraMap(intent));
                return;
            case ACTION_NOTIFICATION_REMOVED:
                onNotificationRemoved(context, intent.getStringExtra("messageId"));
                return;
            default:
                return;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> extraMap(Intent intent) {
        Serializable extras = intent.getSerializableExtra("extraMap");
        return extras instanceof Map ? new HashMap<>((Map<String, String>) extras) : new HashMap<>();
    }
}
