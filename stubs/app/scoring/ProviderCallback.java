// Stands in for the Oplus OCS SDK's binder interface for the reply to an add-Wi-Fi-fence request (vendor SDK, not here):
// the client subclasses WifiFenceListenerBase and hands its binder to the location service; no OCS service runs here to call it.
package app.scoring;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ProviderCallback extends IInterface {

    abstract class WifiFenceListenerBase extends Binder implements ProviderCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public abstract void onResult(String s);
    }
}
