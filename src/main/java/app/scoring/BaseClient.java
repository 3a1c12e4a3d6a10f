/*
 * Both fields are final and set once, and neither is null-checked; subclasses add only
 * getServiceName.
 */
package app.scoring;

import android.content.Context;
import android.os.Looper;

/**
 * Base of a named service client, bound to a context and the looper its work runs on.
 */
public abstract class BaseClient {
    public final Context context;

    public final Looper looper;

    public BaseClient(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public abstract String getServiceName();
}
