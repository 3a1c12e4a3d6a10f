/*
 * JNA callback receiving callback data and a short result struct passed by value.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI16 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructI16.UniffiByValue uniffiByValue);
}
