/*
 * Lets native code deliver messages to UniMsgCallback objects through a vtable that holds a
 * message dispatcher and a free handler. register$els_release hands the static vtable to the
 * native library. For each message, the dispatcher finds the object by handle in
 * FfiConverterTypeUniMsgCallback's handle map, runs a makeCall closure that lifts the message ID,
 * biz ID, payload bytes and mode and calls the object, and passes the Unit result to a writeReturn
 * handler that ignores it. Exceptions become call status 2 with their text. The free handler
 * removes the handle.
 */
package uniffi.els;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class uniffiCallbackInterfaceUniMsgCallback {
    public static final uniffiCallbackInterfaceUniMsgCallback INSTANCE = new uniffiCallbackInterfaceUniMsgCallback();
    /**
     * Static and shared. A replacement made with setVtable$els_release only reaches native code
     * through a later register$els_release.
     */
    private static UniffiVTableCallbackInterfaceUniMsgCallback.UniffiByValue vtable;

    static {
        // The message dispatcher fills the Method0 slot and the free handler comes after it.
        vtable = new UniffiVTableCallbackInterfaceUniMsgCallback.UniffiByValue(
            onBizMessageReceived.INSTANCE,
            uniffiFree.INSTANCE
        );
    }

    private uniffiCallbackInterfaceUniMsgCallback() {
    }

    public final UniffiVTableCallbackInterfaceUniMsgCallback.UniffiByValue getVtable$els_release() {
        return vtable;
    }

    public final void register$els_release(UniffiLib lib) {
        lib.uniffi_els_fn_init_callback_vtable_unimsgcallback(vtable);
    }

    public final void setVtable$els_release(UniffiVTableCallbackInterfaceUniMsgCallback.UniffiByValue uniffiByValue) {
        vtable = uniffiByValue;
    }

    public static final class onBizMessageReceived implements UniffiCallbackInterfaceUniMsgCallbackMethod0 {
        public static final onBizMessageReceived INSTANCE = new onBizMessageReceived();

        private onBizMessageReceived() {
        }

        @Override // uniffi.els.UniffiCallbackInterfaceUniMsgCallbackMethod0
        public void callback(long handle, int messageId, byte bizId, RustBuffer.ByValue data, RustBuffer.ByValue bizMode, Pointer _uniffiOutReturn, UniffiRustCallStatus _uniffiCallStatus) {
            // This lookup runs outside the try, so it is not covered by the status-2 error path.
            UniMsgCallback uniMsgCallback = FfiConverterTypeUniMsgCallback.INSTANCE.getHandleMap$els_release().get(handle);
            // The primitives and buffers are captured undecoded; conversion happens when makeCall
            // runs inside the try.
            Function0 makeCall = new uniffiCallbackInterfaceUniMsgCallback$onBizMessageReceived$callback$makeCall$1(uniMsgCallback, messageId, bizId, data, bizMode);
            Function1 writeReturn = uniffiCallbackInterfaceUniMsgCallback$onBizMessageReceived$callback$writeReturn$1.INSTANCE;
            try {
                // The user's method returns Unit, which writeReturn ignores, so _uniffiOutReturn
                // is not written.
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                // Status 2 reports an unexpected error, with the exception text as its message
                _uniffiCallStatus.code = 2;
                // Reports the failure as status 2, with the exception's class name and message
                // lowered into the error buffer.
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
            // Removes this handle's entry, so later messages with the same handle no longer find
            // this object.
            FfiConverterTypeUniMsgCallback.INSTANCE.getHandleMap$els_release().remove(handle);
        }
    }
}
