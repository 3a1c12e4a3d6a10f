// Stands in for the Oplus OCS SDK's cell-fence-result listener binder interface (vendor SDK, not here): the client
// subclasses CellFencingCallback and hands its binder to the location service; no OCS service runs here to call it.
package app.scoring;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public interface CellFencingListener extends IInterface {

    abstract class CellFencingCallback extends Binder implements CellFencingListener {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public abstract void onCellFencingResult(List<CellFenceStatus> list, int statusCode, String message);
    }
}
