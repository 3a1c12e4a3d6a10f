/*
 * JNA callback type of UniffiForeignFuture.free, invoked with the future's handle.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    void callback(long handle);
}
