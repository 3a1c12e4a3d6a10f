/*
 * JNA callback that native code invokes with a handle to release.
 */
package uniffi.els;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle) throws InternalException;
}
