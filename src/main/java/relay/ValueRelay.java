/*
 * Stores each value it is given and, when a downstream link is set, queues a DelayedTask on the
 * main looper that carries this relay and that value.
 */
package relay;

import android.os.Handler;
import android.os.Looper;

import map.navigator.DelayedTask;

/**
 * One link of a relay chain: a value given to deliver is kept as the latest and handed on to the
 * downstream link on the main thread (DelayedTask case 9).
 */
public final class ValueRelay {
    public Object downstream;
    public volatile Object value;

    public void deliver(Object value) {
        this.value = value;
        if (downstream != null) {
            // Each post captures its own value, so a later deliver does not change what an earlier
            // queued task carries; with no downstream the value is only stored.
            new Handler(Looper.getMainLooper()).post(new DelayedTask(9, this, value));
        }
    }
}
