// Stands in for the Oplus OCS SDK's client builder (vendor SDK, not here): makes the authenticating client for a context.
package app.scoring;

import android.content.Context;

public class ClientBuilder {
    public final Context context;

    public ClientBuilder(Context context) {
        this.context = context;
    }

    public static ClientBuilder forContext(Context context) {
        return new ClientBuilder(context);
    }

    public AuthClient setConnectionCallback(ConnectionCallback callback) {
        return new AuthClient().setConnectionCallback(callback);
    }
}
