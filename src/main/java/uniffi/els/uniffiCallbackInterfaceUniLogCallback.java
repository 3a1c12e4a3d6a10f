/*
 * Exposes UniLogCallback objects to native code through a vtable with one dispatcher for onLog and
 * one free handler. register$els_release passes the static vtable to the native library. For each
 * log call, the dispatcher resolves the handle in FfiConverterTypeUniLogCallback's handle map,
 * runs a makeCall closure that decodes level, tag and message and calls onLog, and passes the Unit
 * result to a writeReturn handler that ignores it. Exceptions become call status 2 with their
 * text. The free handler removes the handle from the same map.
 */
package uniffi.els;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class uniffiCallbackInterfaceUniLogCallback {
    public static final uniffiCallbackInterfaceUniLogCallback INSTANCE = new uniffiCallbackInterfaceUniLogCallback();
    /**
     * Shared by the whole class. The vtable that is current when register$els_release runs is the
     * one native code receives.
     */
    private static UniffiVTableCallbackInterfaceUniLogCallback.UniffiByValue vtable;

    static {
        // onLog fills the Method0 slot and the free handler follows it.
        vtable = new UniffiVTableCallbackInterfaceUniLogCallback.UniffiByValue(
            onLog.INSTANCE,
            uniffiFree.INSTANCE
        );
    }

    private uniffiCallbackInterfaceUniLogCallback() {
    }

    public final UniffiVTableCallbackInterfaceUniLogCallback.UniffiByValue getVtable$els_release() {
        return vtable;
    }

    public final void register$els_release(UniffiLib lib) {
        lib.uniffi_els_fn_init_callback_vtable_unilogcallback(vtable);
    }

    public final void setVtable$els_release(UniffiVTableCallbackInterfaceUniLogCallback.UniffiByValue uniffiByValue) {
        vtable = uniffiByValue;
    }

    public static final class onLog implements UniffiCallbackInterfaceUniLogCallbackMethod0 {
        public static final onLog INSTANCE = new onLog();

        private onLog() {
        }

        @Override // uniffi.els.UniffiCallbackInterfaceUniLogCallbackMethod0
        public void callback(long handle, RustBuffer.ByValue level, RustBuffer.ByValue tag, RustBuffer.ByValue message, Pointer _uniffiOutReturn, UniffiRustCallStatus _uniffiCallStatus) {
            // The lookup happens before the try, so a handle problem here is not turned into a
            // status code.
            UniLogCallback uniLogCallback = FfiConverterTypeUniLogCallback.INSTANCE.getHandleMap$els_release().get(handle);
            Function0 makeCall = new uniffiCallbackInterfaceUniLogCallback$onLog$callback$makeCall$1(uniLogCallback, level, tag, message);
            Function1 writeReturn = uniffiCallbackInterfaceUniLogCallback$onLog$callback$writeReturn$1.INSTANCE;
            try {
                // Decoding and the onLog call both happen inside makeCall.invoke, so a failure in
                // either one is caught below.
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                // Status 2 reports an unexpected error, with the exception text as its message
                _uniffiCallStatus.code = 2;
                // The exception text is lowered into a buffer and sent back with status 2.
                _uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override // uniffi.els.UniffiCallbackInterfaceFree
        public void callback(long handle) throws InternalException {
            // Drops the object stored under this handle, so later lookups of it no longer return
            // this logger.
            FfiConverterTypeUniLogCallback.INSTANCE.getHandleMap$els_release().remove(handle);
        }
    }
}
