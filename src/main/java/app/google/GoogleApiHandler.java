package app.google;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import handler.BaseHandler;

public final class GoogleApiHandler extends BaseHandler {

    public final ApiAvailability availability;
    public final Context appContext;

    public GoogleApiHandler(ApiAvailability availability, Context context) {
        // Falls back to the main looper when the calling thread has no looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
        this.availability = availability;
        appContext = context.getApplicationContext();
    }

    @Override  // android.os.Handler
    public final void handleMessage(Message message) {
        int what = message.what;
        // Only message 1 is handled; others are logged and dropped.
        if(what != 1) {
            Log.w("GoogleApiAvailability", "Don\'t know how to handle this message: " + what);
            return;
        }

        int minVersion = PlayServicesVersion.code;
        ApiAvailability availability = this.availability;
        Context context = this.appContext;
        int status = availability.checkAvailability(context, minVersion);
        int utilStatus = PlayServicesUtil.status;
        // Only statuses 1, 2, 3 and 9 lead to a notification; all others return quietly.
        if(status != 1 && status != 2 && status != 3) {
            if(status != 9) {
                return;
            }

        }

        Intent intent = availability.getErrorResolutionIntent(context, "n", status);
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(context, 0, intent, 0xC000000);
        availability.showErrorNotification(context, status, pendingIntent);
    }
}
