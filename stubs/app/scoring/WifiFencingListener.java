// Stands in for the Oplus OCS SDK's Wi-Fi-fence-result listener binder interface (vendor SDK, not here): the client
// subclasses WifiFencingCallback and hands its binder to the location service; no OCS service runs here to call it.
package app.scoring;

import android.os.Binder;
import android.os.IBinder;

import java.util.List;

public interface WifiFencingListener extends ListenerCallback {

    abstract class WifiFencingCallback extends Binder implements WifiFencingListener {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public abstract void onWifiFencingResult(List<WifiFenceStatus> list, int statusCode, String message);
    }
}
