// Stands in for Flutter's BinaryMessenger (the Dart executor): carries encoded channel messages between the
// platform side and the Dart side in-process, each message and each reply delivered on the main looper.
package channel;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Messenger {
    public interface MessageHandler {
        void onMessage(String channel, ByteBuffer message, Reply reply);
    }

    public interface Reply {
        void reply(ByteBuffer reply);
    }

    /** The other end: the Dart side of the platform's messenger, and the platform side of the Dart side's. */
    public final Messenger peer;
    /** Handlers of this end, by channel name. */
    public final HashMap<String, MessageHandler> handlers = new HashMap<>();
    /** Receives the messages sent to this end on channels that have no handler here. */
    public MessageHandler defaultHandler;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public Messenger() {
        this.peer = new Messenger(this);
    }

    private Messenger(Messenger peer) {
        this.peer = peer;
    }

    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Sends a message to the other end. A channel nobody handles there gets a null reply. */
    public void send(String channel, ByteBuffer message, Reply callback) {
        mainThread.post(() -> {
            MessageHandler handler = peer.handlers.getOrDefault(channel, peer.defaultHandler);
            // Nothing here stops a handler from replying twice; Flutter's messenger throws when a
            // reply was already submitted.
            Reply reply = answer -> {
                if (callback != null) {
                    mainThread.post(() -> callback.reply(answer));
                }
            };
            if (handler == null) {
                reply.reply(null);
            } else {
                // If the handler throws, the exception escapes the posted task; Flutter's
                // DartMessenger catches it, logs it and sends an empty reply.
                handler.onMessage(channel, message, reply);
            }
        });
    }
}
