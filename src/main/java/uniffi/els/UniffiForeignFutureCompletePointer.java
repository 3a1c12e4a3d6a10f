/*
 * JNA callback receiving callback data and a UniffiForeignFutureStructPointer passed by value.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructPointer.UniffiByValue uniffiByValue);
}
