/*
 * Wraps a file event and its path as a Streams.Callback, so it can be applied to listeners one at
 * a time. Each callback call casts its argument to FileEventListener and passes the event, the
 * path and that listener to FileEventDispatcher.deliverTo.
 */
package app.adapters;

import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;
import com.tencent.gaya.foundation.internal.FileEventDispatcher;
import com.tencent.gaya.framework.tools.Streams;

public final class FileEvent implements Streams.Callback {
    public final FileEventListener.Event event;
    public final String path;
    // Selects which observer forwards the event to the listener
    public final int kind;

    public FileEvent(FileEventListener.Event event, String path, int kind) {
        this.kind = kind;
        this.event = event;
        this.path = path;
    }

    @Override
    public final void callback(Object arg) {
        switch (kind) {
            case 0:
                String arg2 = path;
                // The argument must be a FileEventListener; any other object throws
                // ClassCastException before anything is delivered.
                FileEventListener l = (FileEventListener) arg;
                FileEventDispatcher.deliverTo(event, arg2, l);
                return;
            default:
                String path2 = path;
                FileEventListener l2 = (FileEventListener) arg;
                FileEventDispatcher.deliverTo(event, path2, l2);
                return;
        }
    }
}
