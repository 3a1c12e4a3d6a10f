/*
 * JNA callback receiving callback data and a double result struct passed by value.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructF64.UniffiByValue uniffiByValue);
}
