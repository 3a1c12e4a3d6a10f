/*
 * Upload policy that posts the bytes through EngineHttpClient and reports the result two ways:
 * into a Bundle, and to an optional SendCallback.
 */
package app.scoring;

import android.os.Bundle;

public class DefaultStrategy implements UploadPolicy {
    @Override
    public Bundle sendMessage(String str, byte[] bArr, final SendCallback sendCallback) {
        final Bundle bundle = new Bundle();
        EngineHttpClient.post(str, bArr, new EngineHttpClient.Callback() {
            @Override
            public final void onFailed(String str) {
                bundle.putString("msg_fail", str);
                SendCallback callback = sendCallback;
                if (callback != null) {
                    callback.onFailure(str);
                }
            }

            @Override
            public final void onSuccessed(byte[] data) {
                // Decodes the response with the platform default charset.
                String str = new String(data);
                bundle.putString("msg_suc", str);
                SendCallback callback = sendCallback;
                if (callback != null) {
                    callback.onSuccess(str);
                }
            }
        });
        // Returned straight after post. It holds msg_suc or msg_fail only if a callback has
        // already run by this point.
        return bundle;
    }
}
