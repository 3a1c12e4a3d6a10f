/*
 * Wraps a native connection object reached through JNA and exposes its operations as Kotlin
 * suspend functions. Each operation's static $suspendImpl takes a reference on callCounter with a
 * compare-and-set loop, clones the native handle, lowers its arguments through the FfiConverter
 * singletons, starts a native future and hands it to uniffiRustCallAsync with per-method poll and
 * complete closures and an error handler. The counter starts at 1 for the object's own reference;
 * destroy or close gives that one back, and whichever decrement reaches zero runs cleanable.clean,
 * which frees the native object through UniffiCleanAction. Instances come from
 * Companion.buildConnection__Nb5tCc or from the two constructors.
 */
package uniffi.els;

import com.sun.jna.Pointer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import log.FrameworkLog;


public class UniElsConnection implements Disposable, AutoCloseable, UniElsConnectionInterface {
    /**
     * Singleton holding the native factory method, reached from Java as
     * UniElsConnection.Companion.
     */
    public static final Companion Companion = new Companion();
    /**
     * Flipped once by destroy; its compare-and-set makes the object's own reference in callCounter
     * be given back one time only, however often destroy or close is called.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Live references: 1 for the object itself plus one per call in progress. Zero means the
     * cleanup has run or is running and no new call may start.
     */
    private final AtomicLong callCounter;
    /**
     * Native handle; null only for an instance built with NoPointer, in which case every call
     * fails in uniffiClonePointer.
     */
    private final Pointer pointer;
    /**
     * Registered in the constructor; clean runs UniffiCleanAction to free the native object.
     */
    private final UniffiCleaner.Cleanable cleanable;

