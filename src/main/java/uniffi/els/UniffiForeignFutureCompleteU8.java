/*
 * JNA callback receiving callback data and a UniffiForeignFutureStructU8 passed by value.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructU8.UniffiByValue uniffiByValue);
}
