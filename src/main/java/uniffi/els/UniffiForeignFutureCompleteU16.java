/*
 * JNA callback receiving callback data and a UniffiForeignFutureStructU16 passed by value.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructU16.UniffiByValue uniffiByValue);
}
