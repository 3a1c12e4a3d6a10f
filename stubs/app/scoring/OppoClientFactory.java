// Stands in for the OPPO vendor SDK's factory of the Wi-Fi scan client (vendor SDK, not here).
package app.scoring;

import android.content.Context;

public class OppoClientFactory {

    public static OppoWifiClient create(Context context) {
        return new OppoWifiClient();
    }
}
