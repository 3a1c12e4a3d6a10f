/*
 * JNA callback receiving callback data and a UniffiForeignFutureStructU32 passed by value.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructU32.UniffiByValue uniffiByValue);
}
