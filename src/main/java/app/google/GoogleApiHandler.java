/*
 * Handler that reacts only to message 1. It queries Google Play services availability for the
 * library's required version and, for a few error statuses, asks the library to post an error
 * notification. It runs on the creating thread's looper, or the main looper if that thread has
 * none.
 */
package app.google;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class GoogleApiHandler extends Handler {

    public final GoogleApiAvailability availability;
    public final Context appContext;

    public GoogleApiHandler(GoogleApiAvailability availability, Context context) {
        // Threads without a prepared Looper would otherwise fail here, so the main looper is used
        // instead.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Keeping the application context avoids holding a shorter-lived context such as an
        // Activity.
        appContext = context.getApplicationContext();
    }

    @Override  // android.os.Handler
    public final void handleMessage(Message message) {
        int what = message.what;
        if(what != 1) {
            Log.w("GoogleApiAvailability", "Don\'t know how to handle this message: " + what);
            return;
        }

        int minVersion = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        GoogleApiAvailability availability = this.availability;
        Context context = this.appContext;
        int status = availability.isGooglePlayServicesAvailable(context, minVersion);
        int utilStatus = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        // Only statuses 1, 2, 3 and 9 go on to the notification; every other status returns
        // without effect.
        if(status != 1 && status != 2 && status != 3) {
            if(status != 9) {
                return;
            }

        }

        Intent intent = availability.getErrorResolutionIntent(context, status, "n");
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(context, 0, intent, 0xC000000);
        // The library's notification call makes the same pending intent itself.
        availability.showErrorNotification(context, status);
    }
}
