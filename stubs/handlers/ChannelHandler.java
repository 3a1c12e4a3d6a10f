// Stands in for the handler side of Flutter's embedding channels (platform views, mouse cursor, Scribe, process text,
// sensitive content, spell check): a call as the embedding's handlers read it, and its reply.
package handlers;

import invocation.MethodResult;
import platform.MethodCall;

public interface ChannelHandler {
    void handleMethodCall(MethodCall call, MethodResult result);
}
