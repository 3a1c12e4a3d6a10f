/*
 * JNA callback receiving callback data and a UniffiForeignFutureStructRustBuffer passed by value.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructRustBuffer.UniffiByValue uniffiByValue);
}
