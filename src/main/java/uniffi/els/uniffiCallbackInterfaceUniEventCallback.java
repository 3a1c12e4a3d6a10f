/*
 * Connects native event notifications to UniEventCallback objects on the JVM side. A static vtable
 * holds one singleton dispatcher per event plus a free handler, and register$els_release passes
 * that vtable to the native library. When an event fires, its dispatcher looks up the object by
 * handle in FfiConverterTypeUniEventCallback's handle map, builds a makeCall closure that decodes
 * the arguments and calls the object, and passes the Unit result to a writeReturn handler. Any
 * Exception becomes call status 2 with the exception's text as the message. The free handler
 * removes the handle from that same map.
 */
package uniffi.els;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class uniffiCallbackInterfaceUniEventCallback {
    public static final uniffiCallbackInterfaceUniEventCallback INSTANCE = new uniffiCallbackInterfaceUniEventCallback();
    /**
     * Static, so one vtable is shared by the whole class. setVtable$els_release replaces it, but
     * native code only sees whichever vtable is current when register$els_release runs.
     */
    private static UniffiVTableCallbackInterfaceUniEventCallback.UniffiByValue vtable;

    static {
        // The constructor arguments are in the same order as the Method0 to Method3 interfaces the
        // dispatchers implement: onClosed 0, onDisconnected 1, onConnecting 2, onConnected 3. The
        // free handler comes last.
        vtable = new UniffiVTableCallbackInterfaceUniEventCallback.UniffiByValue(
            onClosed.INSTANCE,
            onDisconnected.INSTANCE,
            onConnecting.INSTANCE,
            onConnected.INSTANCE,
            uniffiFree.INSTANCE
        );
    }

    private uniffiCallbackInterfaceUniEventCallback() {
    }

    public final UniffiVTableCallbackInterfaceUniEventCallback.UniffiByValue getVtable$els_release() {
        return vtable;
    }

    /**
     * Native code gets these dispatchers only through this call, so it must run before any event
     * can reach them. Calling it again passes whatever vtable is current at that time.
     */
    public final void register$els_release(UniffiLib lib) {
        lib.uniffi_els_fn_init_callback_vtable_unieventcallback(vtable);
    }

    public final void setVtable$els_release(UniffiVTableCallbackInterfaceUniEventCallback.UniffiByValue uniffiByValue) {
        vtable = uniffiByValue;
    }

    /**
     * Dispatcher for the close event. The close reason arrives as a buffer and is decoded later
     * inside makeCall.
     */
    public static final class onClosed implements UniffiCallbackInterfaceUniEventCallbackMethod0 {
        public static final onClosed INSTANCE = new onClosed();

        private onClosed() {
        }

        @Override // uniffi.els.UniffiCallbackInterfaceUniEventCallbackMethod0
        public void callback(long handle, RustBuffer.ByValue reason, Pointer _uniffiOutReturn, UniffiRustCallStatus _uniffiCallStatus) {
            // This lookup runs before the try block, so a failure to resolve the handle is not
            // turned into an error status.
            UniEventCallback uniEventCallback = FfiConverterTypeUniEventCallback.INSTANCE.getHandleMap$els_release().get(handle);
            // The closure is built here but only runs inside the try, where the argument is
            // decoded and onClosed is called.
            Function0 makeCall = new uniffiCallbackInterfaceUniEventCallback$onClosed$callback$makeCall$1(uniEventCallback, reason);
            Function1 writeReturn = uniffiCallbackInterfaceUniEventCallback$onClosed$callback$writeReturn$1.INSTANCE;
            try {
                // makeCall returns Unit and writeReturn ignores it, so _uniffiOutReturn is not
                // written on success. The status is changed only on the error path.
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                // Status 2 reports an unexpected error, with the exception text as its message
                _uniffiCallStatus.code = 2;
                // Throwable.toString gives the class name, plus ": " and the message when there is
                // one. The string is lowered into a buffer so it can be sent back to native code.
                // Only Exception is caught; an Error leaves the status untouched and propagates.
                _uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    /**
     * Same flow as onClosed, except that makeCall decodes the reason buffer as a plain String.
     */
    public static final class onDisconnected implements UniffiCallbackInterfaceUniEventCallbackMethod1 {
        public static final onDisconnected INSTANCE = new onDisconnected();

        private onDisconnected() {
        }

        @Override // uniffi.els.UniffiCallbackInterfaceUniEventCallbackMethod1
        public void callback(long handle, RustBuffer.ByValue reason, Pointer _uniffiOutReturn, UniffiRustCallStatus _uniffiCallStatus) {
            UniEventCallback uniEventCallback = FfiConverterTypeUniEventCallback.INSTANCE.getHandleMap$els_release().get(handle);
            Function0 makeCall = new uniffiCallbackInterfaceUniEventCallback$onDisconnected$callback$makeCall$1(uniEventCallback, reason);
            Function1 writeReturn = uniffiCallbackInterfaceUniEventCallback$onDisconnected$callback$writeReturn$1.INSTANCE;
            try {
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                // Status 2 reports an unexpected error, with the exception text as its message
                _uniffiCallStatus.code = 2;
                _uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    /**
     * This event has no arguments, so the callback receives only the handle, the return pointer
     * and the status.
     */
    public static final class onConnecting implements UniffiCallbackInterfaceUniEventCallbackMethod2 {
        public static final onConnecting INSTANCE = new onConnecting();

        private onConnecting() {
        }

        @Override // uniffi.els.UniffiCallbackInterfaceUniEventCallbackMethod2
        public void callback(long handle, Pointer _uniffiOutReturn, UniffiRustCallStatus _uniffiCallStatus) {
            UniEventCallback uniEventCallback = FfiConverterTypeUniEventCallback.INSTANCE.getHandleMap$els_release().get(handle);
            // The closure captures just the looked-up object, since there is nothing to decode.
            Function0 makeCall = new uniffiCallbackInterfaceUniEventCallback$onConnecting$callback$makeCall$1(uniEventCallback);
            Function1 writeReturn = uniffiCallbackInterfaceUniEventCallback$onConnecting$callback$writeReturn$1.INSTANCE;
            try {
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                // Status 2 reports an unexpected error, with the exception text as its message
                _uniffiCallStatus.code = 2;
                _uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    /**
     * Same no-argument flow as onConnecting, but it calls onConnected.
     */
    public static final class onConnected implements UniffiCallbackInterfaceUniEventCallbackMethod3 {
        public static final onConnected INSTANCE = new onConnected();

        private onConnected() {
        }

        @Override // uniffi.els.UniffiCallbackInterfaceUniEventCallbackMethod3
        public void callback(long handle, Pointer _uniffiOutReturn, UniffiRustCallStatus _uniffiCallStatus) {
            UniEventCallback uniEventCallback = FfiConverterTypeUniEventCallback.INSTANCE.getHandleMap$els_release().get(handle);
            Function0 makeCall = new uniffiCallbackInterfaceUniEventCallback$onConnected$callback$makeCall$1(uniEventCallback);
            Function1 writeReturn = uniffiCallbackInterfaceUniEventCallback$onConnected$callback$writeReturn$1.INSTANCE;
            try {
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                // Status 2 reports an unexpected error, with the exception text as its message
                _uniffiCallStatus.code = 2;
                _uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    /**
     * Vtable entry that releases a handle. Nothing is returned or reported to the native side.
     */
    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override // uniffi.els.UniffiCallbackInterfaceFree
        public void callback(long handle) throws InternalException {
            // After removal, later lookups of this handle in the map no longer find this object,
            // so events sent with it cannot reach the object.
            FfiConverterTypeUniEventCallback.INSTANCE.getHandleMap$els_release().remove(handle);
        }
    }
}
