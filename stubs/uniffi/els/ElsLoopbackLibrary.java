// Stands in for the ELS Rust library (the native "els" library behind the uniffi.els JNA bindings):
// connections talk to an in-process loopback peer that hands every sent message back to the
// connection's message callback and matches replies and acks to the requests waiting on them; an
// AGOO command sent for an answer is answered by the peer as the push server would (PushServer), which also delivers
// messages to the devices with an account bound.
package uniffi.els;

import agoo.AgooFactory;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ElsLoopbackLibrary implements UniffiLib {
    private static final int CONTRACT_VERSION = 26;
    private static final byte POLL_READY = 0;
    private static final byte STATUS_ERROR = 1;
    private static final int ERROR_SESSION_ALREADY_CLOSED = 1;
    private static final int ERROR_READ_TIME_OUT = 3;
    private static final int ERROR_INTERNAL = 5;
    private static final long NO_CALLBACK = -1L;

    /**
     * Memory behind every buffer handed out, by address, alive until the buffer is freed.
     */
    private final Map<Long, Memory> buffers = new ConcurrentHashMap<>();
    private final Map<Long, Connection> connections = new ConcurrentHashMap<>();
    private final Map<Long, LoopbackFuture> futures = new ConcurrentHashMap<>();
    private final AtomicLong nextHandle = new AtomicLong(1L);
    /**
     * The peer's side runs on its own thread, so callbacks never run inside the call that caused
     * them.
     */
    private final ScheduledExecutorService peer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "els-loopback-peer");
        thread.setDaemon(true);
        return thread;
    });
    private volatile UniffiVTableCallbackInterfaceUniEventCallback eventVtable;
    private volatile UniffiVTableCallbackInterfaceUniLogCallback logVtable;
    private volatile UniffiVTableCallbackInterfaceUniMsgCallback msgVtable;
    private volatile long logCallback = NO_CALLBACK;

    // ---- buffers

    @Override
    public RustBuffer.ByValue ffi_els_rustbuffer_alloc(long size, UniffiRustCallStatus uniffiStatus) {
        Memory memory = new Memory(Math.max(size, 1L));
        memory.clear();
        this.buffers.put(Long.valueOf(Pointer.nativeValue(memory)), memory);
        RustBuffer.ByValue buf = new RustBuffer.ByValue();
        buf.capacity = size;
        buf.len = size;
        buf.data = memory;
        return buf;
    }

    @Override
    public RustBuffer.ByValue ffi_els_rustbuffer_from_bytes(ForeignBytes.ByValue data, UniffiRustCallStatus uniffiStatus) {
        byte[] bytes = data.data == null ? new byte[0] : data.data.getByteArray(0L, data.len);
        return bufferOf(bytes);
    }

    @Override
    public void ffi_els_rustbuffer_free(RustBuffer.ByValue uniffiBuf, UniffiRustCallStatus uniffiStatus) {
        if (uniffiBuf.data != null) {
            Memory memory = this.buffers.remove(Long.valueOf(Pointer.nativeValue(uniffiBuf.data)));
            if (memory != null) {
                memory.close();
            }
        }
    }

    @Override
    public RustBuffer.ByValue ffi_els_rustbuffer_reserve(RustBuffer.ByValue uniffiBuf, long additional, UniffiRustCallStatus uniffiStatus) {
        byte[] bytes = uniffiBuf.data == null ? new byte[0] : uniffiBuf.data.getByteArray(0L, (int) uniffiBuf.len);
        ffi_els_rustbuffer_free(uniffiBuf, uniffiStatus);
        RustBuffer.ByValue grown = ffi_els_rustbuffer_alloc(bytes.length + additional, uniffiStatus);
        grown.data.write(0L, bytes, 0, bytes.length);
        grown.len = bytes.length;
        return grown;
    }

    private RustBuffer.ByValue bufferOf(byte[] bytes) {
        RustBuffer.ByValue buf = ffi_els_rustbuffer_alloc(bytes.length, null);
        buf.data.write(0L, bytes, 0, bytes.length);
        return buf;
    }

    /**
     * Reads the used bytes of a buffer passed in by the bindings, which hand its ownership over,
     * and frees it.
     */
    private ByteBuffer take(RustBuffer.ByValue buf) {
        byte[] bytes = buf.data == null ? new byte[0] : buf.data.getByteArray(0L, (int) buf.len);
        ffi_els_rustbuffer_free(buf, null);
        return ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN);
    }

    private String takeString(RustBuffer.ByValue buf) {
        ByteBuffer bytes = take(buf);
        return new String(bytes.array(), StandardCharsets.UTF_8);
    }

    private static byte[] enumBytes(Enum<?> value) {
        return ByteBuffer.allocate(4).putInt(value.ordinal() + 1).array();
    }

    private static byte[] optionalBytes(byte[] value) {
        if (value == null) {
            return new byte[] {0};
        }
        return ByteBuffer.allocate(5 + value.length).put((byte) 1).putInt(value.length).put(value).array();
    }

    private static byte[] errorBytes(int tag, String message) {
        byte[] text = message.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(8 + text.length).putInt(tag).putInt(text.length).put(text).array();
    }

    // ---- futures

    /**
     * A call's result: ready once completed, with a value or an error, and waking the poll that
     * waits on it.
     */
    private static final class LoopbackFuture {
        private boolean ready;
        private Object value;
        private int errorTag;
        private String errorMessage;
        private UniffiRustFutureContinuationCallback waker;
        private long wakerData;

        void complete(Object result) {
            finish(result, 0, null);
        }

        void fail(int tag, String message) {
            finish(null, tag, message);
        }

        private void finish(Object result, int tag, String message) {
            UniffiRustFutureContinuationCallback callback;
            long data;
            synchronized (this) {
                if (this.ready) {
                    return;
                }
                this.ready = true;
                this.value = result;
                this.errorTag = tag;
                this.errorMessage = message;
                callback = this.waker;
                data = this.wakerData;
                this.waker = null;
            }
            if (callback != null) {
                wake(callback, data);
            }
        }

        void poll(UniffiRustFutureContinuationCallback callback, long data) {
            synchronized (this) {
                if (!this.ready) {
                    this.waker = callback;
                    this.wakerData = data;
                    return;
                }
            }
            wake(callback, data);
        }

        private static void wake(UniffiRustFutureContinuationCallback callback, long data) {
            try {
                callback.callback(data, POLL_READY);
            } catch (InternalException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private long newFuture(LoopbackFuture future) {
        long handle = this.nextHandle.getAndIncrement();
        this.futures.put(Long.valueOf(handle), future);
        return handle;
    }

    private long readyFuture(Object value) {
        LoopbackFuture future = new LoopbackFuture();
        future.complete(value);
        return newFuture(future);
    }

    private long failedFuture(int tag, String message) {
        LoopbackFuture future = new LoopbackFuture();
        future.fail(tag, message);
        return newFuture(future);
    }

    private LoopbackFuture future(long handle) {
        LoopbackFuture future = this.futures.get(Long.valueOf(handle));
        if (future == null) {
            throw new IllegalStateException("unknown future handle " + handle);
        }
        return future;
    }

    /**
     * Reports the future's error through status; returns the value, or null after an error.
     */
    private Object completeFuture(long handle, UniffiRustCallStatus status) {
        LoopbackFuture future = future(handle);
        synchronized (future) {
            if (future.errorTag != 0) {
                status.code = STATUS_ERROR;
                status.error_buf = bufferOf(errorBytes(future.errorTag, future.errorMessage));
                return null;
            }
            return future.value;
        }
    }

    @Override
    public void ffi_els_rust_future_poll_rust_buffer(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData) {
        future(uniffiHandle).poll(uniffiCallback, uniffiCallbackData);
    }

    @Override
    public void ffi_els_rust_future_cancel_rust_buffer(long uniffiHandle) {
        // Cancelling fails the future with ERROR_INTERNAL, so completing it reports status code 1
        // with an error buffer; uniffi's own futures report a cancelled future with their
        // cancelled status code, 3.
        future(uniffiHandle).fail(ERROR_INTERNAL, "cancelled");
    }

    @Override
    public void ffi_els_rust_future_free_rust_buffer(long uniffiHandle) {
        this.futures.remove(Long.valueOf(uniffiHandle));
    }

    /**
     * The value is kept as the serialized bytes and becomes a buffer only when it is taken.
     */
    @Override
    public RustBuffer.ByValue ffi_els_rust_future_complete_rust_buffer(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus) {
        Object value = completeFuture(uniffiHandle, uniffiCallStatus);
        if (value == null) {
            return new RustBuffer.ByValue();
        }
        return bufferOf((byte[]) value);
    }

    @Override
    public void ffi_els_rust_future_poll_u32(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData) {
        future(uniffiHandle).poll(uniffiCallback, uniffiCallbackData);
    }

    @Override
    public void ffi_els_rust_future_cancel_u32(long uniffiHandle) {
        future(uniffiHandle).fail(ERROR_INTERNAL, "cancelled");
    }

    @Override
    public void ffi_els_rust_future_free_u32(long uniffiHandle) {
        this.futures.remove(Long.valueOf(uniffiHandle));
    }

    @Override
    public int ffi_els_rust_future_complete_u32(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus) {
        Object value = completeFuture(uniffiHandle, uniffiCallStatus);
        return value == null ? 0 : ((Integer) value).intValue();
    }

    @Override
    public void ffi_els_rust_future_poll_void(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData) {
        future(uniffiHandle).poll(uniffiCallback, uniffiCallbackData);
    }

    @Override
    public void ffi_els_rust_future_cancel_void(long uniffiHandle) {
        future(uniffiHandle).fail(ERROR_INTERNAL, "cancelled");
    }

    @Override
    public void ffi_els_rust_future_free_void(long uniffiHandle) {
        this.futures.remove(Long.valueOf(uniffiHandle));
    }

    @Override
    public void ffi_els_rust_future_complete_void(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus) {
        completeFuture(uniffiHandle, uniffiCallStatus);
    }

    // No method of the library returns a future of the other result types.

    private static UnsupportedOperationException noSuchFuture() {
        return new UnsupportedOperationException("the els library makes no future of this result type");
    }

    @Override
    public void ffi_els_rust_future_poll_pointer(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_cancel_pointer(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_free_pointer(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public Pointer ffi_els_rust_future_complete_pointer(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_poll_f32(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_cancel_f32(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_free_f32(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public float ffi_els_rust_future_complete_f32(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_poll_f64(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_cancel_f64(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_free_f64(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public double ffi_els_rust_future_complete_f64(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_poll_i8(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_cancel_i8(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_free_i8(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public byte ffi_els_rust_future_complete_i8(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_poll_u8(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_cancel_u8(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_free_u8(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public byte ffi_els_rust_future_complete_u8(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_poll_i16(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_cancel_i16(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_free_i16(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public short ffi_els_rust_future_complete_i16(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_poll_u16(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_cancel_u16(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_free_u16(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public short ffi_els_rust_future_complete_u16(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_poll_i32(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_cancel_i32(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_free_i32(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public int ffi_els_rust_future_complete_i32(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_poll_i64(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_cancel_i64(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_free_i64(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public long ffi_els_rust_future_complete_i64(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_poll_u64(long uniffiHandle, UniffiRustFutureContinuationCallback uniffiCallback, long uniffiCallbackData) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_cancel_u64(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public void ffi_els_rust_future_free_u64(long uniffiHandle) {
        throw noSuchFuture();
    }

    @Override
    public long ffi_els_rust_future_complete_u64(long uniffiHandle, UniffiRustCallStatus uniffiCallStatus) {
        throw noSuchFuture();
    }

    // ---- callbacks

    @Override
    public void uniffi_els_fn_init_callback_vtable_unieventcallback(UniffiVTableCallbackInterfaceUniEventCallback vtable) {
        this.eventVtable = vtable;
    }

    @Override
    public void uniffi_els_fn_init_callback_vtable_unilogcallback(UniffiVTableCallbackInterfaceUniLogCallback vtable) {
        this.logVtable = vtable;
    }

    @Override
    public void uniffi_els_fn_init_callback_vtable_unimsgcallback(UniffiVTableCallbackInterfaceUniMsgCallback vtable) {
        this.msgVtable = vtable;
    }

    @Override
    public void uniffi_els_fn_func_set_uni_log_call_back(long uniLogCallback, UniffiRustCallStatus uniffiCallStatus) {
        long previous = this.logCallback;
        this.logCallback = uniLogCallback;
        if (previous != NO_CALLBACK) {
            release(this.logVtable.uniffiFree, previous);
        }
    }

    private void log(UniLogLevel level, String message) {
        long handle = this.logCallback;
        UniffiVTableCallbackInterfaceUniLogCallback vtable = this.logVtable;
        if (handle != NO_CALLBACK && vtable != null) {
            vtable.onLog.callback(handle, bufferOf(enumBytes(level)), bufferOf("els".getBytes(StandardCharsets.UTF_8)),
                    bufferOf(message.getBytes(StandardCharsets.UTF_8)), null, new UniffiRustCallStatus());
        }
    }

    private static void release(UniffiCallbackInterfaceFree free, long handle) {
        try {
            free.callback(handle);
        } catch (InternalException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- connections

    /**
     * One connection and its loopback peer. Requests sent with NEED_ANSWER or NEED_ACK wait, by
     * message id, for the reply or ack that the peer's delivery provokes.
     */
    private final class Connection {
        final String url;
        int references = 1;
        UniElsEvent state = UniElsEvent.ON_CONNECTING;
        UniAppEventType appState = UniAppEventType.SWITCH_TO_FOREGROUND;
        long eventCallback = NO_CALLBACK;
        long msgCallback = NO_CALLBACK;
        int nextMessageId = 1;
        final Map<Integer, LoopbackFuture> awaitingAnswer = new HashMap<>();
        final Map<Integer, LoopbackFuture> awaitingAck = new HashMap<>();

        Connection(String url) {
            this.url = url;
        }

        synchronized boolean isClosed() {
            return this.state == UniElsEvent.ON_CLOSED;
        }

        /**
         * Runs on the peer thread: the handshake completes and the event callback hears of it.
         */
        void handshake() {
            long callback;
            synchronized (this) {
                if (this.state != UniElsEvent.ON_CONNECTING) {
                    return;
                }
                this.state = UniElsEvent.ON_CONNECTED;
                callback = this.eventCallback;
            }
            UniffiVTableCallbackInterfaceUniEventCallback vtable = ElsLoopbackLibrary.this.eventVtable;
            vtable.onConnecting.callback(callback, null, new UniffiRustCallStatus());
            log(UniLogLevel.INFO, "connected to " + this.url);
            vtable.onConnected.callback(callback, null, new UniffiRustCallStatus());
        }

        /**
         * Runs on the peer thread: hands a message the connection sent back to its message callback.
         */
        void deliver(int messageId, byte bizType, byte[] payload, UniBizMode mode) {
            long callback;
            synchronized (this) {
                if (this.state == UniElsEvent.ON_CLOSED || this.msgCallback == NO_CALLBACK) {
                    return;
                }
                callback = this.msgCallback;
            }
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            ElsLoopbackLibrary.this.msgVtable.onBizMessageReceived.callback(callback, messageId, bizType,
                    bufferOf(ByteBuffer.allocate(4 + payload.length).putInt(payload.length).put(payload).array()),
                    bufferOf(enumBytes(mode)), null, status);
            if (!status.isSuccess()) {
                log(UniLogLevel.ERROR, "message callback failed: " + takeString(status.error_buf));
            }
        }

        /**
         * Marks the connection closed and fails every request still waiting on the peer.
         */
        void close() {
            List<LoopbackFuture> waiting = new ArrayList<>();
            synchronized (this) {
                this.state = UniElsEvent.ON_CLOSED;
                waiting.addAll(this.awaitingAnswer.values());
                waiting.addAll(this.awaitingAck.values());
                this.awaitingAnswer.clear();
                this.awaitingAck.clear();
            }
            for (LoopbackFuture future : waiting) {
                future.fail(ERROR_SESSION_ALREADY_CLOSED, "session closed");
            }
        }
    }

    private Connection connection(Pointer ptr) {
        Connection connection = this.connections.get(Long.valueOf(Pointer.nativeValue(ptr)));
        if (connection == null) {
            throw new IllegalStateException("unknown connection " + ptr);
        }
        return connection;
    }

    @Override
    public Pointer uniffi_els_fn_constructor_unielsconnection_build_connection(RustBuffer.ByValue url, long connectTimeout, byte isSsl, RustBuffer.ByValue appKey, RustBuffer.ByValue appSecret, RustBuffer.ByValue deviceId, RustBuffer.ByValue uid, RustBuffer.ByValue token, RustBuffer.ByValue version, RustBuffer.ByValue channel, RustBuffer.ByValue area, int maxRetry, int timeoutSeconds, RustBuffer.ByValue extend, UniffiRustCallStatus uniffiCallStatus) {
        String address = takeString(url);
        for (RustBuffer.ByValue buf : new RustBuffer.ByValue[] {appKey, appSecret, deviceId, uid, token, version, channel, area, extend}) {
            take(buf);
        }
        long handle = this.nextHandle.getAndIncrement();
        this.connections.put(Long.valueOf(handle), new Connection(address));
        log(UniLogLevel.INFO, "connecting to " + address);
        return new Pointer(handle);
    }

    @Override
    public Pointer uniffi_els_fn_clone_unielsconnection(Pointer ptr, UniffiRustCallStatus uniffiCallStatus) {
        Connection connection = connection(ptr);
        synchronized (connection) {
            connection.references++;
        }
        return ptr;
    }

    /**
     * The last reference closes the connection and releases the callbacks it holds.
     */
    @Override
    public void uniffi_els_fn_free_unielsconnection(Pointer ptr, UniffiRustCallStatus uniffiCallStatus) {
        Connection connection = connection(ptr);
        long eventCallback;
        long msgCallback;
        synchronized (connection) {
            if (--connection.references > 0) {
                return;
            }
            eventCallback = connection.eventCallback;
            msgCallback = connection.msgCallback;
        }
        this.connections.remove(Long.valueOf(Pointer.nativeValue(ptr)));
        connection.close();
        if (eventCallback != NO_CALLBACK) {
            release(this.eventVtable.uniffiFree, eventCallback);
        }
        if (msgCallback != NO_CALLBACK) {
            release(this.msgVtable.uniffiFree, msgCallback);
        }
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_set_uni_event_call_back(Pointer ptr, long callback) {
        Connection connection = connection(ptr);
        long previous;
        synchronized (connection) {
            previous = connection.eventCallback;
            connection.eventCallback = callback;
        }
        if (previous != NO_CALLBACK) {
            release(this.eventVtable.uniffiFree, previous);
        }
        this.peer.execute(connection::handshake);
        return readyFuture(null);
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_set_uni_msg_call_back(Pointer ptr, long callback) {
        Connection connection = connection(ptr);
        long previous;
        synchronized (connection) {
            previous = connection.msgCallback;
            connection.msgCallback = callback;
        }
        if (previous != NO_CALLBACK) {
            release(this.msgVtable.uniffiFree, previous);
        }
        return readyFuture(null);
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_gen_message_id(Pointer ptr) {
        Connection connection = connection(ptr);
        synchronized (connection) {
            return readyFuture(Integer.valueOf(connection.nextMessageId++));
        }
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_query_current_event(Pointer ptr) {
        Connection connection = connection(ptr);
        synchronized (connection) {
            return readyFuture(enumBytes(connection.state));
        }
    }

    /**
     * NEED_ANSWER waits for the REPLY_ANSWER with the same message id and yields its payload, or
     * fails after timeoutSeconds; NEED_ACK waits for the ack; the peer hands both requests back to
     * the message callback. SEND_ONLY and REPLY_ANSWER complete at once without a payload.
     */
    @Override
    public long uniffi_els_fn_method_unielsconnection_send_biz_message(Pointer ptr, byte type, RustBuffer.ByValue uid, RustBuffer.ByValue channel, RustBuffer.ByValue content, int id, int timeoutSeconds, int retry) {
        Connection connection = connection(ptr);
        ByteBuffer payloadBuffer = take(uid);
        byte[] payload = new byte[payloadBuffer.getInt()];
        payloadBuffer.get(payload);
        take(channel);
        UniBizMode mode = UniBizMode.values()[take(content).getInt() - 1];
        Integer messageId = Integer.valueOf(id);
        LoopbackFuture future = new LoopbackFuture();
        LoopbackFuture answered = null;
        synchronized (connection) {
            if (connection.state == UniElsEvent.ON_CLOSED) {
                return failedFuture(ERROR_SESSION_ALREADY_CLOSED, "session already closed");
            }
            switch (mode) {
                case NEED_ANSWER:
                    connection.awaitingAnswer.put(messageId, future);
                    break;
                case NEED_ACK:
                    connection.awaitingAck.put(messageId, future);
                    break;
                case REPLY_ANSWER:
                    answered = connection.awaitingAnswer.remove(messageId);
                    break;
                default:
                    break;
            }
        }
        long handle = newFuture(future);
        if (mode == UniBizMode.REPLY_ANSWER) {
            if (answered != null) {
                answered.complete(optionalBytes(payload));
            }
            future.complete(optionalBytes(null));
            return handle;
        }
        if (mode == UniBizMode.SEND_ONLY) {
            future.complete(optionalBytes(null));
        } else {
            this.peer.schedule(() -> {
                boolean waiting;
                synchronized (connection) {
                    waiting = (mode == UniBizMode.NEED_ANSWER ? connection.awaitingAnswer : connection.awaitingAck)
                            .remove(messageId, future);
                }
                if (waiting) {
                    future.fail(ERROR_READ_TIME_OUT, "no " + (mode == UniBizMode.NEED_ANSWER ? "reply" : "ack")
                            + " to message " + Integer.toUnsignedString(id) + " within " + timeoutSeconds + "s");
                }
            }, Integer.toUnsignedLong(timeoutSeconds), TimeUnit.SECONDS);
        }
        byte[] serverAnswer = mode == UniBizMode.NEED_ANSWER ? PushServer.answer(payload) : null;
        if (serverAnswer != null) {
            this.peer.execute(() -> {
                boolean waiting;
                synchronized (connection) {
                    waiting = connection.awaitingAnswer.remove(messageId, future);
                }
                if (waiting) {
                    future.complete(optionalBytes(serverAnswer));
                }
            });
            return handle;
        }
        this.peer.execute(() -> connection.deliver(id, type, payload, mode));
        return handle;
    }

    /**
     * The push server's side of the loopback: answers AGOO registration with a device id it makes
     * for the device (app key, UTDID, package) and keeps for the run, and acknowledges account
     * binds and unbinds of the device ids it issued.
     */
    public static final class PushServer {
        private static final Map<String, String> deviceIds = new HashMap<>();
        private static final Map<String, String> accounts = new HashMap<>();

        private PushServer() {
        }

        /** The answer to an AGOO command (a JSON object with "cmd"), or null for any other message. */
        static byte[] answer(byte[] payload) {
            JSONObject request;
            try {
                request = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            } catch (JSONException e) {
                return null;
            }
            if (!"register".equals(request.optString("cmd"))) {
                return null;
            }
            JSONObject response = new JSONObject();
            try {
                String utdid = request.optString("utdid");
                if (utdid.isEmpty()) {
                    response.put("resultCode", "invalid_utdid");
                } else {
                    response.put("resultCode", "success");
                    response.put("deviceId", register(request.optString("appKey") + "/" + utdid + "/" + request.optString("packageName")));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return response.toString().getBytes(StandardCharsets.UTF_8);
        }

        private static synchronized String register(String device) {
            return deviceIds.computeIfAbsent(device, key -> UUID.randomUUID().toString().replace("-", ""));
        }

        /** Binds the account to a device id this server issued; false for an unknown device id. */
        public static synchronized boolean bind(String deviceId, String account) {
            if (deviceId == null || !deviceIds.containsValue(deviceId)) {
                return false;
            }
            accounts.put(deviceId, account);
            return true;
        }

        /**
         * Delivers a message (a JSON object: title, body, extras) to every device that has an account bound, as an
         * AGOO frame for the device's package flagged as a notification this app may open itself (flag bits 0 and
         * 2 to 5 = 4); the device's AGOO side takes it. Returns the message id, or null when no device has an account.
         */
        public static String push(String message) {
            JSONArray frame = new JSONArray();
            String messageId = UUID.randomUUID().toString().replace("-", "");
            try {
                synchronized (PushServer.class) {
                    for (Map.Entry<String, String> device : deviceIds.entrySet()) {
                        if (accounts.containsKey(device.getValue())) {
                            frame.put(new JSONObject().put("p", device.getKey().substring(device.getKey().lastIndexOf('/') + 1))
                                    .put("i", messageId).put("b", message).put("f", 1 | 4 << 2)
                                    .put("t", Long.toString(System.currentTimeMillis())));
                        }
                    }
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (frame.length() == 0) {
                return null;
            }
            AgooFactory.msgReceive(frame.toString().getBytes(StandardCharsets.UTF_8));
            return messageId;
        }

        /** Drops the device's account; false for an unknown device id. */
        public static synchronized boolean unbind(String deviceId) {
            if (deviceId == null || !deviceIds.containsValue(deviceId)) {
                return false;
            }
            accounts.remove(deviceId);
            return true;
        }
    }

    /**
     * Acknowledges the NEED_ACK message with this id, completing the send that waits for it.
     */
    @Override
    public long uniffi_els_fn_method_unielsconnection_send_ack(Pointer ptr, byte ack, int id, int messageId) {
        Connection connection = connection(ptr);
        LoopbackFuture acknowledged;
        synchronized (connection) {
            if (connection.state == UniElsEvent.ON_CLOSED) {
                return failedFuture(ERROR_SESSION_ALREADY_CLOSED, "session already closed");
            }
            acknowledged = connection.awaitingAck.remove(Integer.valueOf(id));
        }
        if (acknowledged != null) {
            acknowledged.complete(optionalBytes(null));
        }
        return readyFuture(null);
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_send_ping(Pointer ptr, int id, int timeout) {
        if (connection(ptr).isClosed()) {
            return failedFuture(ERROR_SESSION_ALREADY_CLOSED, "session already closed");
        }
        return readyFuture(null);
    }

    @Override
    public long uniffi_els_fn_method_unielsconnection_report_app_event(Pointer ptr, RustBuffer.ByValue msg, int timeoutSeconds) {
        Connection connection = connection(ptr);
        UniAppEventType event = UniAppEventType.values()[take(msg).getInt() - 1];
        synchronized (connection) {
            if (connection.state == UniElsEvent.ON_CLOSED) {
                return failedFuture(ERROR_SESSION_ALREADY_CLOSED, "session already closed");
            }
            connection.appState = event;
        }
        return readyFuture(null);
    }

    /**
     * Closes the connection; the event callback hears onClosed with reason USER.
     */
    @Override
    public long uniffi_els_fn_method_unielsconnection_disconnect(Pointer ptr) {
        Connection connection = connection(ptr);
        long callback;
        synchronized (connection) {
            if (connection.state == UniElsEvent.ON_CLOSED) {
                return readyFuture(null);
            }
            callback = connection.eventCallback;
        }
        connection.close();
        log(UniLogLevel.INFO, "closed " + connection.url);
        if (callback != NO_CALLBACK) {
            this.peer.execute(() -> this.eventVtable.onClosed.callback(callback, bufferOf(enumBytes(UniElsCloseReason.USER)),
                    null, new UniffiRustCallStatus()));
        }
        return readyFuture(null);
    }

    // ---- load-time checks

    @Override
    public int ffi_els_uniffi_contract_version() {
        return CONTRACT_VERSION;
    }

    // The stand-in is not built from the Rust interface definitions, so it has no checksums to
    // give; each answers 0.

    @Override
    public short uniffi_els_checksum_func_set_uni_log_call_back() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unielsconnection_disconnect() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unielsconnection_gen_message_id() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unielsconnection_query_current_event() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unielsconnection_report_app_event() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unielsconnection_send_ack() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unielsconnection_send_biz_message() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unielsconnection_send_ping() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unielsconnection_set_uni_event_call_back() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unielsconnection_set_uni_msg_call_back() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unieventcallback_on_closed() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unieventcallback_on_connected() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unieventcallback_on_connecting() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unieventcallback_on_disconnected() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unilogcallback_on_log() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_method_unimsgcallback_on_biz_message_received() {
        return 0;
    }

    @Override
    public short uniffi_els_checksum_constructor_unielsconnection_build_connection() {
        return 0;
    }
}
