// Stands in for Flutter's JSONMessageCodec: the codec of the flutter/system message channel (a message is a JSON
// value in UTF-8).
package channels;

/**
 * This stub has no encodeMessage or decodeMessage, unlike JSONMessageCodec.
 */
public final class MessageCodec {
    public static final MessageCodec INSTANCE = new MessageCodec();

    private MessageCodec() {
    }
}
