// Stands in for Flutter's MethodChannel: a named channel on a messenger that sends method calls written with the
// standard codec and hands the calls that arrive to its handler, replying with a success or error envelope.
package channel;

import android.util.Log;

import invocation.MethodCall;
import invocation.MethodResult;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChannelBridge {
    public final Messenger messenger;
    public final String name;
    private final q7.t_2 codec;

    public ChannelBridge(Messenger messenger, String name) {
        this(messenger, name, q7.t_2.a_6);
    }

    /** A channel whose calls, arguments and replies are written with codec (the standard codec or an extension). */
    public ChannelBridge(Messenger messenger, String name, q7.t_2 codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (channel, message, reply) -> {
            // The name and arguments are read straight off the message, so trailing bytes after
            // the arguments go unnoticed; Flutter's StandardMethodCodec throws on such a method
            // call instead.
            MethodCall call = new MethodCall((String) codec.e(message), codec.e(message));
            try {
                handler.onMethodCall(call, new MethodResult() {
                    @Override
                    public void success(Object result) {
                        q7.s_2 stream = new q7.s_2();
                        stream.write(0);
                        codec.k(stream, result);
                        reply.reply(wrap(stream));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        q7.s_2 stream = new q7.s_2();
                        stream.write(1);
                        codec.k(stream, errorCode);
                        codec.k(stream, errorMessage);
                        codec.k(stream, errorDetails);
                        reply.reply(wrap(stream));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                q7.s_2 stream = new q7.s_2();
                stream.write(1);
                codec.k(stream, "error");
                codec.k(stream, e.getMessage());
                // The stack trace goes in as the error details here; Flutter's MethodChannel sends
                // null details and carries the trace in a separate fourth slot of the envelope.
                codec.k(stream, Log.getStackTraceString(e));
                reply.reply(wrap(stream));
            }
        });
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** Sends the call; the callback, when given, gets the other side's success, error or not-implemented. */
    public void invokeMethod(String method, Object arguments, MethodResult callback) {
        q7.s_2 stream = new q7.s_2();
        codec.k(stream, method);
        codec.k(stream, arguments);
        messenger.send(name, wrap(stream), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
            } else if (reply.get() == 0) {
                callback.success(codec.e(reply));
            } else {
                callback.error((String) codec.e(reply), (String) codec.e(reply), codec.e(reply));
            }
        });
    }

    static ByteBuffer wrap(q7.s_2 stream) {
        return ByteBuffer.wrap(stream.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
    }
}
