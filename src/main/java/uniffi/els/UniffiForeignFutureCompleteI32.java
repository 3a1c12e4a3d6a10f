/*
 * JNA callback receiving callback data and an int result struct passed by value.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI32 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructI32.UniffiByValue uniffiByValue);
}
