package reporting;

import android.content.Context;
import android.util.Log;

/**
 * The location engine's crash reporter: exceptions the engine catches and keeps running past are
 * handed here with a tag and written to the log.
 */
public final class MapHost {
    private static volatile MapHost instance;

    private final Context context;

    private MapHost(Context context) {
        this.context = context;
    }

    public static MapHost getInstance(Context context) {
        if (instance == null) {
            synchronized (MapHost.class) {
                if (instance == null) {
                    instance = new MapHost(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void reportException(String tag, Throwable error) {
        Log.e("MapHost", tag, error);
    }
}
