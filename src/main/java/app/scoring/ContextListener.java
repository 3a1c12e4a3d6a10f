/*
 * Wraps a single Context fixed at construction; the getter returns that same reference every time.
 */
package app.scoring;

import android.content.Context;

/**
 * Hands LogFileWriter the context whose files folder the logs are written under.
 */
public class ContextListener {
    public final Context context;

    public ContextListener(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
