/*
 * Builds an authentication client for the given context at construction and attaches two callbacks
 * that only log. One logs connection success, and the other logs the error code and message on
 * failure. Both go through Log.e, so success also appears at error level.
 */
package app.scoring;

import android.content.Context;
import android.util.Log;

public final class SettingsClient {
    public final Context context;
    public final AuthClient client;

    public SettingsClient(Context context) {
        this.context = context;
        this.client = ClientBuilder.forContext(context)
                .setConnectionCallback(new ConnectionCallback() {
                    @Override
                    public final void onConnected() {
                        Log.e("SettingsClientImpl", "SettingsClientImpl onConnectionSucceed, authentication success.");
                    }
                }).setErrorCallback(new ClientErrorCallback() {
            @Override
            public final void dispatch(ClientError it) {
                Log.e("SettingsClientImpl", "SettingsClientImpl authentication fail, errorCode: " + it.getErrorCode() + ", errorMessage: " + it.getErrorMessage());
            }
        });
    }
}
