// Stands in for the Oplus OCS SDK's geofence-result listener binder interface (vendor SDK, not here): the client
// subclasses GeofencingCallback and hands its binder to the location service; no OCS service runs here to call it.
package app.scoring;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public interface GeofencingListener extends IInterface {

    abstract class GeofencingCallback extends Binder implements GeofencingListener {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public abstract void onGeofencingResult(List<GeofenceStatus> list, int statusCode, String message);
    }
}
