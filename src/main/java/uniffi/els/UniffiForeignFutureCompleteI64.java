/*
 * JNA callback receiving callback data and a UniffiForeignFutureStructI64 passed by value.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructI64.UniffiByValue uniffiByValue);
}
