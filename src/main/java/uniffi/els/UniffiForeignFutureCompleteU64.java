/*
 * JNA callback receiving callback data and a UniffiForeignFutureStructU64 passed by value.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU64 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructU64.UniffiByValue uniffiByValue);
}
