/*
 * Sends a byte payload to a url and reports the outcome through SendCallback as well as through
 * the returned bundle.
 */
package app.scoring;

import android.os.Bundle;

/**
 * How an upload task sends one payload to a url. The returned bundle carries "msg_suc" or
 * "msg_fail" once the outcome is known.
 */
public interface UploadPolicy {
    Bundle sendMessage(String url, byte[] data, SendCallback callback);

    interface SendCallback {
        void onSuccess(String message);

        void onFailure(String message);
    }
}
