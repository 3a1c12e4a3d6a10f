/*
 * JNA signature for a second event method of the same shape: handle, buffer, out pointer and
 * status.
 */
package uniffi.els;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceUniEventCallbackMethod1 extends Callback {
    void callback(long handle, RustBuffer.ByValue buffer, Pointer outReturn, UniffiRustCallStatus uniffiRustCallStatus);
}
