/*
 * Producers call dispatchReport from any thread, and each non-null report is copied and posted
 * with what MSG_WHAT_REPORT to whichever handler attachHandler set last. That report then runs on
 * the handler's looper.
 */
package app.scoring;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * Base of the PDR sample sources: holds the context and hands each report, as a copy, to the
 * attached handler.
 */
public abstract class LocationProviderBase {
    public static final int MSG_WHAT_REPORT = 1001;
    public final Context context;
    public volatile Handler handler;

    public LocationProviderBase(Context context) {
        this.context = context;
    }

    public void attachHandler(Handler handler) {
        this.handler = handler;
    }

    public final void dispatchReport(PdrDataInfo data) {
        // The volatile field is read once, so a concurrent attachHandler cannot swap the handler
        // between the null check and the send.
        Handler h = handler;
        if (h != null && data != null) {
            Message msg = h.obtainMessage(MSG_WHAT_REPORT, new PdrDataInfo(data));
            h.sendMessage(msg);
        }
    }
}
