// Stands in for the Oplus OCS SDK's binder interface for the reply to an add-cell-fence request (vendor SDK, not here):
// the client subclasses CellFenceListenerBase and hands its binder to the location service; no OCS service runs here to call it.
package app.scoring;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface CellFenceListener extends IInterface {

    abstract class CellFenceListenerBase extends Binder implements CellFenceListener {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public abstract void onResult(String s);
    }
}
