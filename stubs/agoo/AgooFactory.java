// Stands in for the AGOO push SDK's message factory: the app context, its notify manager and local message store,
// the decoding of a message's flag word, and the hand-over of a received message to the app's push receiver.
package agoo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import logging.TagLogger;
import model.MsgReport;
import receiver.Log2;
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

    /** Broadcasts the message to the target package's push receiver as a pass-through message. */
    public static void dispatchMessage(Context ctx, String packageName, Bundle bundle, boolean otherPackage) {
        Intent intent = new Intent(Log2.ACTION_MESSAGE);
        intent.setPackage(packageName);
        intent.putExtras(bundle);
        intent.putExtra("messageId", bundle.getString("id"));
        intent.putExtra("content", bundle.getString("body"));
        logger.debug("dispatchMessage,pack=" + packageName + ",otherPackage=" + otherPackage);
        ctx.sendBroadcast(intent);
    }
}
