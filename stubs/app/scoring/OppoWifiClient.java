// Stands in for the OPPO vendor client that improves Wi-Fi scanning through the system location service (vendor SDK,
// not here): no such service runs here, so every request ends in a failed task ("not available").
package app.scoring;

import android.os.Bundle;

public class OppoWifiClient {

    public OppoTask<Bundle> sendEvent(Bundle event) {
        return OppoTask.notAvailable();
    }

    public OppoTask<Integer> startScan(String packageName) {
        return OppoTask.notAvailable();
    }

    public OppoTask<Void> recordError(String packageName, int error) {
        return OppoTask.notAvailable();
    }

    public OppoTask<Boolean> querySupport() {
        return OppoTask.notAvailable();
    }
}
