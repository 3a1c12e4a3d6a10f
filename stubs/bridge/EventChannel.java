// Stands in for Flutter's EventChannel: a named channel on a messenger whose stream handler starts on the Dart side's
// "listen" call and stops on its "cancel" call; each event goes to the Dart side as a success envelope.
package bridge;

import channel.Messenger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class EventChannel {
    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public final Messenger messenger;
    public final String name;
    private final q7.t_2 codec = q7.t_2.a_6;

    public EventChannel(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (channel, message, reply) -> {
            String method = (String) codec.e(message);
            Object arguments = codec.e(message);
            if (method.equals("listen")) {
                handler.onListen(arguments, event -> messenger.send(name, envelope(event), null));
            } else if (method.equals("cancel")) {
                // Unlike Flutter, which replies with an error when no stream is active and then
                // drops the cancelled sink's events, this always calls onCancel and the sink keeps
                // sending.
                handler.onCancel(arguments);
            } else {
                reply.reply(null);
                return;
            }
            reply.reply(envelope(null));
        });
    }

    private ByteBuffer envelope(Object value) {
        q7.s_2 stream = new q7.s_2();
        stream.write(0);
        codec.k(stream, value);
        return ByteBuffer.wrap(stream.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
    }
}
