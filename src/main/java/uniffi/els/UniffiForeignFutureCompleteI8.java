/*
 * JNA callback receiving callback data and a UniffiForeignFutureStructI8 passed by value.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI8 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructI8.UniffiByValue uniffiByValue);
}
