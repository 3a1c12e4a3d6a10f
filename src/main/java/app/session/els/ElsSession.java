package app.session.els;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import contexts.ContextMath;
import coroutines.ApolloConfig;
import coroutines.ContextKeys;
import coroutines.ContextUtils;
import coroutines.RootJob;
import coroutines.WalkingNavigator;
import dispatchers.BaseDispatcher;
import dispatchers.IoDispatcher;
import mapping.ElsErrors;
import push.PushChannel;
import scopes.ContextScope;
import taskcontext.EmptyTaskContext;
import taskcontext.TaskContext;
import tasks.SendMessageTask;

import uniffi.els.UniElsConnection;
import uniffi.els.UniElsException;

public final class ElsSession {
    public final UniElsConnection connection;
    public final PushChannel channel;
    public final ConcurrentHashMap<Integer, PushChannel> handlers;
    public final AtomicBoolean active;
    public final ContextScope scope;

    public ElsSession(UniElsConnection connection, ElsConnectionConfig config, PushChannel channel) {
        this.connection = connection;
        this.channel = channel;
        handlers = new ConcurrentHashMap<>();
        // A session starts out active; disconnect flips this flag and all callbacks then ignore
        // events.
        active = new AtomicBoolean(true);
        BaseDispatcher defaultDispatcher = WalkingNavigator.dispatcher;
        IoDispatcher io = IoDispatcher.INSTANCE;
        RootJob job = new RootJob();
        TaskContext context = ContextMath.combine(io, job);
        // The scope runs on the IO dispatcher with its own root job, so cancelling it stops only
        // this session's tasks.
        scope = new ContextScope(context.get(ContextKeys.job) == null ? context.plus(new ApolloConfig()) : context);
    }

    public final ElsMessage buildMessage(int code, byte[] bytes) {
        ConnectionTask task = new ConnectionTask(this, null, 0);
        // This blocks the calling thread until the message ID is ready.
        int messageId = ((Number) ContextUtils.runBlocking(EmptyTaskContext.INSTANCE, task)).intValue();
        return new ElsMessage(code, messageId, bytes);
    }

    public final byte[] sendMessage(ElsMessage message) throws ElsException {
        // Sends on a closed session fail at once with code 1 and never reach the connection.
        if (!active.get()) {
            throw new ElsException(1, "Connection is closed");
        }
        try {
            // 协程中可能抛出 UniElsException
            if (false) {
                throw (UniElsException) null;
            }
            SendMessageTask task = new SendMessageTask(this, message, null, 1);
            byte[] bytes = (byte[]) ContextUtils.runBlocking(EmptyTaskContext.INSTANCE, task);
            if (bytes == null) {
                // A null reply is reported as code 7.
                throw new ElsException(7, "Failed to get reply from server");
            }
            return bytes;
        } catch (UniElsException e) {
            throw ElsErrors.toElsException(e);
        }
    }
}
