/*
 * Holds one live connection: the native handle, the push channel, the business handler map, an
 * active flag and a coroutine scope of its own. buildMessage obtains a fresh message id through a
 * blocking task. sendMessage runs a blocking request that returns the server's reply bytes, so
 * both methods block the calling thread. The manager fills the handlers and cancels the scope on
 * disconnect, and the callbacks check the active flag before acting.
 */
package app.session.els;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.session.flow.MessageFlowContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;
import lombok.SneakyThrows;
import mapping.ElsErrors;
import push.PushChannel;

import uniffi.els.UniElsConnection;
import uniffi.els.UniElsException;

public final class ElsSession {
    public final UniElsConnection connection;
    public final PushChannel channel;
    /**
     * Keyed by bizId in 0..255; written by the manager while connecting and read by the message
     * callback on other threads.
     */
    public final ConcurrentHashMap<Integer, PushChannel> handlers;
    public final AtomicBoolean active;
    public final ContextScope scope;

    public ElsSession(UniElsConnection connection, ElsConnectionConfig config, PushChannel channel) {
        this.connection = connection;
        this.channel = channel;
        handlers = new ConcurrentHashMap<>();
        // Starts true; disconnect clears it, and the callbacks and sendMessage check it.
        active = new AtomicBoolean(true);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher io = Dispatchers.getIO();
        CompletableJob job = JobKt.Job(null);
        CoroutineContext context = io.plus(job);
        // The scope runs on the IO dispatcher with its own Job, so cancelling it stops only the
        // coroutines launched for this session.
        scope = new ContextScope(context.get(Job.Key) == null ? context.plus(JobKt.Job(null)) : context);
    }

    /**
     * runBlocking can throw InterruptedException; SneakyThrows lets it escape without a throws
     * clause.
     */
    @SneakyThrows(InterruptedException.class)
    public final ElsMessage buildMessage(int code, byte[] bytes) {
        // A kind 0 task is run to completion, and its numeric result becomes the message id.
        ConnectionTask task = new ConnectionTask(this, 0);
        int messageId = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, continuation) -> task.run((Continuation) continuation))).intValue();
        return new ElsMessage(code, messageId, bytes);
    }

    @SneakyThrows(InterruptedException.class)
    public final byte[] sendMessage(ElsMessage message) throws ElsException {
        // Fails fast with code 1 once the session has been disconnected.
        if (!active.get()) {
            throw new ElsException(1, "Connection is closed");
        }
        try {
            // 协程中可能抛出 UniElsException
            if (false) {
                throw (UniElsException) null;
            }
            MessageFlowContinuation task = new MessageFlowContinuation(1, this, message);
            // Blocks until the request flow completes. A null result means no reply and becomes
            // error code 7.
            byte[] bytes = (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (Function2) (scope, continuation) -> task.invoke((Continuation) continuation));
            if (bytes == null) {
                throw new ElsException(7, "Failed to get reply from server");
            }
            return bytes;
        } catch (UniElsException e) {
            // Native errors are converted here, so callers only ever see ElsException.
            throw ElsErrors.toElsException(e);
        }
    }
}
