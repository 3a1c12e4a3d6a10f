/*
 * Location-specific BaseClient that passes its context and looper to the base class and identifies
 * itself by the fixed service name "LOCATION_CLIENT".
 */
package app.scoring;

import android.content.Context;
import android.os.Looper;

/**
 * Location service.
 *
 */
public final class LocationServiceClient extends BaseClient {

    /**
     * Location service client.
     *
     * @param context Application context
     * @param looper  Looper thread to execute
     */
    public LocationServiceClient(Context context, Looper looper) {
        super(context, looper);
    }

    @Override
    public final String getServiceName() {
        return "LOCATION_CLIENT";
    }

}
