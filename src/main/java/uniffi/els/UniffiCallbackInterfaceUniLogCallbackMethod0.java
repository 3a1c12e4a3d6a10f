/*
 * JNA signature for the log method; level, tag and message each arrive as a separate buffer.
 */
package uniffi.els;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceUniLogCallbackMethod0 extends Callback {
    void callback(long handle, RustBuffer.ByValue level, RustBuffer.ByValue tag, RustBuffer.ByValue message, Pointer outReturn, UniffiRustCallStatus uniffiRustCallStatus);
}
