// Stands in for the Oplus OCS SDK's binder interface for the reply to an add-geofence request (vendor SDK, not here):
// the client subclasses GeofenceListenerBase and hands its binder to the location service; no OCS service runs here to call it.
package app.scoring;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface GeofenceListener extends IInterface {

    abstract class GeofenceListenerBase extends Binder implements GeofenceListener {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public abstract void onResult(String s);
    }
}
