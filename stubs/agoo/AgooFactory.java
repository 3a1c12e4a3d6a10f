// Stands in for the AGOO push SDK's message factory: the app context, its notify manager and local message store,
// the decoding of a message's flag word, the entry of the messages delivered to the device, and the hand-over of a
// received message to the app's push receiver (a notification message is shown; opening it is broadcast too).
package agoo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.alibaba.sdk.android.push.oldagoo.a_2;
import logging.TagLogger;
import model.MsgReport;
import receiver.MessageReceiver;
import store.MessageLocalStore;

public class AgooFactory {
    public static final TagLogger logger = new TagLogger("AgooFactory");
    public static Context context;
    private static AgooFactory instance;

    public final NotifyManager notifyManager;
    public final MessageLocalStore messageStore;

    private AgooFactory(Context appContext) {
        this.notifyManager = new NotifyManager();
        this.messageStore = new MessageLocalStore(appContext);
    }

    public static synchronized AgooFactory getInstance(Context ctx) {
        if (instance == null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            instance = new AgooFactory(context);
        }
        return instance;
    }

    /**
     * The flag word of a message: bit 0 asks for a notification, bit 1 for a delivery report, and bits 2 to 5 carry
     * the encryption kind (4 for a message this app may open itself).
     */
    public static Bundle buildFlagBundle(long flag, MsgReport report) {
        Bundle bundle = new Bundle();
        bundle.putString("encrypted", Long.toString((flag >> 2) & 0xF));
        if ((flag & 1L) != 0) {
            bundle.putString("notify", "1");
        }
        if ((flag & 2L) != 0) {
            bundle.putString("report", "1");
            report.reportStr = "1";
        }
        return bundle;
    }

    /** Takes the frame of messages the push server delivered to this device (oldagoo.a_2 case 11 handles it). */
    public static void msgReceive(byte[] data) {
        new a_2(11, data).run();
    }

    /**
     * Broadcasts the message to the target package's push receiver: a message flagged for a notification (its
     * body a JSON object: title, body, extras) as a shown notification, whose opening is broadcast too; any other
     * as a pass-through message.
     */
    public static void dispatchMessage(Context ctx, String packageName, Bundle bundle, boolean otherPackage) {
        if ("1".equals(bundle.getString("notify"))) {
            notify(ctx, packageName, bundle);
            return;
        }
        Intent intent = new Intent(MessageReceiver.ACTION_MESSAGE);
        intent.setPackage(packageName);
        intent.putExtras(bundle);
        intent.putExtra("messageId", bundle.getString("id"));
        intent.putExtra("content", bundle.getString("body"));
        logger.debug("dispatchMessage,pack=" + packageName + ",otherPackage=" + otherPackage);
        ctx.sendBroadcast(intent);
    }

    private static void notify(Context ctx, String packageName, Bundle bundle) {
        String id = bundle.getString("id");
        Intent intent = new Intent(MessageReceiver.ACTION_NOTIFICATION);
        intent.setPackage(packageName);
        intent.putExtra("messageId", id);
        HashMap<String, String> extraMap = new HashMap<>();
        try {
            JSONObject body = new JSONObject(bundle.getString("body"));
            intent.putExtra("title", body.optString("title"));
            intent.putExtra("summary", body.optString("body"));
            JSONObject extras = body.optJSONObject("extras");
            for (Iterator<String> keys = extras != null ? extras.keys() : null; keys != null && keys.hasNext(); ) {
                String key = keys.next();
                extraMap.put(key, extras.optString(key));
            }
        } catch (JSONException e) {
            logger.error("notification body is not a JSON object, msgId=" + id);
            return;
        }
        intent.putExtra("extraMap", extraMap);
        logger.debug("notify,pack=" + packageName + ",msgId=" + id);
        ctx.sendBroadcast(intent);
        PendingIntent opened = PendingIntent.getBroadcast(ctx, id.hashCode(),
                new Intent(intent).setAction(MessageReceiver.ACTION_NOTIFICATION_OPENED), PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = ctx.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("agoo_push", "Push", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(id, 0, new Notification.Builder(ctx, "agoo_push")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("summary"))
                .setContentIntent(opened)
                .setAutoCancel(true)
                .build());
    }
}
