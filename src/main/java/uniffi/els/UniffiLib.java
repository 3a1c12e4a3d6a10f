/*
 * JNA binding to the functions exported by the native "els" library, resolved by name when the
 * library is loaded. There are buffer functions, four functions per future result type, the
 * connection constructor, clone, free and methods, the log-callback setter, vtable installers and
 * checksum functions. Most calls take a UniffiRustCallStatus that the caller inspects afterwards.
 * The Companion holds two lazy values, the loaded library and a cleaner, each built on first read.
 */
package uniffi.els;

import kotlin.Lazy;

import kotlin.LazyKt;

import com.sun.jna.Library;
import com.sun.jna.Pointer;

public interface UniffiLib extends Library {
    /**
     * Exposes the single Companion object, so callers reach the lazily loaded library and the
     * cleaner through UniffiLib.Companion.
     */
    UniffiLib.Companion Companion = UniffiLib.Companion.$$INSTANCE;

    /**
     * The status is a JNA Structure passed by reference, so what native code writes into code and
     * error_buf is read back into the Java object once the call returns; its code must be checked
     * before the returned buffer is trusted.
     */
    RustBuffer.ByValue ffi_els_rustbuffer_alloc(long size, UniffiRustCallStatus uniffiStatus);

    RustBuffer.ByValue ffi_els_rustbuffer_from_bytes(ForeignBytes.ByValue data, UniffiRustCallStatus uniffiStatus);

    void ffi_els_rustbuffer_free(RustBuffer.ByValue uniffiBuf, UniffiRustCallStatus uniffiStatus);

    /**
     * The buffer goes in by value and a new RustBuffer value comes back, so native changes never
     * reach the caller's copy; the returned value is the one to keep.
     */
    RustBuffer.ByValue ffi_els_rustbuffer_reserve(RustBuffer.ByValue uniffiBuf, long additional, UniffiRustCallStatus uniffiStatus);

    // Rust future poll/cancel/free/complete functions, per result type:
    //   - pointer: pointer-sized
    //   - rust_buffer: RustBuffer value
    //   - f32, f64: float, double
    //   - u8, etc.: integers of various sizes

    void ffi_els_rust_future_poll_pointer(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData);

    /**
     * Every result type has the same four functions: poll takes a continuation callback plus an
     * opaque long that is passed back to it, cancel and free take only the handle, and only
     * complete takes a call status and yields the value.
     */
    void ffi_els_rust_future_cancel_pointer(long uniffiHandle);

    void ffi_els_rust_future_free_pointer(long uniffiHandle);

    /**
     * The pointer variant returns a native Pointer, the same type the connection constructor
     * returns.
     */
    Pointer ffi_els_rust_future_complete_pointer(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus);

    void ffi_els_rust_future_poll_rust_buffer(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData);

    void ffi_els_rust_future_cancel_rust_buffer(long uniffiHandle);

    void ffi_els_rust_future_free_rust_buffer(long uniffiHandle);

    RustBuffer.ByValue ffi_els_rust_future_complete_rust_buffer(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus);

    void ffi_els_rust_future_poll_f32(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData);

    void ffi_els_rust_future_cancel_f32(long uniffiHandle);

    void ffi_els_rust_future_free_f32(long uniffiHandle);

    float ffi_els_rust_future_complete_f32(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus);

    void ffi_els_rust_future_poll_f64(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData);

    void ffi_els_rust_future_cancel_f64(long uniffiHandle);

    void ffi_els_rust_future_free_f64(long uniffiHandle);

    double ffi_els_rust_future_complete_f64(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus);

    void ffi_els_rust_future_poll_i8(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData);

    void ffi_els_rust_future_cancel_i8(long uniffiHandle);

    void ffi_els_rust_future_free_i8(long uniffiHandle);

    /**
     * i8 and u8 both arrive in a signed Java byte, so a u8 above 127 reads as negative: 200 comes
     * back as -56, and (b & 0xFF) gives 200 again.
     */
    byte ffi_els_rust_future_complete_i8(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus);

    void ffi_els_rust_future_poll_u8(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData);

    void ffi_els_rust_future_cancel_u8(long uniffiHandle);

    void ffi_els_rust_future_free_u8(long uniffiHandle);

