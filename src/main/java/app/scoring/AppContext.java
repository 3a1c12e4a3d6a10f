/*
 * Holds one process-wide Context in a volatile field, so every thread sees the latest init; get,
 * getContext and a all return null before init.
 */
package app.scoring;

import android.content.Context;

/**
 * The application context the location engine works with, set once by init.
 */
public class AppContext {
    public static volatile Context context;

    /**
     * Keeps the application context of the given one; null is ignored.
     */
    public static void init(Context context) {
        if (context == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        AppContext.context = applicationContext != null ? applicationContext : context;
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static Context a() {
        return context;
    }
}
