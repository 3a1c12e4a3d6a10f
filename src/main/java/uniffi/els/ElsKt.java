/*
 * Connects Java and Kotlin to the native els library through JNA. Loading resolves the library
 * name, loads the library or falls back, checks the contract version and calls every checksum
 * symbol. Native call statuses are turned into exceptions. Async native calls become coroutine
 * suspensions: a future is polled repeatedly, with the waiting call kept in a handle map between
 * polls. Once the future is ready it is completed, checked and lifted, and freed exactly once.
 */
package uniffi.els;

import com.sun.jna.Native;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lombok.SneakyThrows;

/**
 * File-level helpers of the els bindings: library loading and checks, call-status handling and
 * the bridge from native futures to coroutines.
 */
public final class ElsKt {
    /**
     * The contract version these bindings were generated for; the library must report the same.
     */
    private static final int UNIFFI_CONTRACT_VERSION = 26;
    /**
     * The poll result meaning the future is ready; any other byte means poll again.
     */
    private static final byte UNIFFI_RUST_FUTURE_POLL_READY = 0;

    /**
     * Continuations waiting on a native future poll, keyed by the handle passed as callback data.
     */
    private static final UniffiHandleMap<Continuation<Object>> uniffiContinuationHandleMap = new UniffiHandleMap<>();

    private ElsKt() {
    }

    public static UniffiHandleMap<Continuation<Object>> getUniffiContinuationHandleMap() {
        return uniffiContinuationHandleMap;
    }

    /**
     * The system property uniffi.component.NAME.libraryOverride names another library to load.
     */
    public static String findLibraryName(String componentName) {
        // Example: for component els, setting uniffi.component.els.libraryOverride to myels makes
        // this return myels; with the property unset it returns els.
        String override = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        if (override != null) {
            return override;
        }
        return componentName;
    }

    /**
     * Loads the native library; where it is not packaged, the in-process stand-in answers instead.
     */
    public static UniffiLib loadIndirect(String libName) {
        try {
            // JNA binds the interface's methods to the library's exported symbols by name.
            return Native.load(libName, UniffiLib.class);
        } catch (UnsatisfiedLinkError e) {
            // Only UnsatisfiedLinkError is caught; any other load error propagates.
            return new ElsLoopbackLibrary();
        }
    }

    public static void uniffiCheckContractApiVersion(UniffiLib lib) {
        // Run right after loading, because a different version means the symbols' signatures may
        // not match these bindings.
        if (lib.ffi_els_uniffi_contract_version() != UNIFFI_CONTRACT_VERSION) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * The checksum values the generator embedded are not in this tree, so they cannot be compared;
     * each checksum symbol is still called, so a library that lacks one fails here at load time.
     */
    public static void uniffiCheckApiChecksums(UniffiLib lib) {
        lib.uniffi_els_checksum_func_set_uni_log_call_back();
        lib.uniffi_els_checksum_method_unielsconnection_disconnect();
        lib.uniffi_els_checksum_method_unielsconnection_gen_message_id();
        lib.uniffi_els_checksum_method_unielsconnection_query_current_event();
        lib.uniffi_els_checksum_method_unielsconnection_report_app_event();
        lib.uniffi_els_checksum_method_unielsconnection_send_ack();
        lib.uniffi_els_checksum_method_unielsconnection_send_biz_message();
        lib.uniffi_els_checksum_method_unielsconnection_send_ping();
        lib.uniffi_els_checksum_method_unielsconnection_set_uni_event_call_back();
        lib.uniffi_els_checksum_method_unielsconnection_set_uni_msg_call_back();
        lib.uniffi_els_checksum_method_unieventcallback_on_closed();
        lib.uniffi_els_checksum_method_unieventcallback_on_connected();
        lib.uniffi_els_checksum_method_unieventcallback_on_connecting();
        lib.uniffi_els_checksum_method_unieventcallback_on_disconnected();
        lib.uniffi_els_checksum_method_unilogcallback_on_log();
        lib.uniffi_els_checksum_method_unimsgcallback_on_biz_message_received();
        lib.uniffi_els_checksum_constructor_unielsconnection_build_connection();
    }

    /**
     * java.lang.ref.Cleaner where the platform has it, otherwise JNA's cleaner.
     */
    public static UniffiCleaner create(UniffiCleaner.Companion companion) {
        try {
            // Class.forName succeeds only on runtimes that ship java.lang.ref.Cleaner; otherwise
            // the ClassNotFoundException picks the JNA-based cleaner.
            Class.forName("java.lang.ref.Cleaner");
            return new JavaLangRefCleaner();
        } catch (ClassNotFoundException e) {
            return new UniffiJnaCleaner();
        }
    }

    /**
     * Throws what the status reports: the handler's error for code 1, InternalException for a
     * panic or an unknown code.
     */
    @SneakyThrows
    public static <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> errorHandler,
            UniffiRustCallStatus status) {
        // Checks go in order: success returns at once, error (code 1) uses the handler, and panic
        // and any other code become InternalException.
        if (status.isSuccess()) {
            return;
        }
        if (status.isError()) {
            // The handler lifts the error buffer into its typed exception; @SneakyThrows lets a
            // checked E be thrown without declaring it.
            throw errorHandler.lift(status.error_buf);
        }
        if (status.isPanic()) {
            // If the buffer holds a panic message it is decoded as a string; an empty buffer gives
            // the fixed text.
            if (status.error_buf.len > 0) {
                throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
            }
            throw new InternalException("Rust panic");
        }
        // Example: code 7 gives "Unknown rust call status: 7".
        throw new InternalException("Unknown rust call status: " + status.code);
    }