    byte ffi_els_rust_future_complete_u8(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus);

    void ffi_els_rust_future_poll_i16(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData);

    void ffi_els_rust_future_cancel_i16(long uniffiHandle);

    void ffi_els_rust_future_free_i16(long uniffiHandle);

    short ffi_els_rust_future_complete_i16(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus);

    void ffi_els_rust_future_poll_u16(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData);

    void ffi_els_rust_future_cancel_u16(long uniffiHandle);

    void ffi_els_rust_future_free_u16(long uniffiHandle);

    /**
     * u16 likewise arrives in a signed short: 40000 reads as -25536 (40000 - 65536) and needs &
     * 0xFFFF to recover.
     */
    short ffi_els_rust_future_complete_u16(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus);

    void ffi_els_rust_future_poll_i32(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData);

    void ffi_els_rust_future_cancel_i32(long uniffiHandle);

    void ffi_els_rust_future_free_i32(long uniffiHandle);

    int ffi_els_rust_future_complete_i32(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus);

    void ffi_els_rust_future_poll_u32(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData);

    void ffi_els_rust_future_cancel_u32(long uniffiHandle);

    void ffi_els_rust_future_free_u32(long uniffiHandle);

    /**
     * u32 arrives in a signed int; values from 2^31 up read negative, and Integer.toUnsignedLong
     * recovers them.
     */
    int ffi_els_rust_future_complete_u32(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus);

    void ffi_els_rust_future_poll_i64(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData);

    void ffi_els_rust_future_cancel_i64(long uniffiHandle);

    void ffi_els_rust_future_free_i64(long uniffiHandle);

    long ffi_els_rust_future_complete_i64(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus);

    void ffi_els_rust_future_poll_u64(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData);

    void ffi_els_rust_future_cancel_u64(long uniffiHandle);

    void ffi_els_rust_future_free_u64(long uniffiHandle);

    /**
     * u64 arrives in a signed long; values from 2^63 up read negative, and Long.toUnsignedString
     * prints them correctly.
     */
    long ffi_els_rust_future_complete_u64(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus);

    void ffi_els_rust_future_poll_void(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData);

    void ffi_els_rust_future_cancel_void(long uniffiHandle);

    void ffi_els_rust_future_free_void(long uniffiHandle);

    /**
     * With no value to return, the status argument is the only way this call reports an error or
     * panic.
     */
    void ffi_els_rust_future_complete_void(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus);

    /**
     * The log callback is passed as a plain long rather than a JNA Callback object; the
     * connection's callback setters below do the same.
     */
    void uniffi_els_fn_func_set_uni_log_call_back(long uniLogCallback, UniffiRustCallStatus uniffiCallStatus);

    /**
     * Clone and free both act on the opaque Pointer that the constructor returns, and both report
     * failure through the status.
     */
    Pointer uniffi_els_fn_clone_unielsconnection(Pointer ptr, UniffiRustCallStatus uniffiCallStatus);

    void uniffi_els_fn_free_unielsconnection(Pointer ptr, UniffiRustCallStatus uniffiCallStatus);

    /**
     * Text-like arguments such as url, appKey and token travel as RustBuffer values, isSsl as a
     * byte, connectTimeout as a long and the counts as ints; the result is an opaque Pointer, and
     * failure shows only in the status.
     */
    Pointer uniffi_els_fn_constructor_unielsconnection_build_connection(RustBuffer.ByValue url, long connectTimeout, byte isSsl, RustBuffer.ByValue appKey, RustBuffer.ByValue appSecret, RustBuffer.ByValue deviceId, RustBuffer.ByValue uid, RustBuffer.ByValue token, RustBuffer.ByValue version, RustBuffer.ByValue channel, RustBuffer.ByValue area, int maxRetry, int timeoutSeconds, RustBuffer.ByValue extend, UniffiRustCallStatus uniffiCallStatus);

    /**
     * The connection methods take no status argument and each returns a long straight away; the
     * ffi_els_rust_future_* functions above take a long handle of the same type.
     */
    long uniffi_els_fn_method_unielsconnection_disconnect(Pointer ptr);

    long uniffi_els_fn_method_unielsconnection_gen_message_id(Pointer ptr);

