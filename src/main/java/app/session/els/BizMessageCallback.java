/*
 * Handles an incoming business message from the native link. It acts only while the session is
 * still active and a handler is registered for the message's business id. It then logs the
 * payload, validates and decodes it, and, depending on the delivery mode, launches either a reply
 * task or an acknowledgement task on the session's coroutine scope. An empty or undecodable
 * payload is replaced by the bytes of "{}" so a reply always has a body. The registered handler is
 * only looked up here, as a gate.
 */
package app.session.els;

import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import logging.TagLogger;
import push.PushChannel;

import uniffi.els.UniBizMode;
import uniffi.els.UniMsgCallback;

public final class BizMessageCallback implements UniMsgCallback {
    public final ElsSession session;

    public BizMessageCallback(ElsSession session) {
        this.session = session;
    }

    @Override
    public final void onBizMessageReceived_xw3xhF8(int msgId, byte code, byte[] bytes, UniBizMode mode) {
        ElsSession session = this.session;
        // Events that arrive after disconnect has cleared the flag are dropped without any
        // logging.
        if (session.active.get()) {
            // Masks the signed byte to 0..255 so it matches the int keys stored by the manager;
            // for example code -1 becomes bizId 255.
            int bizId = code & 0xff;
            // 只处理已注册的业务
            if (session.handlers.get(bizId) != null) {
                TagLogger log = PushChannel.log;
                log.debug(new StringBuilder("Received biz message: bizId=").append(bizId).append(", dataLength=").append(bytes.length).toString());
                byte[] data;
                try {
                    if (bytes.length == 0) {
                        log.warn("Received empty message");
                        data = "{}".getBytes(StandardCharsets.UTF_8);
                    } else {
                        log.debug("Message content: ".concat(new String(bytes, StandardCharsets.UTF_8)));
                        PushChannel.validate(bytes);
                        data = PushChannel.decode(bytes);
                    }
                } catch (Exception e) {
                    // Any failure from validate or decode is logged and downgraded to the empty
                    // JSON body rather than propagated to the caller of this callback.
                    log.error("Failed to process biz message: " + e.getMessage());
                    data = "{}".getBytes(StandardCharsets.UTF_8);
                }
                // Copied into an effectively final local so the lambda below can capture it.
                byte[] reply = data;
                switch (mode) {
                    case NEED_ANSWER:
                        {
                            // The reply carries the raw code byte rather than the masked bizId,
                            // together with the decoded body and the original msgId. launch
                            // returns at once, so this callback does not wait for the send.
                            BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (Function2) (scope, continuation) -> new SendReplyTask(session, code, reply, msgId).run((Continuation) continuation));
                            break;
                        }
                    case NEED_ACK:
                        {
                            // The acknowledgement carries only code and msgId, so the body decoded
                            // above is unused in this mode; any other mode sends nothing.
                            BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (Function2) (scope, continuation) -> new SendAckTask(session, code, msgId).run((Continuation) continuation));
                            break;
                        }
                    default:
                        break;
                }
            }
        }
    }
}
