/*
 * JNA signature for the message method: id and type arrive as primitives, payload and mode as
 * buffers.
 */
package uniffi.els;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceUniMsgCallbackMethod0 extends Callback {
    void callback(long handle, int messageId, byte bizType, RustBuffer.ByValue payload, RustBuffer.ByValue bizMode, Pointer outReturn, UniffiRustCallStatus uniffiRustCallStatus);
}
