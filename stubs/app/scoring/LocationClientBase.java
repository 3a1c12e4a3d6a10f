// Stands in for the Oplus OCS SDK's client base class (vendor SDK, not here): the operations a location client of
// the OCS capability service implements; OcsLocationClient is the implementation.
package app.scoring;

import android.content.Context;
import android.os.Bundle;

public abstract class LocationClientBase {

    public abstract void initialize(Context context);

    public abstract void recordError(String json, int flag, ResultCallback2<Void> callback);

    public abstract int startWifiScan(String tag, ResultCallback2<Integer> callback);

    public abstract void handleAuthResult(AuthResult authResult);

    public abstract boolean isSupportWifiSpecialScan(ResultCallback2<Boolean> callback);

    public abstract Bundle sendMapStatus(Bundle extra, ResultCallback2<Bundle> res);
}
