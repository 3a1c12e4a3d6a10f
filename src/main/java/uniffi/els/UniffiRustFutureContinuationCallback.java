/*
 * JNA callback through which native code passes back opaque data and a poll-result byte.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult) throws InternalException;
}