    // Each call holds a reference on the call counter while the native handle is cloned;
    // dropping the last reference frees the native object.
    public static Object disconnect$suspendImpl(UniElsConnection connection, Continuation $completion) {
        // Retries whenever another thread changes the counter between get and compareAndSet, so
        // the increment is never applied to a stale count.
        while (true) {
            long count = connection.callCounter.get();
            // Zero means the last reference is already gone, so cloning the handle now could touch
            // a freed object; the call is refused.
            if (count == 0L) {
                FrameworkLog.log(connection + " object has already been destroyed");
                return null;
            }
            // Refused so that the increment below cannot wrap the counter to a negative value.
            if (count == Long.MAX_VALUE) {
                break;
            }
            // With no other call running the counter goes 1 to 2 here and back to 1 in finally. If
            // destroy ran in between, it goes 2 to 1 and the finally decrement reaches 0 and frees
            // the native object.
            if (connection.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    // The native method receives a cloned handle rather than this object's own
                    // pointer.
                    Pointer pointer = connection.uniffiClonePointer();
                    future = UniffiLib.Companion.getINSTANCE$els_release()
                            .uniffi_els_fn_method_unielsconnection_disconnect(pointer);
                } finally {
                    // The reference is released as soon as the future has been created, not when
                    // it completes, so awaiting the future below does not hold this counter.
                    if (connection.callCounter.decrementAndGet() == 0L) {
                        connection.cleanable.clean();
                    }
                }
                // Drives the future through the disconnect poll and complete closures; errors go
                // through UniffiNullRustCallStatusErrorHandler, while the report and send methods
                // pass UniElsException.ErrorHandler.
                Object result = ElsKt.uniffiRustCallAsync(future,
                        UniElsConnectionDisconnectClosure3.INSTANCE, UniElsConnectionDisconnectClosure4.INSTANCE,
                        UniElsConnectionDisconnectClosure5.INSTANCE, UniElsConnectionDisconnectClosure6.INSTANCE,
                        UniffiNullRustCallStatusErrorHandler.INSTANCE, $completion);
                // A suspended coroutine must pass the marker up unchanged so the caller suspends
                // too; when the call finished at once its value is dropped and Unit returned, as
                // for a function with no result.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        FrameworkLog.log(connection + " call counter would overflow");
        // Both refusal paths return null without starting any native call.
        return null;
    }

    /**
     * Same reference protocol as disconnect with the tests arranged the other way round: a zero
     * count breaks out to the destroyed message at the end, while overflow returns at once.
     */
    public static Object genMessageId_OGnWXxg$suspendImpl(UniElsConnection connection, Continuation $completion) {
        while (true) {
            long count = connection.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                FrameworkLog.log(connection + " call counter would overflow");
                return null;
            }
            if (connection.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    Pointer pointer = connection.uniffiClonePointer();
                    future = UniffiLib.Companion.getINSTANCE$els_release()
                            .uniffi_els_fn_method_unielsconnection_gen_message_id(pointer);
                } finally {
                    if (connection.callCounter.decrementAndGet() == 0L) {
                        connection.cleanable.clean();
                    }
                }
                // Returned as is, because this operation yields a value: either the suspension
                // marker or the lifted result.
                return ElsKt.uniffiRustCallAsync(future,
                        UniElsConnectionGenMessageIdClosure3.INSTANCE, UniElsConnectionGenMessageIdClosure4.INSTANCE,
                        UniElsConnectionGenMessageIdClosure5.INSTANCE, UniElsConnectionGenMessageIdClosure6.INSTANCE,
                        UniffiNullRustCallStatusErrorHandler.INSTANCE, $completion);
            }
        }
        FrameworkLog.log(connection + " object has already been destroyed");
        return null;
    }

    /**
     * Takes no arguments besides the handle; like genMessageId it returns the async result
     * directly instead of mapping it to Unit.
     */
    public static Object queryCurrentEvent$suspendImpl(UniElsConnection connection, Continuation $completion) {
        while (true) {
            long count = connection.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                FrameworkLog.log(connection + " call counter would overflow");
                return null;
            }
            if (connection.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    Pointer pointer = connection.uniffiClonePointer();
                    future = UniffiLib.Companion.getINSTANCE$els_release()
                            .uniffi_els_fn_method_unielsconnection_query_current_event(pointer);
                } finally {
                    if (connection.callCounter.decrementAndGet() == 0L) {
                        connection.cleanable.clean();
                    }
                }
                return ElsKt.uniffiRustCallAsync(future,
                        UniElsConnectionQueryCurrentEventClosure3.INSTANCE, UniElsConnectionQueryCurrentEventClosure4.INSTANCE,
                        UniElsConnectionQueryCurrentEventClosure5.INSTANCE, UniElsConnectionQueryCurrentEventClosure6.INSTANCE,
                        UniffiNullRustCallStatusErrorHandler.INSTANCE, $completion);
            }
        }
        FrameworkLog.log(connection + " object has already been destroyed");
        return null;
    }

    /**
     * eventType is lowered through its type converter and sendId through the unsigned-int
     * converter; both run after the clone and inside the try, so a throwing converter still
     * releases the reference in finally.
     */
    public static Object reportAppEvent_OsBMiQA$suspendImpl(UniElsConnection connection, UniAppEventType eventType,
            int sendId, Continuation $completion) {
        while (true) {
            long count = connection.callCounter.get();
            if (count == 0L) {
                FrameworkLog.log(connection + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                break;
            }
            if (connection.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    Pointer pointer = connection.uniffiClonePointer();
                    future = UniffiLib.Companion.getINSTANCE$els_release()
                            .uniffi_els_fn_method_unielsconnection_report_app_event(pointer,
                            FfiConverterTypeUniAppEventType.INSTANCE.lower(eventType),
                            FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(sendId));
                } finally {
                    if (connection.callCounter.decrementAndGet() == 0L) {
                        connection.cleanable.clean();
                    }
                }
                Object result = ElsKt.uniffiRustCallAsync(future,
                        UniElsConnectionReportAppEventClosure3.INSTANCE, UniElsConnectionReportAppEventClosure4.INSTANCE,
                        UniElsConnectionReportAppEventClosure5.INSTANCE, UniElsConnectionReportAppEventClosure6.INSTANCE,
                        UniElsException.ErrorHandler, $completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        FrameworkLog.log(connection + " call counter would overflow");
        return null;
    }

    /**
     * messageType goes through the unsigned byte converter and both ids through the unsigned int
     * converter; the result is discarded and Unit returned unless the coroutine suspends.
     */
    public static Object sendAck_lBUiN5w$suspendImpl(UniElsConnection connection, byte messageType, int messageId,
            int sendId, Continuation $completion) {
        while (true) {
            long count = connection.callCounter.get();
            if (count == 0L) {
                FrameworkLog.log(connection + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                break;
            }
            if (connection.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    Pointer pointer = connection.uniffiClonePointer();
                    // The library instance and converters are fetched inside the try so any
                    // failure while preparing arguments still reaches the finally decrement.
                    UniffiLib lib = UniffiLib.Companion.getINSTANCE$els_release();
                    byte loweredType = FfiConverterUByte.INSTANCE.lower_7apg3OU(messageType);
                    FfiConverterUInt uintConverter = FfiConverterUInt.INSTANCE;
                    future = lib.uniffi_els_fn_method_unielsconnection_send_ack(pointer,
                            loweredType, uintConverter.lower_WZ4Q5Ns(messageId), uintConverter.lower_WZ4Q5Ns(sendId));
                } finally {
                    if (connection.callCounter.decrementAndGet() == 0L) {
                        connection.cleanable.clean();
                    }
                }
                Object result = ElsKt.uniffiRustCallAsync(future,
                        UniElsConnectionSendAckClosure3.INSTANCE, UniElsConnectionSendAckClosure4.INSTANCE,
                        UniElsConnectionSendAckClosure5.INSTANCE, UniElsConnectionSendAckClosure6.INSTANCE,
                        UniElsException.ErrorHandler, $completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        FrameworkLog.log(connection + " call counter would overflow");
        return null;
    }

    /**
     * Lowers payload, serializeAlg and bizMode each to a RustBuffer.ByValue and the three int ids
     * through the unsigned converter. Like genMessageId, it returns whatever uniffiRustCallAsync
     * returns and treats a zero count by breaking to the destroyed message.
     */
    public static Object sendBizMessage_OpIH0os$suspendImpl(UniElsConnection connection, byte messageType,
            byte[] payload, UniSerializeAlg serializeAlg, UniBizMode bizMode, int messageId, int sendId, int sequence,
            Continuation $completion) {
        while (true) {
            long count = connection.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                FrameworkLog.log(connection + " call counter would overflow");
                return null;
            }
            if (connection.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    // The clone happens before any argument is lowered, so a clone failure leaves
                    // the payload unconverted.
                    Pointer pointer = connection.uniffiClonePointer();
                    UniffiLib lib = UniffiLib.Companion.getINSTANCE$els_release();
                    byte loweredType = FfiConverterUByte.INSTANCE.lower_7apg3OU(messageType);
                    RustBuffer.ByValue loweredPayload = FfiConverterByteArray.INSTANCE.lower(payload);
                    RustBuffer.ByValue loweredAlg = FfiConverterTypeUniSerializeAlg.INSTANCE.lower(serializeAlg);
                    RustBuffer.ByValue loweredMode = FfiConverterTypeUniBizMode.INSTANCE.lower(bizMode);
                    FfiConverterUInt uintConverter = FfiConverterUInt.INSTANCE;
                    future = lib.uniffi_els_fn_method_unielsconnection_send_biz_message(pointer,
                            loweredType, loweredPayload, loweredAlg, loweredMode, uintConverter.lower_WZ4Q5Ns(messageId),
                            uintConverter.lower_WZ4Q5Ns(sendId), uintConverter.lower_WZ4Q5Ns(sequence));
                } finally {
                    if (connection.callCounter.decrementAndGet() == 0L) {
                        connection.cleanable.clean();
                    }
                }
                return ElsKt.uniffiRustCallAsync(future,
                        UniElsConnectionSendBizMessageClosure3.INSTANCE, UniElsConnectionSendBizMessageClosure4.INSTANCE,
                        UniElsConnectionSendBizMessageClosure5.INSTANCE, UniElsConnectionSendBizMessageClosure6.INSTANCE,
                        UniElsException.ErrorHandler, $completion);
            }
        }
        FrameworkLog.log(connection + " object has already been destroyed");
        return null;
    }

    /**
     * Sends the two ids through the unsigned int converter; errors use
     * UniElsException.ErrorHandler and a finished call yields Unit.
     */
    public static Object sendPing_t3GQkyU$suspendImpl(UniElsConnection connection, int messageId, int sendId,
            Continuation $completion) {
        while (true) {
            long count = connection.callCounter.get();
            if (count == 0L) {
                FrameworkLog.log(connection + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                break;
            }
            if (connection.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    Pointer pointer = connection.uniffiClonePointer();
                    UniffiLib lib = UniffiLib.Companion.getINSTANCE$els_release();
                    FfiConverterUInt uintConverter = FfiConverterUInt.INSTANCE;
                    future = lib.uniffi_els_fn_method_unielsconnection_send_ping(pointer,
                            uintConverter.lower_WZ4Q5Ns(messageId), uintConverter.lower_WZ4Q5Ns(sendId));
                } finally {
                    if (connection.callCounter.decrementAndGet() == 0L) {
                        connection.cleanable.clean();
                    }
                }
                Object result = ElsKt.uniffiRustCallAsync(future,
                        UniElsConnectionSendPingClosure3.INSTANCE, UniElsConnectionSendPingClosure4.INSTANCE,
                        UniElsConnectionSendPingClosure5.INSTANCE, UniElsConnectionSendPingClosure6.INSTANCE,
                        UniElsException.ErrorHandler, $completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        FrameworkLog.log(connection + " call counter would overflow");
        return null;
    }

    /**
     * Registers the event callback with the native object after lowering it through
     * FfiConverterTypeUniEventCallback; errors use the null-status handler.
     */
    public static Object setUniEventCallBack$suspendImpl(UniElsConnection connection, UniEventCallback uniEventCallback,
            Continuation $completion) {
        while (true) {
            long count = connection.callCounter.get();
            if (count == 0L) {
                FrameworkLog.log(connection + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                break;
            }
            if (connection.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    Pointer pointer = connection.uniffiClonePointer();
                    future = UniffiLib.Companion.getINSTANCE$els_release()
                            .uniffi_els_fn_method_unielsconnection_set_uni_event_call_back(pointer,
                            FfiConverterTypeUniEventCallback.INSTANCE.lower(uniEventCallback));
                } finally {
                    if (connection.callCounter.decrementAndGet() == 0L) {
                        connection.cleanable.clean();
                    }
                }
                Object result = ElsKt.uniffiRustCallAsync(future,
                        UniElsConnectionSetUniEventCallBackClosure3.INSTANCE,
                        UniElsConnectionSetUniEventCallBackClosure4.INSTANCE,
                        UniElsConnectionSetUniEventCallBackClosure5.INSTANCE,
                        UniElsConnectionSetUniEventCallBackClosure6.INSTANCE, UniffiNullRustCallStatusErrorHandler.INSTANCE,
                        $completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        FrameworkLog.log(connection + " call counter would overflow");
        return null;
    }

    /**
     * Same shape as setUniEventCallBack, lowering the message callback through
     * FfiConverterTypeUniMsgCallback instead.
     */
    public static Object setUniMsgCallBack$suspendImpl(UniElsConnection connection, UniMsgCallback uniMsgCallback,
            Continuation $completion) {
        while (true) {
            long count = connection.callCounter.get();
            if (count == 0L) {
                FrameworkLog.log(connection + " object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                break;
            }
            if (connection.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    Pointer pointer = connection.uniffiClonePointer();
                    future = UniffiLib.Companion.getINSTANCE$els_release()
                            .uniffi_els_fn_method_unielsconnection_set_uni_msg_call_back(pointer,
                            FfiConverterTypeUniMsgCallback.INSTANCE.lower(uniMsgCallback));
                } finally {
                    if (connection.callCounter.decrementAndGet() == 0L) {
                        connection.cleanable.clean();
                    }
                }
                Object result = ElsKt.uniffiRustCallAsync(future,
                        UniElsConnectionSetUniMsgCallBackClosure3.INSTANCE, UniElsConnectionSetUniMsgCallBackClosure4.INSTANCE,
                        UniElsConnectionSetUniMsgCallBackClosure5.INSTANCE, UniElsConnectionSetUniMsgCallBackClosure6.INSTANCE,
                        UniffiNullRustCallStatusErrorHandler.INSTANCE, $completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        FrameworkLog.log(connection + " call counter would overflow");
        return null;
    }

    @Override
    public Object disconnect(Continuation $completion) {
        return disconnect$suspendImpl(this, $completion);
    }

    @Override
    public Object genMessageId_OGnWXxg(Continuation $completion) {
        return genMessageId_OGnWXxg$suspendImpl(this, $completion);
    }

    @Override
    public Object queryCurrentEvent(Continuation $completion) {
        return queryCurrentEvent$suspendImpl(this, $completion);
    }

    @Override
    public Object reportAppEvent_OsBMiQA(UniAppEventType eventType, int sendId, Continuation $completion) {
        return reportAppEvent_OsBMiQA$suspendImpl(this, eventType, sendId, $completion);
    }

    @Override
    public Object sendAck_lBUiN5w(byte messageType, int messageId, int sendId, Continuation $completion) {
        return sendAck_lBUiN5w$suspendImpl(this, messageType, messageId, sendId, $completion);
    }

    @Override
    public Object sendBizMessage_OpIH0os(byte messageType, byte[] payload, UniSerializeAlg serializeAlg, UniBizMode bizMode, int messageId, int sendId, int sequence, Continuation $completion) {
        return sendBizMessage_OpIH0os$suspendImpl(this, messageType, payload, serializeAlg, bizMode, messageId, sendId, sequence, $completion);
    }

    @Override
    public Object sendPing_t3GQkyU(int messageId, int sendId, Continuation $completion) {
        return sendPing_t3GQkyU$suspendImpl(this, messageId, sendId, $completion);
    }

    @Override
    public Object setUniEventCallBack(UniEventCallback uniEventCallback, Continuation $completion) {
        return setUniEventCallBack$suspendImpl(this, uniEventCallback, $completion);
    }

    @Override
    public Object setUniMsgCallBack(UniMsgCallback uniMsgCallback, Continuation $completion) {
        return setUniMsgCallBack$suspendImpl(this, uniMsgCallback, $completion);
    }

    /**
     * Only the first call passes the compareAndSet, so the initial reference is dropped once. If
     * calls are in flight the decrement leaves a positive count and the last call's finally does
     * the cleanup: one call running gives 2, destroy makes 1, the call's finally makes 0 and
     * cleans.
     */
    @Override
    public void destroy() {
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            this.cleanable.clean();
        }
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    // Frees the native object once it is no longer referenced.
    public static final class UniffiCleanAction implements Runnable {
        /**
         * Holds just the handle, not the connection, so the action keeps no reference to the
         * object it was registered for.
         */
        private final Pointer pointer;

        @Override
        public void run() {
            Pointer pointer = this.pointer;
            if (pointer != null) {
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.Companion.getINSTANCE$els_release().uniffi_els_fn_free_unielsconnection(pointer, status);
                ElsKt.uniffiCheckCallStatus(handler, status);
            }
        }

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }
    }

    /**
     * Asks the native library for a second handle to the same object and checks the returned
     * status. requireNonNull throws NullPointerException for a NoPointer instance; every caller
     * invokes this inside its try, so the counter is still released.
     */
    public final Pointer uniffiClonePointer() {
        UniffiLib.Companion companion = UniffiLib.Companion;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        UniffiLib lib = companion.getINSTANCE$els_release();
        Pointer pointer = this.pointer;
        Objects.requireNonNull(pointer);
        Pointer clonedPointer = lib.uniffi_els_fn_clone_unielsconnection(pointer, uniffiRustCallStatus);
        ElsKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return clonedPointer;
    }

    // Runs the block with a cloned native handle while holding a reference on the call counter.
    public final <R> R callWithPointer$els_release(Function1<? super Pointer, ? extends R> block) {
        // Synchronous form of the same protocol: the reference is held for the whole of block,
        // whereas the suspend methods release it once the future exists. Returns null when
        // destroyed or when the counter would overflow.
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                FrameworkLog.log(this + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                try {
                    // block receives a fresh clone, never the raw field.
                    return block.invoke(uniffiClonePointer());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
        FrameworkLog.log(this + " object has already been destroyed");
        return null;
    }

    /**
     * Returns the raw field without taking a reference, so the caller gets no protection against a
     * concurrent destroy.
     */
    public final Pointer getPointer() {
        return this.pointer;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Lowers every argument for the native constructor: the strings through one
         * FfiConverterString, serverTimeoutMsec as a long, autoReconnect as a boolean,
         * pingIntervalSec through the signed int converter and receiveTimeoutSec through the
         * unsigned one.
         */
        public final UniElsConnection buildConnection__Nb5tCc(String url, long serverTimeoutMsec, boolean autoReconnect, String appKey, String businessToken, String deviceId, String vin, String sourceToken, String areaCode, String workId, String version, int pingIntervalSec, int receiveTimeoutSec, String bundleId) {
            FfiConverterTypeUniElsConnection ffiConverterTypeUniElsConnection = FfiConverterTypeUniElsConnection.INSTANCE;
            UniElsException.ErrorHandler errorHandler = UniElsException.ErrorHandler;
            UniffiLib.Companion companion = UniffiLib.Companion;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            UniffiLib lib = companion.getINSTANCE$els_release();
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            Pointer pointer = lib.uniffi_els_fn_constructor_unielsconnection_build_connection(ffiConverterString.lower(url),
                    FfiConverterLong.INSTANCE.lower(serverTimeoutMsec), FfiConverterBoolean.INSTANCE.lower(autoReconnect),
                    ffiConverterString.lower(appKey), ffiConverterString.lower(businessToken),
                    ffiConverterString.lower(deviceId), ffiConverterString.lower(vin),
                    ffiConverterString.lower(sourceToken), ffiConverterString.lower(areaCode),
                    ffiConverterString.lower(workId), ffiConverterString.lower(version),
                    FfiConverterInt.INSTANCE.lower(pingIntervalSec),
                    FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(receiveTimeoutSec), ffiConverterString.lower(bundleId),
                    uniffiRustCallStatus);
            // The status is checked with UniElsException.ErrorHandler before the returned pointer
            // is used.
            ElsKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
            // Wraps the native pointer in a UniElsConnection through its converter.
            return ffiConverterTypeUniElsConnection.lift(pointer);
        }
    }

    public UniElsConnection(Pointer pointer) {
        this.wasDestroyed = new AtomicBoolean(false);
        // Starts at 1, the reference owned by the object itself, which only destroy releases.
        this.callCounter = new AtomicLong(1L);
        this.pointer = pointer;
        // The cleanup action is registered against this new object and gets the same pointer it
        // stores.
        this.cleanable = UniffiLib.Companion.getCLEANER$els_release().register(this, new UniffiCleanAction(this.pointer));
    }

    public UniElsConnection(NoPointer noPointer) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        // Without a handle the cleanup action does nothing and any native call fails in
        // uniffiClonePointer.
        this.pointer = null;
        this.cleanable = UniffiLib.Companion.getCLEANER$els_release().register(this, new UniffiCleanAction(null));
    }
}
