// Stands in for the native navigation core's network bridge (a JNI library that is not here): it reads the
// device's connectivity and keeps each reply handed back for the native request it answers.
package com.tencent.lbs.lib.jni;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import appcontext.AppContextHolder;

public class NetworkJNI {

    /** The replies handed back, by the native request handle they answer. */
    public static final Map<Long, byte[]> replies = new ConcurrentHashMap<>();

    /**
     * Whether the device has a connected network, as the Android connectivity service tells it.
     */
    public static boolean isNetworkAvailable() {
        Context context = AppContextHolder.INSTANCE.context;
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Hands a request's encoded response to the native callback behind the handle.
     */
    public static void callbackToNative(long handle, byte[] response) {
        replies.put(handle, response == null ? new byte[0] : response);
    }
}
