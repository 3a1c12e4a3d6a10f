// Stands in for the Oplus OCS SDK's binder interface that the location service takes for Wi-Fi fence results
// (vendor SDK, not here).
package app.scoring;

import android.os.IInterface;

public interface ListenerCallback extends IInterface {
}
