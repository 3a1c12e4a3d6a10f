// Stands in for the Oplus OCS SDK's service adapter (vendor SDK, not here): it would bind the vendor capability
// service for a client; no such service runs here, so start binds nothing and the adapter never connects.
package app.scoring;

import android.content.Context;

public class ServiceAdapter {
    public final Context context;
    public final String packageName;
    public final String tag;
    public volatile boolean connected = false;

    public ServiceAdapter(Context context, String packageName, String tag, int flags, boolean foreground, Object extra) {
        this.context = context;
        this.packageName = packageName;
        this.tag = tag;
    }

    /** Returns whether the service was bound: never here. */
    public boolean start() {
        connected = false;
        return false;
    }
}
