/*
 * JNA callback receiving callback data and a UniffiForeignFutureStructVoid passed by value.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructVoid.UniffiByValue uniffiByValue);
}