    long uniffi_els_fn_method_unielsconnection_query_current_event(Pointer ptr);

    long uniffi_els_fn_method_unielsconnection_report_app_event(Pointer ptr, RustBuffer.ByValue msg, int timeoutSeconds);

    /**
     * ack is passed as a single byte, next to two int identifiers.
     */
    long uniffi_els_fn_method_unielsconnection_send_ack(Pointer ptr, byte ack, int id, int messageId);

    long uniffi_els_fn_method_unielsconnection_send_biz_message(Pointer ptr, byte type, RustBuffer.ByValue uid, RustBuffer.ByValue channel, RustBuffer.ByValue content, int id, int timeoutSeconds, int retry);

    long uniffi_els_fn_method_unielsconnection_send_ping(Pointer ptr, int id, int timeout);

    long uniffi_els_fn_method_unielsconnection_set_uni_event_call_back(Pointer ptr, long callback);

    long uniffi_els_fn_method_unielsconnection_set_uni_msg_call_back(Pointer ptr, long callback);

    /**
     * Like the checksum functions below, it takes no status argument, so it has no channel for
     * reporting a native failure.
     */
    int ffi_els_uniffi_contract_version();

    /**
     * Each installer takes a vtable Structure whose FieldOrder fixes the layout native code reads;
     * JNA callbacks stop working once garbage-collected, so the callback objects in a table need
     * strong Java references for as long as native code may call them.
     */
    void uniffi_els_fn_init_callback_vtable_unieventcallback(UniffiVTableCallbackInterfaceUniEventCallback vtable);

    void uniffi_els_fn_init_callback_vtable_unilogcallback(UniffiVTableCallbackInterfaceUniLogCallback vtable);

    void uniffi_els_fn_init_callback_vtable_unimsgcallback(UniffiVTableCallbackInterfaceUniMsgCallback vtable);

    /**
     * Each connection method, the constructor, set_uni_log_call_back and each callback method has
     * its own short checksum; clone and free have none.
     */
    short uniffi_els_checksum_func_set_uni_log_call_back();

    short uniffi_els_checksum_method_unielsconnection_disconnect();

    short uniffi_els_checksum_method_unielsconnection_gen_message_id();

    short uniffi_els_checksum_method_unielsconnection_query_current_event();

    short uniffi_els_checksum_method_unielsconnection_report_app_event();

    short uniffi_els_checksum_method_unielsconnection_send_ack();

    short uniffi_els_checksum_method_unielsconnection_send_biz_message();

    short uniffi_els_checksum_method_unielsconnection_send_ping();

    short uniffi_els_checksum_method_unielsconnection_set_uni_event_call_back();

    short uniffi_els_checksum_method_unielsconnection_set_uni_msg_call_back();

    short uniffi_els_checksum_method_unieventcallback_on_closed();

    short uniffi_els_checksum_method_unieventcallback_on_connected();

    short uniffi_els_checksum_method_unieventcallback_on_connecting();

    short uniffi_els_checksum_method_unieventcallback_on_disconnected();

    short uniffi_els_checksum_method_unilogcallback_on_log();

    short uniffi_els_checksum_method_unimsgcallback_on_biz_message_received();

    short uniffi_els_checksum_constructor_unielsconnection_build_connection();


    /**
     * Each Kotlin lazy value runs its lambda on first read and returns the stored object on later
     * reads.
     */
    final class Companion {
        static final Companion $$INSTANCE = new Companion();
        /**
         * Reading INSTANCE triggers the load, the checks and callback registration in
         * UniffiLib$Companion$INSTANCE$2; CLEANER is separate and loads no library.
         */
        private static final Lazy INSTANCE$delegate = LazyKt.lazy(UniffiLib$Companion$INSTANCE$2.INSTANCE);
        private static final Lazy CLEANER$delegate = LazyKt.lazy(UniffiLib$Companion$CLEANER$2.INSTANCE);

        private Companion() {
        }

        public final UniffiLib getINSTANCE$els_release() {
            return (UniffiLib) INSTANCE$delegate.getValue();
        }

        public final UniffiCleaner getCLEANER$els_release() {
            return (UniffiCleaner) CLEANER$delegate.getValue();
        }
    }
}
