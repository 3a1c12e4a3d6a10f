/*
 * JNA signature for an event method with no argument besides handle, out pointer and status.
 */
package uniffi.els;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceUniEventCallbackMethod2 extends Callback {
    void callback(long handle, Pointer outReturn, UniffiRustCallStatus uniffiRustCallStatus);
}
