/*
 * JNA callback receiving callback data and a float result struct passed by value.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructF32.UniffiByValue uniffiByValue);
}