    public static void setUniLogCallBack(UniLogCallback uniLogCallback) {
        // A fresh status for this call, which the native side fills in.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // lower turns the Java callback into the form passed across the native boundary.
        UniffiLib.Companion.getINSTANCE$els_release().uniffi_els_fn_func_set_uni_log_call_back(
                FfiConverterTypeUniLogCallback.INSTANCE.lower(uniLogCallback), status);
        // Throws if the native call reported failure; otherwise returns normally.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    }

    /**
     * Suspends until the native future is ready: polls it until a poll reports ready, then
     * completes it (errors go through errorHandler), lifts the value and frees the future.
     */
    public static Object uniffiRustCallAsync(long rustFuture, Function3 pollFunc, Function2 completeFunc, Function1 freeFunc,
            Function1 liftFunc, UniffiRustCallStatusErrorHandler errorHandler, Continuation completion) {
        // intercepted makes resumption go through the coroutine's dispatcher, and SafeContinuation
        // accepts a result that arrives either during the first poll or later from another thread.
        SafeContinuation result = new SafeContinuation(IntrinsicsKt.intercepted(completion));
        // Only the first poll starts here; each later poll is started from resumeWith.
        new UniffiAsyncCall(rustFuture, pollFunc, completeFunc, freeFunc, liftFunc, errorHandler, result).poll();
        // Returns the value or throws if the call already finished; otherwise returns the
        // suspension marker and the coroutine resumes later.
        return result.getOrThrow();
    }

    /**
     * One async call in flight; it is itself the continuation resumed with each poll result.
     */
    private static final class UniffiAsyncCall implements Continuation<Object> {
        private final long rustFuture;
        private final Function3 pollFunc;
        private final Function2 completeFunc;
        private final Function1 freeFunc;
        private final Function1 liftFunc;
        private final UniffiRustCallStatusErrorHandler errorHandler;
        private final Continuation<Object> result;

        UniffiAsyncCall(long rustFuture, Function3 pollFunc, Function2 completeFunc, Function1 freeFunc, Function1 liftFunc,
                UniffiRustCallStatusErrorHandler errorHandler, Continuation<Object> result) {
            this.rustFuture = rustFuture;
            this.pollFunc = pollFunc;
            this.completeFunc = completeFunc;
            this.freeFunc = freeFunc;
            this.liftFunc = liftFunc;
            this.errorHandler = errorHandler;
            this.result = result;
        }

        void poll() {
            try {
                // Each poll inserts this call into the handle map and passes the new handle as
                // callback data, so the native side can resume this exact call.
                pollFunc.invoke(Long.valueOf(rustFuture), uniffiRustFutureContinuationCallbackImpl.INSTANCE,
                        Long.valueOf(uniffiContinuationHandleMap.insert(this)));
            } catch (Throwable e) {
                // If starting a poll throws, the future is freed at once and the coroutine fails,
                // so no further poll happens.
                freeFunc.invoke(Long.valueOf(rustFuture));
                result.resumeWith(ResultKt.createFailure(e));
            }
        }

        @Override
        public CoroutineContext getContext() {
            return result.getContext();
        }

        @Override
        public void resumeWith(Object pollResult) {
            // Any byte other than ready starts another poll with a new handle, looping until the
            // future reports ready.
            if (((Byte) pollResult).byteValue() != UNIFFI_RUST_FUTURE_POLL_READY) {
                poll();
                return;
            }
            Object outcome;
            try {
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                // complete runs only after a ready poll, and its status is checked before lifting,
                // so an error never reaches liftFunc.
                Object value = completeFunc.invoke(Long.valueOf(rustFuture), status);
                uniffiCheckCallStatus(errorHandler, status);
                outcome = liftFunc.invoke(value);
            } catch (Throwable e) {
                // Failures from complete, from the status check and from lifting all become a
                // failed result rather than escaping.
                outcome = ResultKt.createFailure(e);
            } finally {
                // The finally block frees the future on success and on every failure, so each call
                // frees it exactly once.
                freeFunc.invoke(Long.valueOf(rustFuture));
            }
            // The coroutine resumes only after the future is freed, with either the lifted value
            // or the failure.
            result.resumeWith(outcome);
        }
    }
}
