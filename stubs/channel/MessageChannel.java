// Stands in for Flutter's BasicMessageChannel: a named channel on a messenger whose messages are written with a
// message codec (for the system channel, the JSON codec).
package channel;

/**
 * This stub only holds the fields; Flutter's BasicMessageChannel also sends messages and takes
 * them through a handler.
 */
public class MessageChannel {
    public final Messenger messenger;
    public final String name;
    public final Object codec;
    // The task queue the handler runs on; null means the platform thread.
    public final Object taskQueue;

    public MessageChannel(Messenger messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }
}
